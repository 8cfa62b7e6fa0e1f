// Stand-in for the tracer that SingletonHolder keeps and TracerSupplier hands out.
package calbetec;

public final class SingletonHelper implements Tracer {
}
