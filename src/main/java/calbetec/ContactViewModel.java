/*
 * Contact-screen view model that keeps its filters, repositories and helpers, starts from an empty
 * ContactsState, and prepares several lazily built flows plus one mapped observable over the
 * supplied map. None of the Lazy flows is computed in the constructor; each is built by its
 * provider the first time its value is read. The filteredContacts observable is cold, so the map
 * passes through the mapper only when something subscribes.
 */
package calbetec;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.dalrira.textmessages.data.filter_sms.ContactFilterSms;
import com.dalrira.textmessages.data.filter_sms.ContactGroupFilterSms;
import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms;
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.interactor_sms.SetDefaultPhoneNumberSms;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public final class ContactViewModel extends BaseViewModel {
    public final ContactFilterSms contactFilter;
    public final ContactGroupFilterSms contactGroupFilter;
    public final ContactRepositoryImplSms contactsRepo;
    public final Lazy contactsFlow;
    public final ConversationRepositorySms conversationRepo;
    public final Observable filteredContacts;
    public final Lazy filterFlow;
    public final Lazy groupsFlow;
    public boolean initialized;
    public final PhoneNumberUtilsSms phoneNumberUtils;
    public final Lazy selectedFlow;
    public final SetDefaultPhoneNumberSms setDefaultPhoneNumber;

    /**
     * isAddContact only reaches the filter flow's provider, and map only reaches filteredContacts.
     */
    public ContactViewModel(boolean isAddContact, HashMap map, ContactFilterSms contactFilter, ContactGroupFilterSms contactGroupFilter, ContactRepositoryImplSms contactsRepo, ConversationRepositorySms conversationRepo, PhoneNumberUtilsSms phoneNumberUtilsSms, SetDefaultPhoneNumberSms setDefaultPhoneNumber) {
        // Initial state: an empty string, an empty mutable list and a null third value.
        super(new ContactsState("", new ArrayList(), null));
        this.contactFilter = contactFilter;
        this.contactGroupFilter = contactGroupFilter;
        this.contactsRepo = contactsRepo;
        this.conversationRepo = conversationRepo;
        this.phoneNumberUtils = phoneNumberUtilsSms;
        this.setDefaultPhoneNumber = setDefaultPhoneNumber;
        this.contactsFlow = LazyKt.lazy(new ContactLazyProvider(this, 0));
        this.groupsFlow = LazyKt.lazy(new ContactLazyProvider(this, 1));
        this.filterFlow = LazyKt.lazy(new AcquireTimeoutFunction(isAddContact, this));
        this.selectedFlow = LazyKt.lazy(new ContactLazyProvider(this, 2));
        // observeOn moves the emission of the single map, and the map step that follows it, onto
        // the io scheduler.
        Observable observable = Observable.just(map).observeOn(Schedulers.io());
        StateMapper mapper = new StateMapper(this, 2);
        this.filteredContacts = observable.map(new FunctionDispatcher2(3, mapper));
        // Set last, after every field and flow has been assigned.
        this.initialized = true;
    }
}
