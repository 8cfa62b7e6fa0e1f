package calbetec;

import java.net.URL;

/**
 * A verification vendor: vendor key, script URL and verification parameters.
 */
public final class VerificationVendor {

    public final String vendorKey;

    /**
     * URL of the verification script.
     */
    public final URL javascriptUrl;

    /**
     * Parameters used by the verification script.
     */
    public final String verificationParameters;


    public VerificationVendor(String vendorKey,URL javascriptUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.javascriptUrl = javascriptUrl;
        this.verificationParameters = verificationParameters;
    }

    /**
     * vendorKey and verificationParameters go through FeatureFlags.checkNotNullOrEmpty.
     * javascriptUrl is passed on unchecked, and the constructor itself checks nothing.
     */
    public static VerificationVendor create(String vendorKey,URL javascriptUrl, String verificationParameters) {
        FeatureFlags.checkNotNullOrEmpty(vendorKey,"VendorKey is null or empty");
        FeatureFlags.checkNotNullOrEmpty(verificationParameters,"VerificationParameters is null or empty");
        return new VerificationVendor(vendorKey, javascriptUrl, verificationParameters);
    }

}
