/*
 * Looks up a language row's views once, when the holder is built, so binding never searches the
 * view tree again.
 */
package calbetec;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.smsapp.R;

/** The views of one language_item row, and the adapter it belongs to. */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so code bound to this row can reach the adapter that owns it.
     */
    public final LanguageAdapter adapter;
    public final View rootView;
    public final TextView nameView;
    public final TextView codeView;
    public final ImageView flagView;
    public final ImageView checkView;

    public LanguageViewHolder(LanguageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.rootView = view;
        // findViewById returns null when the inflated layout lacks the id, so every row layout
        // must contain all four views.
        this.nameView = view.findViewById(R.id.tvLanguageName);
        this.codeView = view.findViewById(R.id.tvLanguageCode);
        this.flagView = view.findViewById(R.id.ivFlag);
        // The check image is looked up like the others; binding decides whether it shows for the
        // chosen language.
        this.checkView = view.findViewById(R.id.ivLanguageCheck);
    }
}
