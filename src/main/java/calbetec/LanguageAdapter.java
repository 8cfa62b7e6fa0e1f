/*
 * RecyclerView adapter that shows a list of languages held in items. Each row shows the item's
 * name, code and flag, plus a check icon that reflects its selected flag. Rows are inflated from
 * the language_item layout and paired with a LanguageViewHolder. The three constructor references
 * all point to the same activity type.
 */
package calbetec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final LanguageAct activity;
    public final LanguageAct context;
    /**
     * Null until a list is assigned; getItemCount reports zero while null, so no row is bound
     * before then.
     */
    public ArrayList items;

    public final LanguageAct listener;

    public LanguageAdapter(final LanguageAct activity, final LanguageAct context, final LanguageAct listener) {
        this.activity = activity;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        // With zero items RecyclerView requests no rows, so onBindViewHolder never reads a null
        // list.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        LanguageItem languageItem = (LanguageItem) this.items.get(i);
        languageViewHolder.getClass();
        String str = languageItem.languageName;
        languageViewHolder.nameView.setText(str);
        languageViewHolder.codeView.setText(languageItem.languageCode);
        languageViewHolder.flagView.setImageResource(languageItem.flagResId);
        ImageView checkView = languageViewHolder.checkView;
        // Both branches set an image, so a recycled row never keeps the check state of the item it
        // showed before.
        if (languageItem.selected) {
            checkView.setImageResource(R.drawable.ic_selecteddd);
        } else {
            checkView.setImageResource(R.drawable.ic_unselect_language);
        }
        // A new listener is set on every bind, so a recycled row's click always refers to the item
        // it currently shows.
        languageViewHolder.rootView.setOnClickListener(new SimItemClickListener(languageViewHolder, languageItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the layout parameters resolve.
        View view = LayoutInflater.from(this.context).inflate(R.layout.language_item, viewGroup, false);
        return new LanguageViewHolder(this, view);
    }
}
