package calbetec;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptor extends DescriptorMarker {
    ResultType getReturnType();

    /**
     * Returns a raw Collection, so callers must cast its elements.
     */
    Collection getTypeParameters();

    boolean isSuspend();

    ReceiverParameter getExtensionReceiver();

    List getParameters();
}
