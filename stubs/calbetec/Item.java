// Stand-in for a kotlin-reflect internal item type that ItemsHolder holds.
package calbetec;

public interface Item {
}
