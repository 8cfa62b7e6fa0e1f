// Stand-in for the unserved Unity Ads SCAR adapter's GMA error codes, declared nowhere in the tree; AdNotLoadedError uses AD_NOT_LOADED_ERROR.
package calbetec;

public enum AdErrorCode {
    AD_NOT_LOADED_ERROR
}
