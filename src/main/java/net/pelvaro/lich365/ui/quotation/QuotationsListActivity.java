/*
 * Lists every quotation stored under one category and opens the detail screen for a tapped
 * quotation. initView reads the category name from the launching intent and shows it as the
 * toolbar title. It then queries the bundled asset database for that category and only afterwards
 * builds the adapter over the filled list. Taps come back through OnQuotationsItemClicked, which
 * sends the whole list plus the chosen item to DetailQuotationsActivity. initData loads the native
 * ad banner.
 */
package net.pelvaro.lich365.ui.quotation;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.sdk.view.XsNativeAdView;

import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.database.MyAssetDatabase;
import net.pelvaro.lich365.base.models.QuotationsModel;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.ui.quotation.adapter.QuotationsAdapter;
import net.pelvaro.lich365.ui.quotation_detail.DetailQuotationsActivity;

public class QuotationsListActivity extends BaseActivity implements QuotationsAdapter.QuotationsListener{
	public LinearLayout layoutToolbar;
	public TextView titleToolbar;
	public ImageView iconBack;
	public RecyclerView quotationsRecyclerView;
	public XsNativeAdView nativeAdView;

	private QuotationsAdapter mAdapterDanhNgon;
	/**
	 * Filled by getListDanhNgonByCategory before initAdapter hands it to the adapter, and sent
	 * whole to the detail screen on a tap.
	 */
	private ArrayList<QuotationsModel> mDanhSachQuotationsModel = new ArrayList<>();

	private void bindViews() {
		layoutToolbar = findViewById(R.id.layout_toolbar);
		titleToolbar = findViewById(R.id.tv_title_toolbar);
		iconBack = findViewById(R.id.img_icon_back);
		quotationsRecyclerView = findViewById(R.id.vertical_recycler_view);
		nativeAdView = findViewById(R.id.quotation_list_ads_nb);
	}

	/**
	 * dựa vào category để lấy ra danh sách danh ngôn
	 */
	private void getListDanhNgonByCategory(String category) {
		// Cleared first so a repeated query replaces earlier rows instead of appending to them.
		mDanhSachQuotationsModel.clear();
		MyAssetDatabase myAssetDatabase = new MyAssetDatabase(this);
		Cursor cursor = myAssetDatabase.getDanhNgonByCaregory(category);
		// The do-while reads the row the cursor already points at before advancing, so it depends
		// on the returned cursor sitting on its first row. Each row becomes one QuotationsModel,
		// in query order.
		do {
			QuotationsModel danhNgonItem = new QuotationsModel(cursor);
			mDanhSachQuotationsModel.add(danhNgonItem);
		} while (cursor.moveToNext());
		// The cursor is closed before the database that produced it.
		cursor.close();
		myAssetDatabase.close();
	}

	/**
	 * Khởi tạo adapter
	 * binding data
	 */
	private void initAdapter() {
		mAdapterDanhNgon = new QuotationsAdapter(this, mDanhSachQuotationsModel,this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
				false);
		quotationsRecyclerView.setLayoutManager(layoutManager);
		quotationsRecyclerView.setAdapter(mAdapterDanhNgon);
	}

	private void loadBannerNative(){
		nativeAdView.showNativeAd(this, "quotationNativeBanner");
	}

	@Override public final int layoutDefault() {
		return R.layout.activity_quotations_list;
	}

	/**
	 * Every screen-ratio variant returns the same layout, so this screen uses one layout
	 * regardless of aspect ratio.
	 */
	@Override public final int layoutRatio1920(){
		return R.layout.activity_quotations_list;
	}

	@Override public final int layoutRatio2400() {
		return R.layout.activity_quotations_list;
	}

	@Override public final int layoutRatio2640(){
		return R.layout.activity_quotations_list;
	}

	@Override public final void initView() {
		bindViews();

		iconBack.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				// Closes this activity and returns to whichever screen started it.
				finish();
			}
		});

		Intent intent = getIntent();
		// QuotationsFragment writes this key. The value is the category name, used both as the
		// title and as the database filter.
		String category = intent.getStringExtra("danhngoncaregory");
		titleToolbar.setText(category);
		getListDanhNgonByCategory(category);
		// Must follow the query so the adapter starts with the loaded rows.
		initAdapter();
		ScreenUtils.setPaddingStatusBar(this, layoutToolbar);
	}

	@Override public final void initObserver() {
	}

	@Override public final void initData() {
		loadBannerNative();
	}

	@Override public final void initListeners() {

	}

	@Override public void OnQuotationsItemClicked(QuotationsModel item) {
		Intent intent = new Intent(QuotationsListActivity.this, DetailQuotationsActivity.class);
		Bundle bundle = new Bundle();
		// The full category list and the tapped item go under these two keys, wrapped in one
		// Bundle stored as the BUNDLE_QUOTATIONS extra. Both are Serializable, so they are written
		// into the intent rather than shared by reference.
		bundle.putSerializable("DATA_ALL_QUOTATIONS_MODEL", mDanhSachQuotationsModel);
		bundle.putSerializable("DATA_ONLY_QUOTATIONS_MODEL", item);
		intent.putExtra("BUNDLE_QUOTATIONS", bundle);
		startActivity(intent);
	}
}
