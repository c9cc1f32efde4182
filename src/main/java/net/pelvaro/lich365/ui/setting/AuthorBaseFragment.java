/*
 * Shows an about screen with the toolbar padded for the status bar and the installed app's version
 * name, and the back icon returns to the previous screen. initView caches views from the inflated
 * layout and initData configures them, so initView must run before initData or the fields are
 * still null.
 */
package net.pelvaro.lich365.ui.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;

public class AuthorBaseFragment extends BaseFragment {

    public LinearLayout layoutToolbar;
    public ImageView backIcon;
    public TextView titleToolbar;
    public TextView versionText;
    public RelativeLayout authorLayout;
    public ImageView bannerImage;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_author;
    }

    @Override
    public final void initView(View view) {
        layoutToolbar = view.findViewById(R.id.layout_toolbar);
        backIcon = view.findViewById(R.id.img_icon_back);
        titleToolbar = view.findViewById(R.id.tv_title_toolbar);
        versionText = view.findViewById(R.id.tvVersionName);
        authorLayout = view.findViewById(R.id.rrAuthor);
        bannerImage = view.findViewById(R.id.imgBannerDefault);
    }

    @Override
    public final void initData() {
        //Padding header
        ScreenUtils.setPaddingStatusBar(context, layoutToolbar);
        //Version name
        try {
            // Looks up this app's own package; flags 0 requests no extra data, only basic fields
            // such as versionName. A NameNotFoundException leaves the version text as the layout
            // set it.
            PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            versionText.setText(String.format("Version %s", pInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        backIcon.setOnClickListener(this);
        authorLayout.setOnClickListener(this);
        titleToolbar.setTypeface(Globals.typefaceRobotoBold);
        bannerImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled here; clicks on the author layout also reach this method
        // but match no branch.
        if (view.getId() == R.id.img_icon_back) {
            getActivity().onBackPressed();
        }
    }
}
