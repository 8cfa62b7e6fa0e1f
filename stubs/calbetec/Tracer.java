// Stand-in for the tracer type that TracerSupplier hands out.
package calbetec;

public interface Tracer {
}
