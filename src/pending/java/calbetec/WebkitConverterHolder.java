package calbetec;

/**
 * The converter is built on first access to this class, then reused.
 */
public abstract class WebkitConverterHolder
{
    public static final ContactSearchFunction webkitConverter;
    
    static {
        webkitConverter = new ContactSearchFunction(WebViewProviderFactoryHolder.factory.getWebkitToCompatConverter());
    }
}
