// Stand-in for the unserved Unity Ads' error interface (SCAR adapter), declared nowhere in the tree, that CategorizedError implements; no member of it is called through it.
package calbetec;

public interface ErrorInfoProvider {
}
