/*
 * Shows the quotation categories as a two-column grid and opens the matching list screen when one
 * is tapped. initView binds the views, loads the category names from a string array resource,
 * pairs each name with the drawable at the same index, and gives the pairs to the category
 * adapter. The adapter reports taps back through onChangeCategoryDanhNgonListener. The tapped
 * position is looked up in the same name array, so grid order and array order must stay identical.
 * initData then loads the native ad banner.
 */
package net.pelvaro.lich365.ui.quotation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.sdk.view.XsNativeAdView;

import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.models.DanhNgonCategory;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.quotation.adapter.CategoryDanhNgonAdapter;

public class QuotationsFragment extends BaseFragment implements CategoryDanhNgonAdapter.ChangeClickCategoryDanhNgon{
	public LinearLayout layoutToolbar;
	public ImageView iconBack;
	public TextView titleToolbar;
	public RecyclerView categoryRecyclerView;
	public XsNativeAdView nativeAdView;

	private CategoryDanhNgonAdapter mAdapterCategory;
	private String[] mDanhSachCategoryDanhNgon;
	/**
	 * Drawables are matched to category names by index: entry i illustrates the i-th name of
	 * array_category_quote, so this array must be at least as long as that resource and kept in
	 * the same order.
	 */
	private int[] mDanhSachImgDanhNgon = {
			R.drawable.imv_danh_ngon_cong_viec, R.drawable.imv_danh_ngon_cuoc_song,
			R.drawable.imv_danh_ngon_gia_dinh, R.drawable.imv_danh_ngon_giao_duc,
			R.drawable.imv_danh_ngon_hai_huoc, R.drawable.imv_danh_ngon_hanh_phuc,
			R.drawable.imv_danh_ngon_hanh_dong, R.drawable.imv_danh_ngon_phu_nu,
			R.drawable.imv_danh_ngon_dan_ong, R.drawable.imv_danh_ngon_su_nghiep,
			R.drawable.imv_danh_ngon_tam_hon, R.drawable.img_danh_ngon_thoigian,
			R.drawable.imv_danh_ngon_tien_bac, R.drawable.img_danh_ngon_tinhbn,
			R.drawable.imv_danh_ngon_tinh_cach, R.drawable.imv_danh_ngon_tinh_yeu,
			R.drawable.img_danh_ngon_tritue, R.drawable.img_danh_ngon_vanhoa,
			R.drawable.img_danh_ngon_tinhbn};
	private ArrayList<DanhNgonCategory> mCategoryDanhNgon = new ArrayList<>();

	private void bindViews(View view){
		layoutToolbar = view.findViewById(R.id.layout_toolbar);
		iconBack = view.findViewById(R.id.img_icon_back);
		titleToolbar = view.findViewById(R.id.tv_title_toolbar);
		categoryRecyclerView = view.findViewById(R.id.horizontal_recycler_view);
		nativeAdView = view.findViewById(R.id.quotation_ads_nb);
	}

	private void setCategoryDanhNgon() {
		// The name array's length drives the loop; a 19-name array, for example, reads image
		// indices 0 to 18.
		for (int i = 0; i < mDanhSachCategoryDanhNgon.length; i++) {
			DanhNgonCategory item = new DanhNgonCategory(mDanhSachImgDanhNgon[i], mDanhSachCategoryDanhNgon[i]);
			mCategoryDanhNgon.add(item);
		}
		mAdapterCategory = new CategoryDanhNgonAdapter(getContext(), mCategoryDanhNgon);
		mAdapterCategory.setOnClickListenner(this);
		// Two columns per row, filled left to right in array order.
		GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
		categoryRecyclerView.setLayoutManager(layoutManager);
		categoryRecyclerView.setAdapter(mAdapterCategory);
	}

	@Override public final int getLayoutId() {
		return R.layout.framgent_danh_ngon;
	}

	@Override public final void initView(View view) {
		bindViews(view);
		iconBack.setOnClickListener(this);
		titleToolbar.setTypeface(Globals.typefaceRobotoBold);
		// A fresh list is created before filling, because setCategoryDanhNgon only appends;
		// running initView again then does not add a second copy of every category to the old
		// list.
		mCategoryDanhNgon = new ArrayList<>();
		// Must be loaded before setCategoryDanhNgon, which iterates over it and sizes the grid by
		// its length.
		mDanhSachCategoryDanhNgon = getResources().getStringArray(R.array.array_category_quote);
		setCategoryDanhNgon();
		ScreenUtils.setPaddingStatusBar(context, layoutToolbar);
	}

	@Override public void onClick(View view) {
		if (view == iconBack) {
			getActivity().onBackPressed();
		}
	}

	@Override public final void initData() {
		loadNativeAdsBanner();
	}

	public void loadNativeAdsBanner() {
		// The fragment's view lifecycle owner exists only while the view does, so this must run
		// after the view is created. The string is the placement key also used by
		// QuotationsListActivity.
		nativeAdView.showNativeAd(getViewLifecycleOwner(), "quotationNativeBanner");
	}

	@Override public void onChangeCategoryDanhNgonListener(int position) {
		Intent intent = new Intent(context, QuotationsListActivity.class);
		// The key must match the one QuotationsListActivity reads with getStringExtra. Position
		// indexes the name array directly because the adapter's list was built in that same order.
		intent.putExtra("danhngoncaregory", mDanhSachCategoryDanhNgon[position]);
		context.startActivity(intent);
		// Replaces the default activity transition with a fade; it has to come right after
		// startActivity to apply.
		requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}
}
