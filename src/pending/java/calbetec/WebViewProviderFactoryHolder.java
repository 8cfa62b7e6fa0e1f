/*
 * Builds one WebViewProviderFactory when the class is initialised and keeps it in factory. A proxy
 * over the boundary interface is tried first. If a needed class is missing,
 * FallbackWebViewProviderFactory(22) is used instead.
 */
package calbetec;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderFactoryHolder {
    public static final WebViewProviderFactory factory;

    static {
        WebViewProviderFactory actionMenuHelper;
        try {
            actionMenuHelper = new ActionMenuHelper((WebViewProviderFactoryBoundaryInterface) ActivityNavigator.createProxy(WebViewProviderFactoryBoundaryInterface.class, WebViewHandlers.createHandler()));
        } catch (ClassNotFoundException e) {
            actionMenuHelper = new FallbackWebViewProviderFactory(22);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Reflection failures abort class initialisation; thrown from a static block, this
            // reaches callers as ExceptionInInitializerError.
            throw new RuntimeException(e);
        }
        factory = actionMenuHelper;
    }
}
