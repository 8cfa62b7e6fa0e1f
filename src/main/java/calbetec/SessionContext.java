/*
 * Eight-slot holder whose Object fields are filled by three constructors: verbatim, from the parts
 * of a measurement session, or from a screen's views. The session constructor copies the
 * verification vendor list and maps each vendor under a fresh random UUID string. createSession
 * checks its inputs and builds such a session with no web view and the NATIVE resource type.
 * Because the view constructor reuses the same fields for views, readers must cast each field to
 * what the chosen constructor stored; for example, resourceMap then holds a ProgressBar, not a
 * map.
 */
package calbetec;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syledor.callerid.timepicker.SingleDateAndTimePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class SessionContext {
    public final Object context;
    public final Object webView;
    public final Object verificationResources;
    public final Object resourceMap;
    public final Object scriptContent;
    public final Object customReferenceData;
    public final Object partnerName;
    public final Object mediaType;

    /**
     * Stores each argument in the field of the same name, with no checks or copies.
     */
    public SessionContext(Object context, Object webView, Object verificationResources, Object resourceMap, Object scriptContent, Object customReferenceData, Object partnerName, Object mediaType) {
        this.context = context;
        this.webView = webView;
        this.verificationResources = verificationResources;
        this.resourceMap = resourceMap;
        this.scriptContent = scriptContent;
        this.customReferenceData = customReferenceData;
        this.partnerName = partnerName;
        this.mediaType = mediaType;
    }

    public SessionContext(ChangeSet changeSet, WebView webView, String scriptContent, List<VerificationVendor> verificationVendors, String partnerName, String customReferenceData, ResourceType resourceType) {
        // A new list, so later changes to the caller's list do not reach this context.
        ArrayList<VerificationVendor> arrayList = new ArrayList<VerificationVendor>();
        this.verificationResources = arrayList;
        this.resourceMap = new HashMap();
        this.context = changeSet;
        this.webView = webView;
        this.scriptContent = scriptContent;
        this.mediaType = resourceType;
        // With a null vendor list, both the list and the map stay empty. Duplicate vendors each
        // get their own UUID key.
        if (verificationVendors != null) {
            arrayList.addAll(verificationVendors);
            // Each verification resource is registered under a random key.
            for (VerificationVendor verificationVendor : verificationVendors) {
                ((HashMap) this.resourceMap).put(UUID.randomUUID().toString(), verificationVendor);
            }
        }
        this.partnerName = partnerName;
        this.customReferenceData = customReferenceData;
    }

    /**
     * Keeps views by position, and field names do not match their contents. The third layout goes
     * to context, the second image to verificationResources, the linear layout to
     * customReferenceData, the scroll view to webView, the progress bar to resourceMap, the two
     * edit texts to scriptContent and partnerName, and the second input layout to mediaType.
     */
    public SessionContext(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, SingleDateAndTimePicker singleDateAndTimePicker, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, NestedScrollView nestedScrollView, ProgressBar progressBar, RecyclerView recyclerView, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
        this.context = constraintLayout3;
        this.verificationResources = imageView2;
        this.customReferenceData = linearLayout;
        this.webView = nestedScrollView;
        this.resourceMap = progressBar;
        this.scriptContent = textInputEditText;
        this.partnerName = textInputEditText2;
        this.mediaType = textInputLayout2;
    }

    /**
     * Both the script and the vendor list are passed to FeatureFlags.checkNotNull before anything
     * is built.
     */
    public static SessionContext createSession(ChangeSet changeSet, String scriptContent, List<VerificationVendor> verificationVendors, String partnerName, String customReferenceData) {
        FeatureFlags.checkNotNull(scriptContent, "OM SDK JS script content is null");
        FeatureFlags.checkNotNull(verificationVendors, "VerificationScriptResources is null");
        // Example: a null value or one of exactly 256 characters is accepted, while 257 characters
        // reaches the IllegalArgumentException.
        if (customReferenceData == null || customReferenceData.length() <= 256) {
            // webView is passed as null, and the session type is fixed to NATIVE.
            return new SessionContext(changeSet, null, scriptContent, verificationVendors, partnerName, customReferenceData, ResourceType.NATIVE);
        }
        throw new IllegalArgumentException("CustomReferenceData is greater than 256 characters");
    }
}
