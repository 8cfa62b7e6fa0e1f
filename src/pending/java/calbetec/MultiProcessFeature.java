/*
 * Feature check that reports multi-process mode only when the base feature is on, the
 * MULTI_PROCESS feature is present, and the provider's statics report it enabled.
 */
package calbetec;

public final class MultiProcessFeature extends FeatureSet {
    @Override // calbetec.FeatureSet
    public final boolean isMultiProcess() {
        boolean isMultiProcess;
        if (!super.isMultiProcess()) {
            return false;
        }
        if (!AudioFeatureUtils.hasFeature("MULTI_PROCESS")) {
            return false;
        }
        int sdkLevel = WebViewConstants.sdkLevel;
        // If the glue feature is unsupported, this throws instead of returning false.
        if (!FeatureRegistryHolder.glueFeature.isSupported()) {
            throw FeatureRegistryHolder.unsupportedOperation();
        }
        isMultiProcess = WebViewProviderFactoryHolder.factory.getStatics().isMultiProcessEnabled();
        return isMultiProcess;
    }

    public MultiProcessFeature(String facadeName, String providerName, int versionCode) {
        super(facadeName, providerName, versionCode);
    }
}
