/*
 * Declares an abstract HelperBase subtype that adds no members.
 */
package calbetec;

public abstract class AbstractBaseHelper extends HelperBase {}
