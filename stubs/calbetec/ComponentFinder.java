// Stand-in for kotlin-reflect's internal class finder base (ComponentFinder in the copies).
package calbetec;

public abstract class ComponentFinder {
}
