package calbetec;

/**
 * The typeface a ThemeConfig2 names; it declares no members.
 */
public interface FontSpec {
}
