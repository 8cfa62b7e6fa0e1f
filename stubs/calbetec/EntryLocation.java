// Stand-in for kotlin-reflect's internal LookupLocation of a variable lookup (EntryLocation in the copies).
package calbetec;

public interface EntryLocation {
}
