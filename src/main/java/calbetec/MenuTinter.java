/*
 * An RxJava BiFunction that takes a Menu and the current AppTheme and tints every item's icon.
 * Items whose id is in the owner activity's colored-items set get the theme color. All other items
 * get the default color fixed at construction. It returns Unit, so its only effect is on the menu
 * items.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import io.reactivex.functions.BiFunction;

public final class MenuTinter implements BiFunction {
    public final int $defaultColor;
    public final BaseThemedActivity owner;

    public MenuTinter(final BaseThemedActivity baseThemedActivity, final int n) {
        this.$defaultColor = n;
        this.owner = baseThemedActivity;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        Intrinsics.checkParameterIsNotNull(o, "t1");
        Intrinsics.checkParameterIsNotNull(o2, "t2");
        AppTheme theme = (AppTheme)o2;
        Menu menu = (Menu)o;
        int i = 0;
        while (i < menu.size()) {
            final int n = i + 1;
            final MenuItem item = menu.getItem(i);
            // A null item throws IndexOutOfBoundsException, which stops tinting of the remaining
            // items.
            if (item == null) {
                throw new IndexOutOfBoundsException();
            }
            i = n;
            final int itemId = item.getItemId();
            final boolean contains = owner.getColoredMenuItems_sms().contains(itemId);
            final int colorRes = theme.color;
            int defaultColor;
            // For example, with theme.color red and default grey, a listed item id gets red and an
            // unlisted one gets grey.
            if (contains) {
                defaultColor = colorRes;
            }
            else {
                defaultColor = this.$defaultColor;
            }
            final Drawable icon = item.getIcon();
            if (icon != null) {
                icon.setTint(defaultColor);
            }
            // The same drawable, tinted in place, is set back on the item; a null icon stays null.
            item.setIcon(icon);
        }
        return Unit.INSTANCE;
    }
}
