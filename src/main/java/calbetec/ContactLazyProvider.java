/*
 * Supplies one of three streams by kind for lazy initialisation: the stored contacts, the stored
 * contact groups that have members, or a subject of picked contacts that starts empty. The two
 * database streams are cold. Each subscription opens Realm on the io scheduler, copies the query
 * results out and closes the instance.
 */
package calbetec;

import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.ContactGroup;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The lazy flows of ContactViewModel (written from its caller: `LazyKt.lazy(new ContactLazyProvider(this, k))`
 * for contactsFlow (0), groupsFlow (1) and selectedFlow (2)). Kind 0: the stored contacts, detached
 * copies read on the io scheduler; kind 1: the stored contact groups that hold a contact, likewise;
 * kind 2: the contacts picked so far, starting empty.
 */
public final class ContactLazyProvider implements Function0 {
    public final ContactViewModel viewModel;
    public final int kind;

    public ContactLazyProvider(ContactViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // copyFromRealm detaches the objects, so they stay readable after
                // try-with-resources closes the Realm instance.
                return Observable.fromCallable(() -> {
                    try (Realm realm = Realm.getDefaultInstance()) {
                        return realm.copyFromRealm(realm.where(Contact.class).findAll());
                    }
                }).subscribeOn(Schedulers.io());
            case 1:
                return Observable.fromCallable(() -> {
                    try (Realm realm = Realm.getDefaultInstance()) {
                        List<ContactGroup> groups = new ArrayList<>();
                        for (ContactGroup group : realm.copyFromRealm(realm.where(ContactGroup.class).findAll())) {
                            // Groups with no contacts are dropped; for example, stored groups of
                            // 3, 0 and 2 contacts give two groups, in query order.
                            if (!group.getContacts().isEmpty()) {
                                groups.add(group);
                            }
                        }
                        return groups;
                    }
                }).subscribeOn(Schedulers.io());
            default:
                // Any kind other than 0 and 1 returns a BehaviorSubject whose first subscriber
                // receives the empty list at once.
                return BehaviorSubject.createDefault(Collections.emptyList());
        }
    }
}
