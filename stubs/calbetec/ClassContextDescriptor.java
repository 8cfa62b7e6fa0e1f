// Stand-in for kotlin-reflect's internal descriptor of a context receiver's owner (ClassContextDescriptor in the copies).
package calbetec;

public interface ClassContextDescriptor {
}
