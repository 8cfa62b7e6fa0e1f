// Stand-in for kotlin-reflect's internal ErasureTypeAttributes under the copies' name TypeAttr.
package calbetec;

public interface TypeAttr {
}
