// Stand-in for Firebase sessions' process data manager (a newer firebase-sessions than the served 2.0.7), declared nowhere in the tree; ProviderBundle hands it to the shared session repository, and no member of it is called.
package calbetec;

public final class BillingSource {
}
