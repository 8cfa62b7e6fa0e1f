// Stand-in for kotlin-reflect's internal qualifier part of the triple that ComponentHolder holds.
package calbetec;

public interface QualifierInfo {
}
