// Stand-in for kotlin-reflect's internal LookupLocation of a function or classifier lookup (ItemLocation in the copies).
package calbetec;

public interface ItemLocation {
}
