// Stand-in for kotlin-reflect's internal DelegatingSimpleType under the copies' name DelegatingType.
package calbetec;

public abstract class DelegatingType {
}
