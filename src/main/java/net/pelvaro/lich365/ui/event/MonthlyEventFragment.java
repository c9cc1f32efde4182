/*
 * Lists the events of one month from a bundled JSON asset. The one-argument constructor stores the
 * month in the arguments, and initData reads it back, creates the adapter with an empty list and
 * loads the file. getData parses the whole file, keeps the events whose month equals mMonth and
 * hands them to the adapter. initRecycleView must therefore run first, or adapter is still null.
 */
package net.pelvaro.lich365.ui.event;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.models.EventModel;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.common.Globals;

import unnamed.JsonConverter;

public class MonthlyEventFragment extends BaseFragment {
    public TextView titleDay;
    public TextView titleEvent;
    public RecyclerView recyclerView;

    private ArrayList<EventModel> eventModels;
    private EventAdapter adapter;
    private int mMonth;

    /**
     * For the system when it recreates the page; initData reads the month from the arguments the
     * other constructor set.
     */
    public MonthlyEventFragment() {
    }

    /**
     * initData takes the month from these arguments, not from the field, because the arguments
     * survive when the page is recreated.
     */
    public MonthlyEventFragment(int mMonth) {
        this.mMonth = mMonth;
        Bundle arguments = new Bundle();
        arguments.putInt("month", mMonth);
        setArguments(arguments);
    }

    private void bindViews(View view) {
        titleDay = view.findViewById(R.id.tvTitleDay);
        titleEvent = view.findViewById(R.id.tvTitleEvent);
        recyclerView = view.findViewById(R.id.rcEvent);

    }

    private void getData() {
        Gson gson = new Gson();
        // The asset is first parsed into RootFileModel, then JsonConverter turns that into
        // RootFileSuKien with the same Gson instance.
        Type type = new TypeToken<RootFileModel>() {
        }.getType();
        String jsonFileString = AssetUtils.readAssetAsString(getContext(), "data/sukien/sukien.json");
        RootFileModel jsonObjectFile = gson.fromJson(jsonFileString, type);
        Type rootFileSuKienType = new TypeToken<RootFileSuKien>() {
        }.getType();
        RootFileSuKien rootFileSuKien = (RootFileSuKien) JsonConverter.convert(jsonObjectFile, gson, rootFileSuKienType);
        // After this line, eventModels holds the whole file, while the adapter still owns the list
        // created in initRecycleView. addDataCategory clears that list and copies in only the
        // matches; for mMonth 3, only events with month 3 remain.
        eventModels = rootFileSuKien.getSuKienModels();
        ArrayList<EventModel> arrayList = new ArrayList<>();
        for (EventModel eventModel : eventModels) {
            if(mMonth == eventModel.getMonth()) {
                arrayList.add(eventModel);
            }
        }
        adapter.addDataCategory(arrayList);
    }

    private void initRecycleView() {
        eventModels = new ArrayList<>();
        adapter = new EventAdapter(getContext(), getActivity(), eventModels);
        // Fixed size lets RecyclerView skip re-measuring itself when the items change.
        recyclerView.setHasFixedSize(true);
        //gán layout manager cho recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.framgent_su_kien_thang;
    }

    @Override
    public final void initView(View view) {
        bindViews(view);
        titleDay.setTypeface(Globals.typefaceRobotoBold);
        titleEvent.setTypeface(Globals.typefaceRobotoBold);
    }

    @Override
    public final void initData() {
        mMonth = requireArguments().getInt("month");
        initRecycleView();
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Gson target for the file: the JSON array under "data" is read into eventModels.
     */
    public class RootFileSuKien {
        @SerializedName("data")
        @Expose
        private ArrayList<EventModel> eventModels = new ArrayList<>();

        private RootFileSuKien() {

        }

        private ArrayList<EventModel> getSuKienModels() {
            return eventModels;
        }
    }
}
