// Stand-in for kotlin-reflect's internal scope holder that ContainerDescriptor extends.
package calbetec;

public interface Scoped {
    VisibilityLevel getVisibility();
}
