// Stand-in for kotlin-reflect's internal named descriptor (Named) as AbstractMemberScope reads it.
package calbetec;

public interface NamedElement {
    ElementName getName();
}
