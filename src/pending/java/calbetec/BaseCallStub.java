/*
 * Partial CallStubBase implementation: the name check only rejects null, invocations are built
 * from the signature and argument lists with an empty final collection, and no caller info is
 * provided.
 */
package calbetec;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCallStub extends CallStubBase {
    @Override
    public void checkName(ArrayList list, Name name) {
        NullChecks.checkNotNullParameter(name, "name");
    }

    @Override
    public final Invocation createInvocation(MethodRef method, ArrayList list, Signature signature, List list2) {
        NullChecks.checkNotNullParameter(method, "method");
        // The method is only null-checked and is not passed to the resulting Invocation.
        return new Invocation(signature, list2, list, EmptyCollection.INSTANCE);
    }

    public BaseCallStub(VideoCacheManager manager, StubConfig config) {
        super(manager, config);
    }

    @Override
    public final ClassReceiverParameter getCallerInfo() {
        return null;
    }
}
