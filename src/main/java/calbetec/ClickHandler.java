package calbetec;

import kotlin.Unit;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        // Kind fixes how target is cast: 1 expects PropertiesDialog, 2 ThemePickerController, and 0 or
        // any other value library types. A mismatch throws on click.
        switch (this.kind) {
            case 0:
                //noinspection KotlinInternalInJava
                com.applovin.impl.o1.OooO00o((com.applovin.impl.o1) this.target, v);
                break;
            case 1:
               ((PropertiesDialog) this.target).dismiss();
                break;
           case 2:
              ThemePickerController controller = (ThemePickerController) this.target;
                // Emits one Unit per click into the clicks stream.
                controller.clicks.onNext(Unit.INSTANCE);
               break;

                default:
                //noinspection KotlinInternalInJava
                com.applovin.impl.w1.OooOO0((com.applovin.impl.w1) this.target, v);
                break;
        }
    }
}
