/*
 * An abstract Fragment base that inflates a subclass-chosen layout and then calls five setup hooks
 * in a fixed order: initViews with the inflated view, initData, initBroadCastReceiver,
 * initObservers, then initListeners. The host activity is cached as a Context in onCreate, and
 * onClick maps the img_icon_back id to back navigation. nextFragment replaces the fragment in a
 * given container with custom animations, adding a back-stack entry named after the incoming
 * class.
 */
package net.pelvaro.lich365.View.Fragment.Main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.pelvaro.lich365.R;

public abstract class NewBaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Set from getActivity in onCreate; it reads as null before that callback.
     */
    public Context activity;

    @Override
    public void onClick(View v) {
        // Only the img_icon_back id triggers onBackPressed, and other ids fall through silently;
        // overrides need super to keep this.
        if (v.getId() == R.id.img_icon_back) {
            getActivity().onBackPressed();
        }
    }

    public void nextFragment(Fragment next, int container, int idAnimStart, int idAnimOut, int idAnimIn, int idAnimEnd) {
        try {
            // For example, passing a TabVowsFragment names the entry
            // net.pelvaro.lich365.View.Fragment.Main.TabVowsFragment.
            String backStateName = next.getClass().getName();
            FragmentManager manager = getActivity().getSupportFragmentManager();

            FragmentTransaction ft = manager.beginTransaction();
            // The animation ids are applied as enter, exit, pop-enter and pop-exit respectively.
            ft.setCustomAnimations(idAnimStart, idAnimOut, idAnimIn, idAnimEnd);
            ft.replace(container, next);
            ft.addToBackStack(backStateName);
            // The state-loss variant commits even after onSaveInstanceState, at the cost of losing
            // the change if the activity is recreated.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            // Failures are printed and shown as a fixed long toast instead of propagating to the
            // caller.
            e.printStackTrace();
            Toast.makeText(getContext(), "Có lỗi xảy ra, vui lòng thử lại sau", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), null, false);

        // Views are set up before data, observers and listeners, so later hooks can rely on them.
        initViews(savedInstanceState, view);
        initData(savedInstanceState);
        initBroadCastReceiver();
        initObservers();
        initListeners();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver hook also ran in onCreateView, so on first display it runs twice and must
        // be safe to repeat.
        initBroadCastReceiver();
    }

    public void initBroadCastReceiver() {

    }

    public abstract void initData(Bundle savedInstanceState);

    public abstract int getLayoutResId();

    public abstract void initViews(Bundle savedInstanceState, View view);

    public abstract void initObservers();

    public abstract void initListeners();
}
