/*
 * Holds a framework SafeBrowsingResponse and a support-library boundary interface in public
 * mutable fields, with no behaviour of its own.
 */
package calbetec;

import android.webkit.SafeBrowsingResponse;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

public final class SafeBrowsingResponseWrapper extends SafeBrowsingResponseBase {
    public SafeBrowsingResponse frameworkResponse;
    public SafeBrowsingResponseBoundaryInterface supportResponse;
}
