// Stand-in for a message with a list of items (OptionsMessage in the copies), whose item count DescriptorFilter's size selector gives.
package calbetec;

import java.util.List;

public final class OptionsMessage {
    public final List items;

    public OptionsMessage(List items) {
        this.items = items;
    }
}
