/*
 * Shows the events of one month in a vertical list. The month arrives through the constructor and
 * is stored in the fragment arguments. initData2 reads it back, builds the RecyclerView and
 * adapter, and then getData parses the bundled event JSON asset, keeps only events whose month
 * equals it and passes them to the adapter. initViews binds the two title views and sets their
 * bold typeface.
 */
package net.pelvaro.lich365.View.Fragment.Culture;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.Models.EventModel;
import net.pelvaro.lich365.Models.RootFileModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.common.AssetUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Adapter.EventAdapter;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

import unnamed.JsonConverter;

public class MonthlyEventFragment extends BaseFragment {
    @BindView(R.id.tvTitleDay)
    public TextView tvTitleDay;
    @BindView(R.id.tvTitleEvent)
    public TextView tvTitleEvent;
    @BindView(R.id.rcEvent)
    public RecyclerView rcEvent;
    private EventAdapter adapter;
    /**
     * Starts as the empty list handed to the adapter in initRecycleView. getData then reassigns it
     * to every parsed event, and only the filtered subset of those is added to the adapter.
     */
    private ArrayList<EventModel> eventModels;
    private int mMonth;

    public MonthlyEventFragment() {
    }

    /**
     * mMonth is compared directly with EventModel.getMonth(). The month is kept in the arguments
     * too, so a page the system recreates through the no-argument constructor reads it back in
     * initData2.
     */
    public MonthlyEventFragment(int month) {
        this.mMonth = month;
        Bundle arguments = new Bundle();
        arguments.putInt("month", month);
        setArguments(arguments);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.framgent_su_kien_thang;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments were set. A missing key
        // gives 0, so only events whose month is 0 would be kept.
        mMonth = requireArguments().getInt("month");
        // The adapter must exist before getData calls addDataCategory on it.
        initRecycleView();
        getData();
    }

    private void getData() {
        Gson gson = new Gson();
        Type type2 = new TypeToken<RootFileModel>() {
        }.getType();
        // The asset is first read into the generic RootFileModel. JsonConverter then maps it, with
        // the same Gson instance, into RootFileSuKien, whose "data" array supplies the EventModel
        // list.
        RootFileModel loadRootFileModel = gson.fromJson(AssetUtils.readAssetAsString(getContext(), "data/sukien/sukien.json"), type2);
        Type rootFileDuongLich = new TypeToken<RootFileSuKien>() {
        }.getType();
        RootFileSuKien rootFileNgayAmLich = (RootFileSuKien) JsonConverter.convert(loadRootFileModel, gson, rootFileDuongLich);
        eventModels = RootFileSuKien.mSukienModels(rootFileNgayAmLich);
        ArrayList<EventModel> list = new ArrayList<>();

        // Linear filter over every event. For month 3 and events with months 3, 5 and 3, the list
        // gets the first and third events, in file order.
        for (EventModel event : eventModels) {
            if (mMonth == event.getMonth()) {
                list.add(event);
            }

        }
        adapter.addDataCategory(list);
    }

    private void initRecycleView() {
        eventModels = new ArrayList<>();
        adapter = new EventAdapter(getContext(), getActivity(), eventModels);
        rcEvent.setHasFixedSize(true);
        rcEvent.setLayoutManager(new LinearLayoutManager(getContext()));
        rcEvent.setAdapter(adapter);
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        ButterKnife.bind(this, view);
        tvTitleDay.setTypeface(Globals.typefaceRobotoBold);
        tvTitleEvent.setTypeface(Globals.typefaceRobotoBold);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Target type for the converted asset. Gson fills eventModels from the JSON "data" key, and
     * the private constructor leaves an empty list when that key is absent.
     */
    public static class RootFileSuKien {
        @SerializedName("data")
        @Expose
        private ArrayList<EventModel> eventModels;

        private RootFileSuKien() {
            eventModels = new ArrayList<EventModel>();
        }

        private ArrayList<EventModel> getSuKienModels() {
            return eventModels;
        }

        /**
         * Static accessor so the enclosing fragment can read the list. rootResult must be
         * non-null.
         */
        public static ArrayList<EventModel> mSukienModels(RootFileSuKien rootResult) {
            return rootResult.getSuKienModels();
        }

    }
}
