package calbetec;

/**
 * The content an ItemView may hold; it declares no members.
 */
public interface ContentView {
}
