// Stand-in for the Named marker that the copies' DescriptorBase and NamedImpl implement.
package calbetec;

public interface Named {
}
