/*
 * Node visitor that collects static-scope members from class descriptors into a shared set. For
 * each visited class other than $scopeForDescriptor whose static scope is a BaseCallStub, it maps
 * that scope through $collect and adds the resulting collection to $collected. getResult always
 * returns Unit, so the output exists only in that set.
 */
package calbetec;

import java.util.Collection;
import java.util.Set;

public final class StaticScopeCollector
extends NodeVisitor {
    public final Set $collected;
    public final AbstractLambda $collect;
    public final PropertyDescriptor2 $scopeForDescriptor;

    public StaticScopeCollector(PropertyDescriptor2 propertyDescriptor2, Set set, Function1 function1) {
        this.$scopeForDescriptor = propertyDescriptor2;
        this.$collected = set;
        this.$collect = (AbstractLambda) function1;
    }

    @Override
    public final boolean visitNode(Object node) {
        ClassDescriptor head = (ClassDescriptor) node;
        // Returns true for the excluded descriptor and for classes without a matching scope, and
        // false only after a collection was added.
        if (head == this.$scopeForDescriptor) {
            return true;
        }
        DescriptorScope object = head.getStaticScope();
        if (object instanceof BaseCallStub) {
            Collection collection = (Collection)((Function1) this.$collect).invoke(object);
            this.$collected.addAll(collection);
            return false;
        }
        return true;
    }

    @Override
    public final Object getResult() {
        return Unit.INSTANCE;
    }
}
