/*
 * Handles a tap on one of the two theme-group tabs by restyling both tabs and their icons, then
 * replacing the theme list's adapter with that group's five themes. The two values fixed at
 * construction decide everything: the group picks the branch, and the selected theme id sets the
 * icon tints and is handed to the new adapter. Each click builds a fresh list, selector and
 * adapter. Nothing is kept between clicks except what the activity's binding already holds.
 */
package calbetec;

import kotlin.collections.CollectionsKt;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.ThemeAct.ThemeAct;

import java.util.List;

/** Switches the theme picker between the light (0) and the dark (any other value) theme group. */
public final class ThemeGroupClickListener implements View.OnClickListener {
    /**
     * Branch key for onClick: 0 shows the light group, and every other value falls to the default
     * branch.
     */
    public final int themeGroup;
    public final ThemeAct activity;
    /**
     * Theme id currently chosen, compared against the light set 0, 2, 3, 4, 5 and passed unchanged
     * to the adapter.
     */
    public final int selectedTheme;

    /**
     * Argument order differs from field order: the second argument becomes selectedTheme and the
     * third becomes themeGroup, so new ThemeGroupClickListener(act, 3, 0) opens the light group
     * with theme 3 marked.
     */
    public ThemeGroupClickListener(ThemeAct themeAct, int i, int i2) {
        this.themeGroup = i2;
        this.activity = themeAct;
        this.selectedTheme = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selected = this.selectedTheme;
        ThemeAct themeAct = this.activity;
        switch (this.themeGroup) {
            case 0: {
                ThemeBinding binding = themeAct.getBinding();
                // The tapped light tab takes the highlight color, while the dark tab is reset
                // below to the theme's lanitem_bg color, so only one tab looks active after the
                // click.
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(themeAct, R.color.call_theme_primary_light));
                ((LinearLayout) binding.lightTab).setBackgroundTintList(colorStateList);
                // Themes 0, 2, 3, 4 and 5 are the light ones
                if (selected != 0 && selected != 2 && selected != 3 && selected != 4 && selected != 5) {
                    // When a dark theme is selected, for example id 7, both icons are tinted
                    // white.
                    ThemeBinding binding2 = themeAct.getBinding();
                    ColorStateList colorStateList2 = ColorStateList.valueOf(ContextCompat.getColor(themeAct, R.color.white));
                    ((ImageView) binding2.lightIcon).setImageTintList(colorStateList2);
                    ThemeBinding binding3 = themeAct.getBinding();
                    ColorStateList colorStateList3 = ColorStateList.valueOf(ContextCompat.getColor(themeAct, R.color.white));
                    ((ImageView) binding3.darkIcon).setImageTintList(colorStateList3);
                } else {
                    // With a light theme selected, the active light icon is white and the inactive
                    // dark icon turns black; for example, id 3 leaves lightIcon white and darkIcon
                    // black.
                    ThemeBinding binding2 = themeAct.getBinding();
                    ColorStateList colorStateList2 = ColorStateList.valueOf(ContextCompat.getColor(themeAct, R.color.white));
                    ((ImageView) binding2.lightIcon).setImageTintList(colorStateList2);
                    ThemeBinding binding3 = themeAct.getBinding();
                    ColorStateList colorStateList3 = ColorStateList.valueOf(ContextCompat.getColor(themeAct, R.color.black));
                    ((ImageView) binding3.darkIcon).setImageTintList(colorStateList3);
                }
                TypedValue typedValue = new TypedValue();
                // Resolves the attribute against the activity's current theme with reference
                // resolution on, and its data field is then used as the color for the inactive
                // tab.
                themeAct.getTheme().resolveAttribute(R.attr.lanitem_bg, typedValue, true);
                ThemeBinding binding4 = themeAct.getBinding();
                ColorStateList valueOf = ColorStateList.valueOf(typedValue.data);
                ((LinearLayout) binding4.darkTab).setBackgroundTintList(valueOf);
                // Array order is display order, not id order: ids run 0, 3, 5, 2, 4, so a list
                // position does not equal the theme id it shows.
                SelectionEvent[] items = new SelectionEvent[5];
                String string = themeAct.getString(R.string.light);
                items[0] = new SelectionEvent(0, string, R.drawable.bgg_white_theme);
                String string2 = themeAct.getString(R.string.snowfall);
                items[1] = new SelectionEvent(3, string2, R.drawable.bgg_snowfall);
                String string3 = themeAct.getString(R.string.autumn);
                items[2] = new SelectionEvent(5, string3, R.drawable.bgg_autumn);
                String string4 = themeAct.getString(R.string.snowy_fun);
                items[3] = new SelectionEvent(2, string4, R.drawable.bgg_snowy_fun);
                String string5 = themeAct.getString(R.string.mint_meadow);
                items[4] = new SelectionEvent(4, string5, R.drawable.bgg_mint_meadow);
                List themes = CollectionsKt.listOf(items);
                ThemeBinding binding5 = themeAct.getBinding();
                // The light group's selector is built with 2 while the dark branch uses 1, so the
                // selector the adapter gets depends on which tab was tapped.
                NightModeSelector selector = new NightModeSelector(themeAct, 2);
                // The adapter receives the list, the selected id and the selector, and setting it
                // replaces whatever list was shown before.
                ThemeAdapter adapter = new ThemeAdapter(themes, selected, selector);
                ((RecyclerView) binding5.themeList).setAdapter(adapter);
                return;
            }
            default: {
                ThemeBinding binding = themeAct.getBinding();
                // Mirror of the light branch with tab and icon roles swapped: the dark tab is
                // highlighted here and the light tab is reset below.
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(themeAct, R.color.call_theme_primary_light));
                ((LinearLayout) binding.darkTab).setBackgroundTintList(colorStateList);
                // Themes 0, 2, 3, 4 and 5 are the light ones
                if (selected != 0 && selected != 2 && selected != 3 && selected != 4 && selected != 5) {
                    // A selected dark theme, such as id 8, again leaves both icons white.
                    ThemeBinding binding2 = themeAct.getBinding();
                    ColorStateList colorStateList2 = ColorStateList.valueOf(ContextCompat.getColor(themeAct, R.color.white));
                    ((ImageView) binding2.darkIcon).setImageTintList(colorStateList2);
                    ThemeBinding binding3 = themeAct.getBinding();
                    ColorStateList colorStateList3 = ColorStateList.valueOf(ContextCompat.getColor(themeAct, R.color.white));
                    ((ImageView) binding3.lightIcon).setImageTintList(colorStateList3);
                } else {
                    // A selected light theme, such as id 0, leaves the dark icon white and turns
                    // the light icon black.
                    ThemeBinding binding2 = themeAct.getBinding();
                    ColorStateList colorStateList2 = ColorStateList.valueOf(ContextCompat.getColor(themeAct, R.color.white));
                    ((ImageView) binding2.darkIcon).setImageTintList(colorStateList2);
                    ThemeBinding binding3 = themeAct.getBinding();
                    ColorStateList colorStateList3 = ColorStateList.valueOf(ContextCompat.getColor(themeAct, R.color.black));
                    ((ImageView) binding3.lightIcon).setImageTintList(colorStateList3);
                }
                TypedValue typedValue = new TypedValue();
                themeAct.getTheme().resolveAttribute(R.attr.lanitem_bg, typedValue, true);
                ThemeBinding binding4 = themeAct.getBinding();
                ColorStateList valueOf = ColorStateList.valueOf(typedValue.data);
                ((LinearLayout) binding4.lightTab).setBackgroundTintList(valueOf);
                // Dark ids 1, 8, 9, 6, 7 are exactly the ids missing from the light set, so any
                // theme listed here takes the both-white icon path when it is the selected one.
                SelectionEvent[] items = new SelectionEvent[5];
                String string = themeAct.getString(R.string.dark);
                items[0] = new SelectionEvent(1, string, R.drawable.bgg_black_theme);
                String string2 = themeAct.getString(R.string.midnight_teal);
                items[1] = new SelectionEvent(8, string2, R.drawable.bgg_midnight_teal);
                String string3 = themeAct.getString(R.string.moonlit_valley);
                items[2] = new SelectionEvent(9, string3, R.drawable.bgg_moonlit_valley);
                String string4 = themeAct.getString(R.string.twilight_valley);
                items[3] = new SelectionEvent(6, string4, R.drawable.bgg_twilight_valley);
                String string5 = themeAct.getString(R.string.desert_night);
                items[4] = new SelectionEvent(7, string5, R.drawable.bgg_desert_night);
                List themes = CollectionsKt.listOf(items);
                ThemeBinding binding5 = themeAct.getBinding();
                // Built with 1 here, against 2 in the light branch, and handed to the adapter
                // together with the dark list.
                NightModeSelector selector = new NightModeSelector(themeAct, 1);
                ThemeAdapter adapter = new ThemeAdapter(themes, selected, selector);
                ((RecyclerView) binding5.themeList).setAdapter(adapter);
                return;
            }
        }
    }
}
