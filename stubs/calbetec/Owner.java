// Stand-in for the owner type that NamedImpl is made with.
package calbetec;

public interface Owner {
}
