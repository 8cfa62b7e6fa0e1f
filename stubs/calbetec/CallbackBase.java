// Stand-in for a kotlin-reflect internal marker interface that BaseCallback extends.
package calbetec;

public interface CallbackBase {
}
