/*
 * Holds one WebkitToCompatConverter for static use, built at class load around the converter
 * returned by the WebViewGlueCommunicator factory.
 */
package calbetec;

import androidx.webkit.internal.WebkitToCompatConverter;
import androidx.webkit.internal.WebViewGlueCommunicator;

public abstract class WebkitConverterHolder
{
    public static final WebkitToCompatConverter webkitConverter;
    
    static {
        webkitConverter = new WebkitToCompatConverter(WebViewGlueCommunicator.getFactory().getWebkitToCompatConverter());
    }
}
