/*
 * Supplies a ViewPager with five compass pages, each a FragCompass created with its page position.
 * A static position-to-fragment map lets callers reach the live fragment for a page. getItem
 * records each new fragment in that map, and FragCompass also registers itself when its view is
 * built. Constructing an adapter clears the shared map.
 */
package net.pelvaro.lich365.View.Extension.Compass;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class CompassPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * This map is static, so every adapter instance and FragCompass.onCreateView share it.
     * Constructing a new adapter wipes the entries of the previous one.
     */
    public static SparseArray<FragCompass> registeredFragments = new SparseArray<FragCompass>();
    public ArrayList titles;
    public CompassPagerAdapter(FragmentManager fm) {
        super(fm);
        titles = new ArrayList();
        titles.clear();
        registeredFragments.clear();
        // Title order must match pages 0 to 4 and the five drawables in
        // FragCompass.backgroundResIds.
        titles.add("Mặc Định");
        titles.add("24 Sơn Hướng");
        titles.add("60 Long Thấu Địa");
        titles.add("72 Xuyên Sơn");
        titles.add("Thiên Địa Nhân");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

    /**
     * On a miss this calls getItem, so the returned fragment is not yet attached to any
     * FragmentManager and has no view.
     */
    public FragCompass getRegisteredFragment(int position){
        FragCompass fragment = registeredFragments.get(position);
        if (fragment == null) {
            fragment = getItem(position);
            registeredFragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public FragCompass getItem(int position) {
        FragCompass frag = FragCompass.newInstance(position);
        registeredFragments.put(position, frag);
        return frag;
    }

    @Override
    public int getCount() {
        // Fixed count that has to stay equal to the number of titles.
        return 5;
    }
}
