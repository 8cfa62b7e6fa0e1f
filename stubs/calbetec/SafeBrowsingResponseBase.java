// Stand-in for webkit's SafeBrowsingResponseCompat as its implementation copy extends it (the served one declares three abstract actions that the copy leaves out).
package calbetec;

public abstract class SafeBrowsingResponseBase {
}
