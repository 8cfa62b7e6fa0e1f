// Stand-in for the containing-type result of the copies' ContainerDescriptor.
package calbetec;

public interface ModalityKind {
}
