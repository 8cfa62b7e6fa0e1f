// Stand-in for kotlin-reflect's internal CallableMemberDescriptor.Kind under the copies' name CallableKind.
package calbetec;

public interface CallableKind {
}
