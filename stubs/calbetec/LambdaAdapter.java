// Stand-in for the R8-merged lambda class (owner, kind) that IntersectionType makes its refined-type factory and renderer with.
package calbetec;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;


public final class LambdaAdapter implements Function1 {
    public final Object owner;
    public final int kind;

    public LambdaAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 14) {
            // the refined-type factory: the intersection of the refined components (itself when none changes), as a type
            IntersectionType type = (IntersectionType) owner;
            ArrayList refined = new ArrayList();
            boolean changed = false;
            for (Object component : type.intersectedTypes) {
                DescriptorBase refinedComponent = ((DescriptorBase) component).substitute((Singleton) value);
                changed |= refinedComponent != component;
                refined.add(refinedComponent);
            }
            return (changed ? new IntersectionType(refined) : type).createType();
        }
        // kind 15: one component's text, as the stringify function renders it
        return String.valueOf(((Function1) owner).invoke(value));
    }
}
