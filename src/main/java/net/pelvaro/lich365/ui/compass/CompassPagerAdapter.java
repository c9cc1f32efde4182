/*
 * Supplies the five compass pages of a pager: one FragCompass per page index, each with its title.
 * Live fragments are kept in a static SparseArray keyed by page. FragCompass also writes to this
 * array when its view is created, and each new adapter clears it.
 */
package net.pelvaro.lich365.ui.compass;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class CompassPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<String> titles = new ArrayList<>();
    public static SparseArray<FragCompass> registeredFragments = new SparseArray<FragCompass>();


    public CompassPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);

        titles.clear();
        // Clearing drops the fragments of any earlier adapter, so lookups cannot return them.
        registeredFragments.clear();

        this.titles.add(0, "Mặc Định");
        this.titles.add(1, "24 Sơn Hướng");
        this.titles.add(2, "60 Long Thấu Địa");
        this.titles.add(3, "72 Xuyên Sơn");
        this.titles.add(4, "Thiên Địa Nhân");
    }

    @Override
    public int getCount() {
        return 5;
    }

    /**
     * Each call makes a new fragment and replaces the entry for that page.
     */
    @Override
    public FragCompass getItem(int position) {
        FragCompass f = FragCompass.newInstance(position);
        registeredFragments.put(position, f);
        return f;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Returns the registered fragment, or makes one through getItem. A fragment made here has null
     * views until a FragmentManager creates them, and FragCompass's null checks allow for that.
     */
    public FragCompass getRegisteredFragment(int position) {
        FragCompass fragment = registeredFragments.get(position);
        if (fragment != null)
            return fragment;
        else {
            fragment = getItem(position);
            registeredFragments.put(position, fragment);
            return fragment;
        }
    }
}
