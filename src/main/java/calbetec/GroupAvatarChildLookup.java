/*
 * A Function0 that, when invoked, looks up one child view of the group avatar it was built with,
 * picked by the stored index. Index 0 returns the avatar1Frame view, 1 returns the avatar1 view as
 * an avatar_view_sms, and any other value returns the avatar2 view. Each call runs a new
 * findViewById.
 */
package calbetec;

import kotlin.jvm.functions.Function0;

import android.view.View;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.avatar_view_sms;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.group_avatar_view;

/**
 * Holds the target view and index, so one class covers all three lookups and the choice is fixed
 * at construction.
 */
public final class GroupAvatarChildLookup implements Function0 {
    public final int index;
    public final group_avatar_view groupAvatarView;

    public GroupAvatarChildLookup(group_avatar_view groupAvatarView, int index) {
        this.index = index;
        this.groupAvatarView = groupAvatarView;
    }

    @Override
    public final Object invoke() {
        View view = groupAvatarView;
        // The static reads only make sure group_avatar_view is initialized
        switch (index) {
            case 0:
                int unused = group_avatar_view.initToken;
                return view.findViewById(R.id.avatar1Frame);
            case 1:
                int unused2 = group_avatar_view.initToken;
                return (avatar_view_sms) view.findViewById(R.id.avatar1);
            default:
                int unused3 = group_avatar_view.initToken;
                return (avatar_view_sms) view.findViewById(R.id.avatar2);
        }
    }
}
