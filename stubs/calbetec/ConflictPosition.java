// Stand-in for kotlin-reflect's internal variance conflict position enum that ConflictPositionSwitchMap maps.
package calbetec;

public enum ConflictPosition {
    OUT_IN_IN_POSITION,
    IN_IN_OUT_POSITION,
    NO_CONFLICT
}
