/*
 * Signals an attempt to show an ad whose placement has not loaded. It reports domain "GMA", and
 * fromAdPlacement builds the message from the caller data's placement.
 */
package calbetec;

public final class AdNotLoadedError extends CategorizedError {
    public AdNotLoadedError(Enum code, String str, Object[] args) {
        super(code, str, args);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }

    public static AdNotLoadedError fromAdPlacement(CallerData callerData) {
        String message = "Cannot show ad that is not loaded for placement " + callerData.first;
        // The argument array holds the placement, the second caller value and the built message,
        // in that order.
        return new AdNotLoadedError(AdErrorCode.AD_NOT_LOADED_ERROR, message,
                new Object[]{callerData.first, callerData.second, message});
    }
}
