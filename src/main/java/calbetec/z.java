/*
 * Enumerates seven constants: PRE_COMP, SOLID, IMAGE, NULL, SHAPE, TEXT and UNKNOWN.
 */
package calbetec;

public enum z {
   PRE_COMP,
   SOLID,
   IMAGE,
   NULL,
   SHAPE,
   TEXT,
   UNKNOWN;
}
