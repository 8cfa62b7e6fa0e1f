// Stand-in for the START/END/CENTER alignment enum that AlignmentSwitchMap's copy maps (a library internal, declared nowhere in the tree).
package calbetec;

public enum Alignment {
    START, END, CENTER
}
