/*
 * createFragment returns, for each position, the fragment the host activity already holds for that
 * tab, or a new one, and stores it back. The activity's field and the pager's page are therefore
 * the same instance. A host that is not CallerIdActivity gets a new fragment every time, with
 * nothing cached.
 */
package calbetec;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.syledor.callerid.ui.activity.CallerIdActivity;

/**
 * The pages of the caller screen's ViewPager2 (CallerIdPagerAdapter extends this; it keeps the
 * page count). Written from CallerIdActivity, which keeps one cached fragment per tab and titles
 * them: 0 Home, 1 More, 2 Reminder, 3 Messages. A page reuses the activity's fragment and caches a new one.
 */
public abstract class CallerIdPagerBase extends FragmentStateAdapter {
    /**
     * Kept so createFragment can reach the activity's fragment fields.
     */
    private final FragmentActivity host;

    protected CallerIdPagerBase(@NonNull FragmentActivity host) {
        super(host);
        this.host = host;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Null for any other host, which turns off both reuse and caching below.
        CallerIdActivity activity = host instanceof CallerIdActivity ? (CallerIdActivity) host : null;
        switch (position) {
            case 0: {
                HomeFragment fragment = activity != null && activity.getMCachedHomeFragment() != null
                        ? activity.getMCachedHomeFragment() : new HomeFragment();
                if (activity != null) activity.setMCachedHomeFragment(fragment);
                return fragment;
            }
            case 1: {
                MenuFragment fragment = activity != null && activity.getMCachedMenuFragment() != null
                        ? activity.getMCachedMenuFragment() : new MenuFragment();
                if (activity != null) activity.setMCachedMenuFragment(fragment);
                return fragment;
            }
            case 2: {
                ReminderFragment fragment = activity != null && activity.getMCachedReminderFrag() != null
                        ? activity.getMCachedReminderFrag() : new ReminderFragment();
                if (activity != null) activity.setMCachedReminderFrag(fragment);
                return fragment;
            }
            // The default branch covers position 3 and anything beyond it; position 5 also yields
            // the Messages fragment.
            default: {
                CallThemeFragment fragment = activity != null && activity.getMAdsHolderFragment() != null
                        ? activity.getMAdsHolderFragment() : new CallThemeFragment();
                if (activity != null) activity.setMAdsHolderFragment(fragment);
                return fragment;
            }
        }
    }
}
