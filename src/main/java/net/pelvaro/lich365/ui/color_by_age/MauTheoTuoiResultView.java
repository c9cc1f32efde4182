/*
 * Builds and shows a full-screen panel with colour-by-age advice in two JavaScript-enabled web
 * views, using asset files bundled with the app. refreshResult picks a gzip-compressed body asset
 * from the age and gender on a background thread. loadFullHtml places that body into the
 * result.html template twice: once as a long page with an introduction, once as a shorter colour
 * section. Both pages are then loaded into the web views on the UI thread. The back icon calls
 * closeResult, which slides the panel right and hides it.
 */
package net.pelvaro.lich365.ui.color_by_age;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import im.delight.android.webview.AdvancedWebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.animation.MoveAnimator;

public class MauTheoTuoiResultView extends RelativeLayout implements
		View.OnClickListener {

	private static final String TAG = "net.pelvaro.lich365.ui.color_by_age.MauTheoTuoiResultView";
	private ImageView imgBack;
	/**
	 * Receives the full page, which is the introduction plus the body before the colour section.
	 */
	private AdvancedWebView webXemMauResult;
	/**
	 * Receives the short page, which starts at the colour section.
	 */
	private AdvancedWebView webXemMauResult2;
	private LinearLayout llToolbar;

	private boolean isBannerLoaded = false;
	/**
	 * Must be an Activity, because refreshResult casts it to post the loaded pages back to the UI
	 * thread.
	 */
	private Context mContext;

	public MauTheoTuoiResultView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView(context, attrs);

	}

	public MauTheoTuoiResultView(Context context) {
		super(context);
		mContext = context;
		initView(context, null);

	}

	/**
	 * Reads a text asset under data/xemmautheotuoi/ as UTF-8. Lines are joined with no separator,
	 * so line breaks in the file are lost. A missing asset gives an empty string, and a read error
	 * partway through keeps the text read so far.
	 */
	private static String ReadFromfile(String fileName, Context context) {
		StringBuilder returnString = new StringBuilder();
		BufferedReader input;
		try {
			input = new BufferedReader(new InputStreamReader(context.getAssets()
					.open("data/xemmautheotuoi/" + fileName), "UTF-8"));
		} catch (IOException e) {
			return returnString.toString();
		} catch (Throwable e) {
			e.printStackTrace();
			return returnString.toString();
		}
		try {
			String line;
			while ((line = input.readLine()) != null) {
				returnString.append(line);
			}
			input.close();
		} catch (IOException e) {
			// keep whatever was read so far
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return returnString.toString();
	}

	/**
	 * Same as ReadFromfile, but the asset is gunzipped before it is decoded. A corrupt gzip header
	 * fails while the stream is being opened, so it also gives an empty string.
	 */
	private static String ReadFromfileGzip(String fileName, Context context) {
		StringBuilder returnString = new StringBuilder();
		BufferedReader input;
		try {
			input = new BufferedReader(new InputStreamReader(new GZIPInputStream(context.getAssets()
					.open("data/xemmautheotuoi/" + fileName)), "utf8"));
		} catch (IOException e) {
			return returnString.toString();
		} catch (Throwable e) {
			e.printStackTrace();
			return returnString.toString();
		}
		try {
			String line;
			while ((line = input.readLine()) != null) {
				returnString.append(line);
			}
			input.close();
		} catch (IOException e) {
			// keep whatever was read so far
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return returnString.toString();
	}

	/**
	 * Inflates the layout with this view as root, so its children attach directly to this
	 * RelativeLayout. Both web views need JavaScript enabled before any page is loaded into them.
	 */
	private void initView(Context context, AttributeSet attrs) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.xem_mau_theo_tuoi_result_layout,
				this);

		webXemMauResult = view
				.findViewById(R.id.web_xem_mau_theo_tuoi_result);
		webXemMauResult2 = view
				.findViewById(R.id.web_xem_mau_theo_tuoi_result2);
		llToolbar = view
				.findViewById(R.id.layout_toolbar);
		imgBack = view.findViewById(R.id.img_icon_back);
		imgBack.setOnClickListener(this);
		webXemMauResult.getSettings().setJavaScriptEnabled(true);
		webXemMauResult2.getSettings().setJavaScriptEnabled(true);
	}

	/**
	 * Maps gender 0 to "nam" and any other value to "nu". Any exception from building the page,
	 * including a failed substring, gives an empty string, so callers never see a throw.
	 */
	private static String loadDataFromUrl(Context context, int age, int gender,
			boolean full) {
		try {
			String sAge = "" + age;
			String sGender = null;
			if (gender == 0)
				sGender = "nam";
			else
				sGender = "nu";
			if (sAge.length() == 0 | sGender.length() == 0)
				return "";
			// For example, age 30 with gender 0 gives "molnam30", which is read from
			// data/xemmautheotuoi/mol/molnam30.
			String fileName = "mol" + sGender + sAge;
			System.out.println("fileName = " + fileName);
			return loadFullHtml(context, true, full, "mol/" + fileName);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * The template result.html must contain "###" as the placeholder for the body.
	 */
	private static String loadFullHtml(Context context, boolean isGzip,
			boolean full, String pathToFile) {
		String head = ReadFromfile("result.html", context);
		System.out.println("result = " + head);
		String body = null;
		if (isGzip) {
			body = ReadFromfileGzip(pathToFile,
					context);
		} else {
			body = ReadFromfile(pathToFile, context);
		}
		System.out.println("body = " + body);
		// The short view keeps the colour section onwards; the full view adds an
		// introduction and keeps only the part before the colour section.
		if (!full) {
			// If the marker is absent or the body is empty, indexOf returns -1 and substring
			// throws. loadDataFromUrl catches that and returns "".
			body = "<div class=\"tuvi\"> \n"
					+ body.substring(body
							.indexOf("<td align=\"center\"><br><i><b>Màu hợp với tuổi</b></i><br>"));
		} else if (body
				.contains("<td align=\"center\"><br><i><b>Màu hợp với tuổi</b></i><br>")) {
			// Runs only when the marker exists, so this substring cannot go out of range. A full
			// page whose body lacks the marker is used unchanged, with no introduction.
			body = "\t<table class=\"table table-bordered table-hover\"><tbody><tr><td align=\"center\"><font size=\"3\"><b>Luận giải</b></font></td></tr><tr><td>Theo học thuyết phương Đông, vạn vật trong Vũ trụ đều hình thành từ 5 yếu tố: <b>Kim</b>, <b>Thủy</b>, <b>Mộc</b>, <b>Hỏa</b>, <b>Thổ</b>. Mỗi yếu tố trong đó đều có các mỗi quan hệ tương sinh, tương khắc lẫn nhau:</td></tr><tr><td> <b>Kim</b> sinh <b>Thủy</b>, <b>Thủy</b> sinh <b>Mộc</b>, <b>Mộc</b> sinh <b>Hỏa</b>, <b>Hỏa</b> sinh <b>Thổ</b>, <b>Thổ</b> sinh <b>Kim</b>.</td></tr><tr><td> <b>Kim</b> khắc <b>Mộc</b>, <b>Mộc</b> khắc <b>Thổ</b>, <b>Thổ</b> khắc <b>Thủy</b>, <b>Thủy</b> khắc <b>Hỏa</b>, <b>Hỏa</b> khắc <b>Kim</b>.</td></tr><tr><td>Ngũ hành được gắn kết với các màu sắc tượng trưng cho từng hành, theo đó:</td></tr><tr><td> Màu trắng (hoặc ghi) tượng trưng cho hành <b>Kim</b><br><br> Màu xanh nước biển (hoặc đen) tượng trưng cho hành <b>Thủy</b><br><br> Màu xanh lá cây tượng trưng cho hành <b>Mộc</b><br><br> Màu đỏ tượng trưng cho hành <b>Hỏa</b><br><br> Màu nâu (hoặc vàng) tượng trưng cho hành <b>Thổ</b></td></tr><tr><td><p align=\"center\"><img title=\"Chọn màu hợp tuổi\" style=\"width:100%\" alt=\"xem màu sắc hợp với mệnh tuổi xem màu sắc hợp tuổi xem màu hợp tuổi mua xe xem màu hợp tuổi tuổi khỉ hợp màu gì màu đá phong thủy hợp tuổi màu xe ô tô hợp tuổi màu xe hợp tuổi màu sắc hợp với tuổi dậu màu sắc hợp với tuổi màu sắc hợp tuổi đinh tỵ màu sắc hợp tuổi tân mùi màu sắc hợp tuổi mậu ngọ màu hợp với tuổi đinh mão màu hợp với tuổi tân mùi màu hợp với tuổi quý hợi màu hợp với tuổi quý dậu màu hợp với tuổi nhâm thân màu hợp với tuổi mậu ngọ màu hợp với tuổi giáp tý màu hợp với tuổi canh ngọ màu hợp với tuổi màu hợp tuổi quý hợi màu hợp tuổi ất sửu chọn màu xe hợp tuổi chọn màu sơn hợp tuổi chọn màu sắc hợp tuổi chọn màu hợp tuổi \" src=\"file:///android_asset/data/xemmautheotuoi/images/mau-sac-ngu-hanh.jpg\"></p> Màu sắc tạo nhiều hiệu ứng tâm lý khác nhau, ảnh hưởng nhiều đến tình cảm, tinh thần cũng như hành vi của con người.</td></tr><tr><td> Vì vậy, việc chọn lựa màu xe, trang trí nhà cửa hay chọn màu trang phục nếu tuân theo quy luật ngũ hành sẽ giúp bạn hướng tới sự cân bằng, hài hòa lý tưởng. Mỗi mệnh khác nhau sẽ hợp với từng tông màu chủ đạo, kèm theo đó là màu sắc sinh vượng và màu khắc chế với màu chủ đạo đó.</td></tr></tbody></table>\n"
					+ body.substring(
							0,
							body.indexOf("<td align=\"center\"><br><i><b>Màu hợp với tuổi</b></i><br>"))
					+ "</div>";
		}
		// String.replace swaps every "###" in the template, not just the first one.
		return head.replace("###", body);

	}

	/**
	 * Passes the view, its measured width and a 300 ms duration to MoveAnimator.
	 */
	public void closeResult() {
		MoveAnimator
				.translateRight(this, getMeasuredWidth(), 300L,
						new Animator.AnimatorListener() {

							@Override
							public void onAnimationStart(Animator animation) {
							}

							@Override
							public void onAnimationRepeat(Animator animation) {

							}

							@Override
							public void onAnimationEnd(Animator animation) {
								// The view is hidden only when the animation ends. A cancelled
								// animation leaves it visible, because onAnimationCancel does
								// nothing.
								setVisibility(View.GONE);
							}

							@Override
							public void onAnimationCancel(Animator animation) {

							}
						});
	}

	@Override
	public void onClick(View v) {
		// This view listens only to the back icon, so any other view passed here is ignored.
		if (v == imgBack) {
			closeResult();
		}
	}

	/**
	 * Both pages are built off the UI thread because they involve reading and gunzipping assets.
	 * WebView calls must then return to the UI thread through the Activity.
	 */
	public void refreshResult(final int age, final int gender) {
		Thread t = new Thread() {
			public void run() {
				String full = loadDataFromUrl(mContext,
						age, gender, true);
				String medium = loadDataFromUrl(
						mContext, age, gender,
						false);
				// If both pages are empty, nothing is posted and the web views keep what they
				// showed before. If only one page is empty, it is still loaded and blanks its
				// view.
				if (full.length() + medium.length() > 0) {
					((Activity) mContext).runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// The asset base URL lets relative links in the template resolve
							// against the bundled assets.
							webXemMauResult.loadDataWithBaseURL("file:///android_asset/", full, "text/html", "utf-8", null);
							webXemMauResult2.loadDataWithBaseURL("file:///android_asset/", medium, "text/html", "utf-8", null);

						}
					});
				}
			}
		};
		t.start();
	}
}
