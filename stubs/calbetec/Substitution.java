// Stand-in for kotlin-reflect's internal TypeSubstitution argument of AbstractSource.createView.
package calbetec;

public interface Substitution {
}
