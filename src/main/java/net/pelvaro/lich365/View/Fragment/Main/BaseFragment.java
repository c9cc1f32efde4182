/*
 * An abstract Fragment base that inflates a layout chosen by the subclass and then runs the
 * subclass hooks in a fixed order: initViews with the new view, then initData2, then
 * initBroadCastReceiver. The host activity is cached as a Context in onCreate. A shared onClick
 * treats the img_icon_back id as back navigation. nextFragment swaps another fragment into a
 * container with custom animations and a back-stack entry.
 */
package net.pelvaro.lich365.View.Fragment.Main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.pelvaro.lich365.R;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds the host activity captured in onCreate; it is null until onCreate has run.
     */
    public Context activity;

    @Override
    public void onClick(View v) {
        // Only a click on a view with id img_icon_back calls onBackPressed, and every other id is
        // ignored; a subclass that overrides onClick keeps this only if it calls super.
        if (v.getId() == R.id.img_icon_back) {
            getActivity().onBackPressed();
        }
    }

    public void nextFragment(Fragment next, int container, int idAnimStart, int idAnimOut, int idAnimIn, int idAnimEnd) {
        try {
            // The back-stack entry is named after the fully qualified class of the incoming
            // fragment, so a TabVowsFragment gives
            // net.pelvaro.lich365.View.Fragment.Main.TabVowsFragment.
            String backStateName = next.getClass().getName();
            FragmentManager manager = getActivity().getSupportFragmentManager();

            FragmentTransaction ft = manager.beginTransaction();
            // The four resource ids map in order to the enter, exit, pop-enter and pop-exit
            // animations.
            ft.setCustomAnimations(idAnimStart, idAnimOut, idAnimIn, idAnimEnd);
            ft.replace(container, next);
            ft.addToBackStack(backStateName);
            // This commits even after the activity has saved its state, so the change can be lost
            // if the activity is later restored.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            // Any exception while building or committing the transaction is printed and reported
            // to the user with a fixed long toast.
            e.printStackTrace();
            Toast.makeText(getContext(), "Có lỗi xảy ra, vui lòng thử lại sau", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), null, false);

        // initViews runs first so that the data and receiver hooks can use the views it prepared;
        // savedInstanceState is null on first creation.
        initViews(savedInstanceState, view);
        initData2(savedInstanceState);
        initBroadCastReceiver();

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
        // The receiver hook runs here as well as in onCreateView, so on first display it runs
        // twice, and overrides must tolerate repeated calls.
        initBroadCastReceiver();
    }

    public void initBroadCastReceiver() {

    }

    public abstract void initData2(Bundle savedInstanceState);

    public abstract int getLayoutResId();

    public abstract void initViews(Bundle savedInstanceState, View view);
}
