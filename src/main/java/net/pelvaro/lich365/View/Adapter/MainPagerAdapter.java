/*
 * Feeds a FragmentPagerAdapter with the main screen's tab fragments, kept in a list indexed by
 * page position. The default constructor fills positions 0 to 4 with the five tab singletons. The
 * second constructor adopts a caller's list as it is. getCount always reports COUNT, and getItem
 * simply indexes the list.
 */
package net.pelvaro.lich365.View.Adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import net.pelvaro.lich365.View.Fragment.Main.TabDailyCalendarFragment;
import net.pelvaro.lich365.View.Fragment.Main.TabDailyCastCoinsFragment;
import net.pelvaro.lich365.View.Fragment.Main.TabHoroscopeFragment;
import net.pelvaro.lich365.View.Fragment.Main.TabMonthlyCalendarFragment;
import net.pelvaro.lich365.View.Fragment.Main.TabVowsFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * Reported no matter how large the list is, so a list passed to the second constructor must
     * hold at least five fragments, or ArrayList.get throws for the missing positions.
     */
    private static final int COUNT = 5;
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragmentList.add(0, TabVowsFragment.getInstance());
        mFragmentList.add(1, TabDailyCastCoinsFragment.getInstance());
        mFragmentList.add(2, TabDailyCalendarFragment.getInstance());
        mFragmentList.add(3, TabMonthlyCalendarFragment.getInstance());
        mFragmentList.add(4, TabHoroscopeFragment.getInstance());
    }

    public MainPagerAdapter(FragmentManager fm, ArrayList<Fragment> mFragmentList) {
        super(fm);
        this.mFragmentList = mFragmentList;
    }

    @Override
    public int getCount() {
        return COUNT;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    /**
     * Returns the adapter's own list rather than a copy, so any change the caller makes is what
     * getItem later returns.
     */
    public ArrayList<Fragment> getFragmentArrayList() {
        return mFragmentList;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Any exception from the base finishUpdate, a null pointer or anything else, is printed
        // here and not rethrown to the caller.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
