// Stand-in for kotlin-reflect's internal declaration type that MemberContainer (ModuleDescriptor) extends.
package calbetec;

public interface ContainerElement {
}
