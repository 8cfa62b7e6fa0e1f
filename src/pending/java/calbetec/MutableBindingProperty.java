package calbetec;

/**
 * Writable property whose setValue takes two arguments and whose setter is a ReceiverSetter.
 */
public interface MutableBindingProperty extends JsonProperty, WritableProperty {
    ReceiverSetter getSetter();

    void setValue(Object obj, Object obj2);
}
