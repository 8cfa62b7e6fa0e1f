// Stand-in for kotlin-reflect's internal override check result enum (R8 name oo00oOoo; the served ExternalOverridabilityCondition.Result lacks CONFLICT).
package calbetec;

public enum oo00oOoo {
    OVERRIDABLE,
    CONFLICT,
    INCOMPATIBLE,
    UNKNOWN
}
