/*
 * Declares no members of its own. It only extends Renderer2.
 */
package calbetec;

public interface ScreenView extends Renderer2
{
}
