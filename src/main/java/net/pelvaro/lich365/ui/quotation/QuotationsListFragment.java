/*
 * Fragment form of the quotation list: shows every quotation of one category and opens the detail
 * screen for a tapped one. The category arrives as the danhngoncaregory fragment argument rather
 * than as an intent extra, and no ad is loaded. initView binds the views, sets the title and runs
 * the asset-database query. Only then does it build the adapter, so the list is filled before the
 * adapter sees it.
 */
package net.pelvaro.lich365.ui.quotation;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.database.MyAssetDatabase;
import net.pelvaro.lich365.base.models.QuotationsModel;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.ui.quotation.adapter.QuotationsAdapter;
import net.pelvaro.lich365.ui.quotation_detail.DetailQuotationsActivity;

public class QuotationsListFragment extends BaseFragment implements QuotationsAdapter.QuotationsListener{
	public LinearLayout layoutToolbar;
	public TextView titleToolbar;
	public ImageView iconBack;
	public RecyclerView quotationsRecyclerView;
	private QuotationsAdapter mAdapterDanhNgon;
	private ArrayList<QuotationsModel> mDanhSachQuotationsModel = new ArrayList<>();

	@Override public final int getLayoutId() {
		return R.layout.framgent_deteail_danh_ngon_list;
	}

	@Override public final void initView(View view) {
		layoutToolbar = view.findViewById(R.id.layout_toolbar);
		titleToolbar = view.findViewById(R.id.tv_title_toolbar);
		iconBack = view.findViewById(R.id.img_icon_back);
		quotationsRecyclerView = view.findViewById(R.id.vertical_recycler_view);
		iconBack.setOnClickListener(this);
		// getArguments must be non-null here. A missing category key falls back to the empty
		// string, which becomes both the title and the query filter.
		Bundle args = getArguments();
		String category = args.getString("danhngoncaregory", "");
		titleToolbar.setText(category);
		getListDanhNgonByCategory(category);
		initAdapter();
		ScreenUtils.setPaddingStatusBar(context, layoutToolbar);
	}

	@Override public void onClick(View view) {
		// Back goes through the host; context is cast to Activity, so this fragment must be
		// attached to an activity context.
		if (view == iconBack) {
			((Activity) context).onBackPressed();
		}
	}

	/**
	 * dựa vào category để lấy ra danh sách danh ngôn
	 */
	private void getListDanhNgonByCategory(String category) {
		// Cleared first so repeated calls do not duplicate rows.
		mDanhSachQuotationsModel.clear();
		MyAssetDatabase myAssetDatabase = new MyAssetDatabase(getContext());
		Cursor cursor = myAssetDatabase.getDanhNgonByCaregory(category);
		// Reads the current row before calling moveToNext, relying on the cursor returned for the
		// category already sitting on its first row.
		do {
			QuotationsModel danhNgonItem = new QuotationsModel(cursor);
			mDanhSachQuotationsModel.add(danhNgonItem);
		} while (cursor.moveToNext());
		cursor.close();
		myAssetDatabase.close();
	}

	/**
	 * Khởi tạo adapter
	 * binding data
	 */
	private void initAdapter() {
		// Built after the query, with this fragment as the tap listener.
		mAdapterDanhNgon = new QuotationsAdapter(getContext(), mDanhSachQuotationsModel,this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		quotationsRecyclerView.setLayoutManager(layoutManager);
		quotationsRecyclerView.setAdapter(mAdapterDanhNgon);
	}

	/**
	 * Nothing to load beyond what initView does; unlike the activity version, this screen has no
	 * ad banner.
	 */
	@Override public final void initData() {
	}

	@Override public void OnQuotationsItemClicked(QuotationsModel item) {
		Intent intent = new Intent(context, DetailQuotationsActivity.class);
		Bundle bundle = new Bundle();
		// Same keys and Bundle layout as QuotationsListActivity, so either caller produces the
		// same extras for DetailQuotationsActivity.
		bundle.putSerializable("DATA_ALL_QUOTATIONS_MODEL", mDanhSachQuotationsModel);
		bundle.putSerializable("DATA_ONLY_QUOTATIONS_MODEL", item);
		intent.putExtra("BUNDLE_QUOTATIONS", bundle);
		startActivity(intent);
	}
}
