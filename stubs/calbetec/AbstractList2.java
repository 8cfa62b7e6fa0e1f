// Stands for protobuf-lite's package-private AbstractProtobufList: a list that is mutable until it is made immutable.
package calbetec;

import java.util.AbstractList;

public abstract class AbstractList2 extends AbstractList {
    /**
     * Only a flag here: nothing checks it, unlike AbstractProtobufList, whose mutators throw once
     * the list is made immutable.
     */
    public boolean isMutable = true;
}
