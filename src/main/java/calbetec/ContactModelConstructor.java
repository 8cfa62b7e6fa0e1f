/*
 * Kotlin function reference of arity 1 to the PersonItem constructor that takes a Contact. invoke
 * casts its single argument to Contact, rejects null, and returns a new PersonItem. The shared
 * CONSTRUCTOR instance is the one meant to be passed where such a function is expected.
 */
package calbetec;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.model_sms.Contact;

/**
 * An implementation of {@link Function1} that creates {@link ContactModel} instances.
 */
public final class ContactModelConstructor extends FunctionReferenceImpl implements Function1 {

  /**
   * The name and signature strings describe the referenced constructor to Kotlin's reflection and
   * toString.
   */
  public static final ContactModelConstructor CONSTRUCTOR=new ContactModelConstructor(1,PersonItem.class,"<init>","<init>(Lcom/dalrira/textmessages/domain/model_sms/Contact;)V",0);

  @Override
  public final Object invoke(Object obj) {
    Contact p = (Contact)obj;
    // A null argument throws here before any PersonItem is built.
    Intrinsics.checkNotNullParameter(p, "p0");
    return new PersonItem(p);


  }

public ContactModelConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);

        }

}
