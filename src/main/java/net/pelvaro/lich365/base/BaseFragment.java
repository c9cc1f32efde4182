/*
 * Base of the app's fragments. onCreateView inflates getLayoutId(), then runs initView on the new
 * view and initData, in that order. context and mContext hold the context the fragment was
 * attached to (its activity).
 */
package net.pelvaro.lich365.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected Context context;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onClick(View v) {
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void initData();
}
