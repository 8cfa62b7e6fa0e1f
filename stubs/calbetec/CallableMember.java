// Stand-in for kotlin-reflect's internal CallableMemberDescriptor under the copies' name CallableMember.
package calbetec;

public interface CallableMember {
}
