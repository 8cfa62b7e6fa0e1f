// Stand-in for the companion object of kotlin-reflect's ReportLevel (the copies' ValidationMode).
package calbetec;

public final class Companion {
}
