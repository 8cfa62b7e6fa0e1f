// Stand-in for kotlin-reflect's internal declaration type that ContainerDescriptor extends.
package calbetec;

public interface ContextDescriptor {
}
