// Stand-in for the name filter that MemberContainer.findMembers takes.
package calbetec;

public interface MemberFilter {
}
