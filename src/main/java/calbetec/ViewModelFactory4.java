/*
 * Supplies contact-list view models to a ViewModelProvider. The constructor captures every
 * dependency once. Each create call builds a new ContactListViewModel from them and hands every
 * model the same cache map reference.
 */
package calbetec;

import androidx.lifecycle.ViewModelProvider;
import com.dalrira.textmessages.smsapp.function.Contacts_Funation.ContactsAct;
import androidx.lifecycle.ViewModel;

import com.dalrira.textmessages.data.filter_sms.ContactFilterSms;
import com.dalrira.textmessages.data.filter_sms.ContactGroupFilterSms;
import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms;
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.interactor_sms.SetDefaultPhoneNumberSms;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;

import java.util.HashMap;

public final class ViewModelFactory4 implements ViewModelProvider.Factory {

    /**
     * Read only in create, where it is dereferenced but not passed on.
     */
    public final ContactsAct parentComponent;
    public final boolean ignoreBlocked;
    /**
     * One map instance, passed by reference to every ContactListViewModel this factory creates.
     */
    public final HashMap cache;
    public final ContactFilterSms contactFilter;
    public final ContactGroupFilterSms contactGroupFilter;
    public final ContactRepositoryImplSms contactRepository;
    public final ConversationRepositorySms conversationRepository;
    public final PhoneNumberUtilsSms phoneNumberUtils;
    public final SetDefaultPhoneNumberSms setDefaultPhoneNumber;

    public ViewModelFactory4(ContactsAct parentComponent, boolean ignoreBlocked, HashMap cache, ContactFilterSms contactFilter, ContactGroupFilterSms contactGroupFilter, ContactRepositoryImplSms contactRepository, ConversationRepositorySms conversationRepository, PhoneNumberUtilsSms phoneNumberUtils, SetDefaultPhoneNumberSms setDefaultPhoneNumber) {
        this.parentComponent = parentComponent;
        this.ignoreBlocked = ignoreBlocked;
        this.cache = cache;
        this.contactFilter = contactFilter;
        this.contactGroupFilter = contactGroupFilter;
        this.contactRepository = contactRepository;
        this.conversationRepository = conversationRepository;
        this.phoneNumberUtils = phoneNumberUtils;
        this.setDefaultPhoneNumber = setDefaultPhoneNumber;
    }

    @Override
    public ViewModel create(Class viewModelClass) {
        // getClass() on a null parentComponent throws NullPointerException, so a factory built
        // without it fails here before any model is made.
        parentComponent.getClass();
        return new ContactListViewModel(ignoreBlocked, cache, contactFilter, contactGroupFilter, contactRepository, conversationRepository, phoneNumberUtils, setDefaultPhoneNumber);
    }
}
