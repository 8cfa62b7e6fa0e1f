/*
 * A marker interface that adds no members to CallbackBase.
 */
package calbetec;

public interface BaseCallback extends CallbackBase {}
