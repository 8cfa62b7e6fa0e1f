/*
 * Interface for a container element that finds members by key and filter, lists them, gives their
 * descriptors and owner, and checks whether another container has the same owner.
 */
package calbetec;

import java.util.Collection;
import java.util.List;

public interface MemberContainer extends ContainerElement {
    Collection findMembers(MemberKey key, MemberFilter filter);

    Object getValue(ViewDescriptor viewDescriptor);

    MemberOwner getOwner();

    ContentMarker getDescriptorOf(MemberKey key);

    List getMembers();

    boolean isSameOwner(MemberContainer memberContainer);
}
