// Stand-in for kotlin-reflect's internal CallerImpl.BoundCaller marker under the copies' name BoundInvocable.
package calbetec;

public interface BoundInvocable {
}
