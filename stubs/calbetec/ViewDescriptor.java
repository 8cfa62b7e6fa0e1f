// Stand-in for kotlin-reflect's internal module capability key (ModuleCapability) under the copies' name ViewDescriptor.
package calbetec;

public class ViewDescriptor {
    public ViewDescriptor(String name, int kind) {
    }
}
