/*
 * A RecyclerView that gives itself a vertical LinearLayoutManager when none is set, so the
 * language list lays out without help from the activity or the layout file.
 */
package com.dalrira.textmessages.smsapp.Ui.Language;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The language list of activity_language (rv_language): a RecyclerView laid out as a vertical list. LanguageAct
 * sets no layout manager, and the layout cannot name one with app:layoutManager in this build: RecyclerView reads
 * its XML attributes through src/main/java/androidx/recyclerview/R.java, kept with the attr numbers 0x7f04xxxx,
 * while aapt numbers the app's attrs from 0x7f01 (and refuses to pin attrs elsewhere), so they go unread.
 */
public class LanguageListView extends RecyclerView {
    public LanguageListView(Context context) {
        this(context, null);
    }

    public LanguageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A manager already set by the super constructor is kept; only a missing one is added.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
