/*
 * Click handler for one row of the language list. It hides the activity's popup, stores the row's
 * language name and code in LanguageAct's static selection fields, marks this row selected and
 * clears every row with a different code, then redraws the list.
 */
package calbetec;

import android.view.View;

import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct;

public final class SimItemClickListener implements View.OnClickListener {
    public final LanguageViewHolder holder;
    public final LanguageItem item;

    public SimItemClickListener(LanguageViewHolder holder, LanguageItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        LanguageViewHolder holder = this.holder;
        // 8 is View.GONE.
        holder.adapter.activity.popupLayout.setVisibility(8);
        LanguageAdapter adapter = holder.adapter;
        LanguageItem item = this.item;
        LanguageAct.selectedLanguageName = item.languageName;
        LanguageAct.selectedLanguageCode = item.languageCode;
        item.selected = true;
        for (int i = 0; i < adapter.items.size(); i++) {
            // Rows with the same code are left untouched, so duplicates of a code keep their
            // previous flag.
            if (!((LanguageItem) adapter.items.get(i)).languageCode.equals(item.languageCode)) {
                ((LanguageItem) adapter.items.get(i)).selected = false;
            }
        }
        adapter.notifyDataSetChanged();
    }
}
