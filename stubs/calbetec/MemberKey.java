// Stand-in for the key (an FqName) that MemberContainer looks members up by.
package calbetec;

public interface MemberKey {
}
