package calbetec

/**
 * Three views of a caller-ad shimmer placeholder kept together (CallerIdActivity: first = the
 * shimmer layout that is added, second = the shimmer whose animation stops on failure, third = the
 * media placeholder sized to the ad) and the layout's kind.
 */
class ViewTriple(val first: Any?, val second: Any?, val third: Any?, val kind: Int)
