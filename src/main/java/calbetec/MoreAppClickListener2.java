/*
 * Click listener that opens the link of one entry in AdsConstantSms.moreAppDataList through
 * LanguageAct.openLink, using the activity and position fixed at construction. The variant field
 * picks a switch branch, but every branch, including the default for values outside 0 to 4, reads
 * LanguageAct.currentLanguage and opens the same link, so a click behaves the same for any
 * variant.
 */
package calbetec;

import android.app.Activity;
import android.view.View;

import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms;
import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct;

public final class MoreAppClickListener2 implements View.OnClickListener {
    public final int variant;
    public final LanguageAct languageAct;
    public final Activity activity;
    public final int position;

    /**
     * Argument order differs from field order: the third argument i becomes position and the
     * fourth becomes variant; for example new MoreAppClickListener2(act, activity, 2, 0) opens
     * entry 2.
     */
    public MoreAppClickListener2(LanguageAct languageAct, Activity activity, int i, int variant) {
        this.variant = variant;
        this.languageAct = languageAct;
        this.activity = activity;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                String code = LanguageAct.currentLanguage;
                this.languageAct.getClass();

                // The list is read on each click, so position must index a valid entry of
                // moreAppDataList when the click happens, not only when the listener was built.
                LanguageAct.openLink(this.activity, AdsConstantSms.moreAppDataList.get(this.position).getAppLink().toString());
                return;
            case 1:
                String code2 = LanguageAct.currentLanguage;
                this.languageAct.getClass();

                LanguageAct.openLink(this.activity, AdsConstantSms.moreAppDataList.get(this.position).getAppLink().toString());
                return;
            case 2:
                String code3 = LanguageAct.currentLanguage;
                this.languageAct.getClass();

                LanguageAct.openLink(this.activity, AdsConstantSms.moreAppDataList.get(this.position).getAppLink().toString());
                return;
            case 3:
                String code4 = LanguageAct.currentLanguage;
                this.languageAct.getClass();

                LanguageAct.openLink(this.activity, AdsConstantSms.moreAppDataList.get(this.position).getAppLink().toString());
                return;
            case 4:
                String code5 = LanguageAct.currentLanguage;
                this.languageAct.getClass();

                LanguageAct.openLink(this.activity, AdsConstantSms.moreAppDataList.get(this.position).getAppLink().toString());
                return;
            default:
                String code6 = LanguageAct.currentLanguage;
                this.languageAct.getClass();

                LanguageAct.openLink(this.activity, AdsConstantSms.moreAppDataList.get(this.position).getAppLink().toString());
                return;
        }
    }
}
