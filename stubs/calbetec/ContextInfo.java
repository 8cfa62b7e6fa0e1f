// Stand-in for kotlin-reflect's internal context part of a (descriptor, qualifier, context) triple that ComponentHolder holds.
package calbetec;

public interface ContextInfo {
}
