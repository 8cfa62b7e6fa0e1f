/*
 * MappedList whose elements are mapped by a DescriptorFunction over the stored descriptor.
 */
package calbetec;

import java.util.List;

public final class ConvertingList extends MappedList {
    public final DescriptorBase source;

    public ConvertingList(List list, DescriptorBase descriptor) {
        super(list, new DescriptorFunction(descriptor, 29));
        this.source = descriptor;
    }
}
