package calbetec;

import java.util.List;

/**
 * New code (not of the first commit): a row of the contacts picker's list, as PersonItem extends it. Written from
 * its callers: each row tells the contacts it stands for (PersonItem: its one contact).
 */
public abstract class ConversationItem {

    /** The contacts this row stands for. */
    public abstract List getPeople();
}
