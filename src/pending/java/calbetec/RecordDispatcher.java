/*
 * Writes each dispatched inset value into the inherited builder, after converting both the type
 * and the insets to their platform forms.
 */
package calbetec;

public final class RecordDispatcher extends EventDispatcher {

    public RecordDispatcher() {};

    public RecordDispatcher(InsetsSnapshot windowInsets) {
        super(windowInsets);
    }

    @Override
    public void dispatchEvent(int insetsType, Insets2 addition) {
        Events.setInsets(builder, InsetsType.toPlatformType(insetsType), addition.toPlatformInsets());
    }
}
