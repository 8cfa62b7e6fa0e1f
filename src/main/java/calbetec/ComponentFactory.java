/*
 * Builds the application-wide component when the component manager asks for it, choosing what to
 * build by an int kind. Kind 14 wraps the owner, which must be a Context, in the application
 * context module.
 */
package calbetec;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * The component supplier that HiltApplication hands its component manager (Hilt's ApplicationComponentManager, which
 * the tree names ComponentManagerHolder): the manager calls get() once, on the first generatedComponent(), and keeps
 * the result. Written by hand for the tree's one caller, {@code new ComponentFactory(this, 14)}: kind 14 builds the
 * singleton AppComponent from the application's context; the tree uses no other kind.
 */
public final class ComponentFactory implements ComponentSupplier {
    public final Object owner;
    public final int kind;

    public ComponentFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 14:
                return new AppComponent(new AppComponent.ApplicationContextModule((Context) owner));
            default:
                // Any other kind fails with an AssertionError that carries the kind.
                throw new AssertionError(kind);
        }
    }
}
