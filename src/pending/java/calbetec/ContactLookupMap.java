/*
 * Caching HashMap from address strings to Realm records, in one of two modes fixed by kind: kind 0
 * caches Recipient objects found among the current conversation's recipients of a MessageAdapter
 * owner, and any other kind caches Contact objects found in BlockedNumbers of a
 * ScheduledMessageAdapter owner. get fills the cache on demand, and the overridden lookup and
 * removal methods reject keys that are not Strings, or values of the wrong type, instead of
 * throwing. The owner's class must match kind, since get casts it without checking.
 */
package calbetec;

import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.PhoneNumber;
import com.dalrira.textmessages.domain.model_sms.Recipient;

import io.realm.RealmObject;

import java.util.HashMap;
import java.util.Iterator;

public final class ContactLookupMap extends HashMap {
    public final int kind;
    public final SelectableRealmAdapter owner;

    public ContactLookupMap(SelectableRealmAdapter adapter, int param) {
        this.kind = param;

        this.owner = adapter;
    }

    @Override
    public final boolean containsKey(Object key) {

        switch (kind) {
            default:

                // Both kinds test keys the same way: non-String keys are reported absent without
                // touching the map.
                return key instanceof String && super.containsKey((String) key);

            case 0:
                return key instanceof String && super.containsKey((String) key);

        }
    }

    @Override
    public final boolean containsValue(Object value) {
        switch (kind) {
            default:
                // A null value passes the type check and is looked up, which matters because get
                // can store null for an address with no match.
                if (value != null && !(value instanceof Contact)) {
                    return false;
                }
                return super.containsValue((Contact) value);

            case 0:
                if (value != null && !(value instanceof Recipient)) {
                    return false;
                }
        
                return super.containsValue((Recipient) value);

        }
 
    }

    @Override
    public final Object get(Object key) {
        switch (kind) {
            default:

                if (!(key instanceof String)) {
                    return null;
                }
                String key2 = (String) key;
                // A cached Contact that Realm has invalidated, for example because it was deleted,
                // is treated like a miss and searched for again.
                RealmObject lookup = (Contact) super.get(key2);
                if (lookup == null || !lookup.isValid()) {
                    ScheduledMessageAdapter adapter = (ScheduledMessageAdapter) this.owner;
                    BlockedNumbers blockedNumbers = (BlockedNumbers) adapter.attachmentAdapterLazy.getValue();
                    blockedNumbers.getClass();
                    // Linear scan over every contact and each of its numbers; the first number
                    // that phoneNumberUtils.compare matches to the key wins.
                    ContactIterator iterator = new RealmResultsConverter(blockedNumbers);
                    Object found = null;
                    loop0:
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object unbox = iterator.next();
                        ContactList numberList = ((Contact) unbox).getNumbers();
                        if (numberList != null && numberList.isEmpty()) {
                            continue;
                        }
                        Iterator justiterator = numberList.iterator();
                        Object matchingNumber = null;
                        do {
                            if (!justiterator.hasNext()) {
                                // Running out of numbers without a match moves on to the next
                                // contact via the labelled continue.
                                continue loop0;
                            }
                            matchingNumber = justiterator.next();
                        } while (!adapter.phoneNumberUtils.compare(((PhoneNumber) matchingNumber).getAddress(), key2));
                        found = unbox;
                        break;
                    }
                    // The result is stored even when null, but a stored null still reads as a miss
                    // above, so an address with no contact is searched again on every get.
                    put(key2, found);
                }
                // The value is read back from the map and its validity checked again, so an
                // invalid object is reported as null.
                Contact c = (Contact) super.get(key2);
                if (c == null || !c.isValid()) {
                    c = null;
                }
                return c;

            
            case 0:
                if (!(key instanceof String)) {
                    return null;
                }
                String key3 = (String) key;
                RealmObject lookup2 = (Recipient) super.get(key3);
                if (lookup2 == null || !lookup2.isValid()) {
                    Recipient matchedRecipient = null;
                    MessageAdapter adapter2 = (MessageAdapter) this.owner;
                    // Without a conversation, or without recipients, no search happens and null is
                    // cached for the key.
                    Conversation conv = adapter2.getConversation();
                    ContactList recipients = conv != null ? conv.getRecipients() : null;
                    if (recipients != null) {
                        Iterator iterator2 = recipients.iterator();
                        while (true) {
                            if (!iterator2.hasNext()) {
                                break;
                            }
                            Object next = iterator2.next();
                            Recipient candidate = (Recipient) next;
                            // Matching uses addressComparator.compare rather than String.equals;
                            // the first recipient it accepts is cached.
                            if (adapter2.addressComparator.compare(candidate.getAddress(), key3)) {
                                matchedRecipient = (Recipient) next;
                                break;
                            }
                        }
                    }
    
                    put(key3, matchedRecipient);
                }
                Recipient result = (Recipient) super.get(key3);
                if (result == null || !result.isValid()) {
                    result = null;
                }
                return result;

        }
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        switch (kind) {
            default:

                // Unlike get, getOrDefault reads the raw stored entry with no search and no
                // validity check, so it can return null or an invalidated record stored under the
                // key.
                return key instanceof String ? (Contact) super.getOrDefault((String) key, (Contact) defaultValue) : defaultValue;

            case 0:
                return key instanceof String ? (Recipient) super.getOrDefault((String) key, (Recipient) defaultValue) : defaultValue;

        }
      
    }

    @Override
    public final Object remove(Object key) {
        switch (kind) {
            default:

                return !(key instanceof String) ? null : (Contact) super.remove((String) key);

            case 0:
            
                return !(key instanceof String) ? null : (Recipient) super.remove((String) key);

        }
   
    }

    @Override
    public final boolean remove(Object key, Object value) {
        switch (kind) {
            default:
                if (!(key instanceof String)) {
                    return false;
                }
                if (value != null && !(value instanceof Contact)) {
                    return false;
                }

                return super.remove((String) key, (Contact) value);

            case 0:
                if (!(key instanceof String)) {
                    return false;
                }
                if (value != null && !(value instanceof Recipient)) {
                    return false;
                }

                return super.remove((String) key, (Recipient) value);

        }

    
    }

}
