// Stands for kotlinx-serialization-json's internal WriteMode (not served), the structure a JSON encoder writes.
package calbetec;

public enum StructureMode {
    /**
     * No begin and end characters, unlike the library's WriteMode, which holds one pair per mode.
     */
    OBJ, LIST, MAP, POLY_OBJ
}
