// Stand-in for the open-measurement SDK's creative type (bundled in the ad SDKs), declared nowhere in the tree; AdSessionConfig holds one, and no member of it is called.
package calbetec;

public final class AdConfiguration {
}
