/*
 * Finds a click handler by name on the first Context in the view's wrapper chain that has a public
 * method taking a View, then calls it by reflection. The search runs on the first click only, and
 * the method and its context are cached for later clicks.
 */
package calbetec;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ClickAttributeListener implements View.OnClickListener {
    public final View view;
    public final String methodName;
    public Method method;
    public Context context;

    public ClickAttributeListener(View view, String methodName) {
        this.view = view;
        this.methodName = methodName;
    }

    @Override
    public final void onClick(View v) {
        if (this.method == null) {
            String methodName = this.methodName;
            View view = this.view;
            // The search starts from the Context of the view this listener was built with, not
            // from the clicked view v.
            Context context = view.getContext();

            // Walk up the context chain until a public method with the given name is found
            while (true) {
                Method method;
                // This is reached only when the chain runs out. An id of -1 (View.NO_ID) leaves
                // the resource name out of the message.
                if (context == null) {
                    int id = view.getId();
                    String idText = id == -1 ? "" : " with id '" + view.getContext().getResources().getResourceEntryName(id) + "'";
                    throw new IllegalStateException(new StringBuilder("Could not find method ").append(methodName).append("(View) in a parent or ancestor Context for android:onClick attribute defined on view ").append(view.getClass()).append(idText).toString());
                }

                Class cls = context.getClass();

                try {
                    if (!context.isRestricted()) {
                        // getMethod matches public methods only, including inherited ones. On a
                        // miss it throws NoSuchMethodException rather than returning null, so the
                        // search moves on to the next wrapper.
                        method = cls.getMethod(methodName, View.class);
                        if (method != null) {
                            this.method = method;
                            this.context = context;
                            break;
                        }
                    }
                } catch (NoSuchMethodException noSuchMethodException) {
                }

                // Each ContextWrapper unwraps one level. A plain Context ends the chain.
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    context = null;
                }
            }
        }

        try {
            Method method2 = this.method;
            // The handler runs on the matched Context. Access failures and exceptions thrown by
            // the handler are rethrown as IllegalStateException.
            method2.invoke(this.context, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
        } catch (InvocationTargetException e2) {
            throw new IllegalStateException("Could not execute method for android:onClick", e2);
        }
    }
}
