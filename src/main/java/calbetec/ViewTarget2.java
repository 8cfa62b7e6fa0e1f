/*
 * Three roles a view can have: parent, obstruction or underlying view.
 */
package calbetec;

public enum ViewTarget2
{
    PARENT_VIEW, OBSTRUCTION_VIEW, UNDERLYING_VIEW
}
