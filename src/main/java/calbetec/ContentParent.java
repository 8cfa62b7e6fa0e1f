package calbetec;

/**
 * The parent an ItemView is made under; it declares no members.
 */
public interface ContentParent {
}
