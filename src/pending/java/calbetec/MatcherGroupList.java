/*
 * Read-only list view over the capture groups of a Matcher kept in a DecodeCallbacks payload. Size
 * and elements are read from the matcher on every call, so the list follows the matcher's latest
 * match and does not copy any groups.
 */
package calbetec;

import java.util.regex.Matcher;

public final class MatcherGroupList extends ReadOnlyListBase {
    public final DecodeCallbacks matcherHolder;

    public MatcherGroupList(DecodeCallbacks decodeCallbacks) {
        super(0);
        this.matcherHolder = decodeCallbacks;
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-String argument cannot equal any element, so it returns false at once, just as
        // indexOf and lastIndexOf return -1 for one.
        if (obj instanceof String) {
            return super.contains((String) obj);
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        String strGroup = ((Matcher) this.matcherHolder.payload).group(i);
        // A group that took no part in the match shows up as the empty string, never as null.
        return strGroup == null ? "" : strGroup;
    }

    // Group 0 is the whole match, so there is one more entry than groupCount().
    @Override
    public final int getSize() {
        return ((Matcher) this.matcherHolder.payload).groupCount() + 1;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof String) {
            return super.indexOf((String) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof String) {
            return super.lastIndexOf((String) obj);
        }
        return -1;
    }
}
