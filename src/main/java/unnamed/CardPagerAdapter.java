/*
 * Supplies five debug pages to a ViewPager, creating each fragment lazily by position and caching
 * it in the fragments list, so repeated getItem and getPageTitle calls return the same instance.
 * Positions 0, 2, 3 and 4 receive a PAGE_NAME_KEY argument naming the page; position 1 gets none.
 * The fragments list is never created here and must be assigned before the first getItem call.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.debug_dialog_items.debug_fragments.ConfigFragment;

import java.util.ArrayList;

public class CardPagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by page position and may contain null gaps; the list instance comes from outside
     * this class.
     */
    public ArrayList<BaseFragment> fragments;

    public CardPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final BaseFragment getItem(int position) {
        BaseFragment baseFragment = null;

        // Pages may be requested in any order. A new page is stored at index position, with the
        // list padded by null entries up to that index when needed.
        if (fragments.size() >= position + 1 && fragments.get(position) != null) {
            ALog.INSTANCE.d("LLl", "Fragment exists, returning it");
            return fragments.get(position);
        } else {
            ALog.INSTANCE.d("LLl", "Fragment does not exists, making new");
        }

        // A position outside 0 to 4 matches no case, so null is stored and returned.
        switch (position) {
            case 0: {
                final Bundle bundle = new Bundle();
                bundle.putString("PAGE_NAME_KEY", "Overview");
                BaseFragment perpetualsFragment = new DebugInfoFragment();
                perpetualsFragment.setArguments(bundle);
                baseFragment = perpetualsFragment;
                break;
            }
            case 1: {
                baseFragment = new AdsDebugFragment();
                break;
            }
            case 2: {

                final Bundle bundle = new Bundle();
                bundle.putString("PAGE_NAME_KEY", "Configs");

                ConfigFragment triFragment = new ConfigFragment ();
                triFragment.setArguments(bundle);
                baseFragment = triFragment;

                break;
            }
            case 3: {
                final Bundle bundle = new Bundle();
                bundle.putString("PAGE_NAME_KEY", "Settings");

                DebugSettingsFragment settingsFragment = new DebugSettingsFragment();
                settingsFragment.setArguments(bundle);
                baseFragment = settingsFragment;
                break;

            }
            case 4: {
                final Bundle bundle = new Bundle();
                bundle.putString("PAGE_NAME_KEY", "History");
                HistoryDebugView historyDebugView = new HistoryDebugView();
                historyDebugView.setArguments(bundle);
                baseFragment = historyDebugView;
                break;

            }
        }
        // Example: a first call with position 3 on an empty list adds nulls at 0, 1 and 2, then
        // stores the new page at 3, leaving size 4.
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragments.set(position, baseFragment);
        return baseFragment;
    }

    @Override
    public final int getCount() {
        return 5;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Goes through getItem, so asking for a title creates and caches the page if needed; a
        // null page throws here.
        return this.getItem(position).getTitle();
    }

}
