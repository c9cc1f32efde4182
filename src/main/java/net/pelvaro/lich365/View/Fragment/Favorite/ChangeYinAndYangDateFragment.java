/*
 * Lets the user pick a date on either solar or lunar day/month/year wheels, keeps the other set of
 * wheels in step, and opens a monthly detail screen for the chosen solar date. initViews binds the
 * six wheels and registers this fragment as their change, scroll and click listener, and initData2
 * then fills them from today's date. While a wheel moves, onChanged only moves the highlight
 * inside its DateNumericAdapter. When scrolling stops, onScrollingFinished converts the selection
 * through ConvertLunarCalendar and repositions the opposite wheels. The Calendar solarDay and the
 * lunarDay array are the shared state read by setDayText and by the detail button's click path,
 * which may pass through interstitial ads first.
 */
package net.pelvaro.lich365.View.Fragment.Favorite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Detail.DetailMonthlyCalendarActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.OnWheelScrollListener;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class ChangeYinAndYangDateFragment extends BaseFragment implements OnWheelChangedListener, OnWheelScrollListener {
	private static final String TAG = ChangeYinAndYangDateFragment.class.getName();
	
	private WheelView wheelSolarDay;
	private WheelView wheelSolarMonth;
	private WheelView wheelSolarYear;
	private WheelView wheelLunarDay;
	private WheelView wheelLunarMonth;
	private WheelView wheelLunarYear;
	private TextView txvSolarDayText;
	private TextView txvLunarDayText;
	private ImageView imgBack;
	private RelativeLayout adViewContainer;
	private Button btnViewDetailDay;
	private LinearLayout llToolbar;
	
	private DateNumericAdapter mSolarDayAdapter;
	private DateNumericAdapter mSolarMonthAdapter;
	private DateNumericAdapter mSolarYearAdapter;
	private DateNumericAdapter mLunarDayAdapter;
	private DateNumericAdapter mLunarMonthAdapter;
	private DateNumericAdapter mLunarYearAdapter;

	/**
	 * Both year wheels cover the current year minus 100 through the current year plus 30, so item
	 * index 0 is mMinYear. If the current year is Y, index 100 maps back to Y.
	 */
	private int mMinYear = Calendar.getInstance().get(Calendar.YEAR) - 100;
	private int mMaxYear = Calendar.getInstance().get(Calendar.YEAR) + 30;

	/**
	 * Holds the lunar date as [0] day, [1] month, [2] year, matching how Solar2Lunar's result and
	 * changeSolarDay fill it.
	 */
	private int[] lunarDay = new int[4];
	/**
	 * The selected solar date, shared with setDayText and the detail-screen intents in onClick.
	 */
	private Calendar solarDay = Calendar.getInstance();

	public static final int ZERO = 0;

	/**
	 * Static accessor used by the anonymous ad listeners in onClick; they call it when the
	 * callback fires, so they read the date selected at that moment.
	 */
	public static Calendar getSolarDay(ChangeYinAndYangDateFragment qcs) {
		return qcs.solarDay;
	}

	public static String getLogTag() {
		return TAG;
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {

	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		// Conversion runs only once a wheel stops, not on every step. A solar wheel drives the
		// lunar wheels and a lunar wheel drives the solar wheels.
		if (wheel == wheelSolarDay || wheel == wheelSolarMonth
				|| wheel == wheelSolarYear) {
			int d = wheelSolarDay.getCurrentItem();
			int m = wheelSolarMonth.getCurrentItem();
			int y = wheelSolarYear.getCurrentItem();
			// Wheel indexes are zero-based offsets, so day and month get +1 and the year gets
			// mMinYear. For example, indexes 0, 1 and 100 give the 1st of February of
			// mMinYear+100.
			changeLunarDay(d+1,m+1,y+mMinYear);
		} else if (wheel == wheelLunarDay || wheel == wheelLunarMonth
				|| wheel == wheelLunarYear) {
			int d = wheelLunarDay.getCurrentItem();
			int m = wheelLunarMonth.getCurrentItem();
			int y = wheelLunarYear.getCurrentItem();
			changeSolarDay(d+1, m+1, y+mMinYear);
		}
	}

	/**
	 * Writes the chosen solar date into solarDay, clamps the day to the month's length, rebuilds
	 * the solar day wheel for that length, and moves the three lunar wheels to the converted date.
	 */
	private void changeLunarDay(int day, int month, int year) {
		// The day is reset to 1 before changing month and year because getActualMaximum resolves
		// the fields. A left-over day 31 combined with February would roll into March and give
		// March's length.
		solarDay.set(Calendar.DAY_OF_MONTH,1);
		solarDay.set(Calendar.MONTH,month-1);
		solarDay.set(Calendar.YEAR, year);
		int maxDay = solarDay.getActualMaximum(Calendar.DAY_OF_MONTH);
		// Clamps a day that the new month lacks. Picking day 31 and then April yields 30, and the
		// wheel is moved to 30 below.
		day = Math.min(day, maxDay);
		solarDay.set(Calendar.DAY_OF_MONTH,day);

		lunarDay = ConvertLunarCalendar.Solar2Lunar(day,month,year);
		// The day adapter is replaced rather than updated because its item count (1..maxDay)
		// changes with the month.
		mSolarDayAdapter = new DateNumericAdapter(activity, 1, maxDay, day-1);
		wheelSolarDay.setViewAdapter(mSolarDayAdapter);
		wheelSolarDay.setCurrentItem(day-1,false);

		// Lunar adapters get the new highlight index before the wheels move, using the same
		// offsets as the wheels: day and month minus 1, year minus mMinYear.
		DateNumericAdapter.updateCurrentValue(mLunarDayAdapter,lunarDay[0]-1);
		DateNumericAdapter.updateCurrentValue(mLunarMonthAdapter, lunarDay[1]-1);
		DateNumericAdapter.updateCurrentValue(mLunarYearAdapter, lunarDay[2]-mMinYear);

		wheelLunarDay.setCurrentItem(lunarDay[0]-1,false);
		wheelLunarMonth.setCurrentItem(lunarDay[1]-1,false);
		wheelLunarYear.setCurrentItem(lunarDay[2]-mMinYear,false);
		setDayText();
	}

	/**
	 * Receives the lunar day, month and year from the lunar wheels, stores them as lunarDay so the
	 * text shows exactly what was picked, and moves the solar wheels to the converted solar date.
	 */
	private void changeSolarDay(int day, int month, int year) {

		lunarDay[0] = day;
		lunarDay[1] = month;
		lunarDay[2] = year;

		int[] solar = ConvertLunarCalendar.Lunar2Solar(day,month,year,0);

		// All three fields are set before any read, so Calendar resolves them together and an
		// intermediate day/month mismatch never takes effect.
		solarDay.set(Calendar.DAY_OF_MONTH,solar[0]);
		solarDay.set(Calendar.MONTH,solar[1]-1);
		solarDay.set(Calendar.YEAR, solar[2]);

		int maxDay2 = solarDay.getActualMaximum(Calendar.DAY_OF_MONTH);
		
		// The solar day wheel is rebuilt because the converted month may have a different length
		// than the one shown before.
		mSolarDayAdapter = new DateNumericAdapter(activity, 1, maxDay2, solarDay.get(Calendar.DAY_OF_MONTH) - 1);
		wheelSolarDay.setViewAdapter(mSolarDayAdapter);

		// The month highlight index is Calendar.MONTH itself because that value is already
		// zero-based, matching item index 0 for month 1.
		DateNumericAdapter.updateCurrentValue(mSolarMonthAdapter, solarDay.get(Calendar.MONTH));
		DateNumericAdapter.updateCurrentValue(mSolarYearAdapter, solarDay.get(Calendar.YEAR)-mMinYear);

		wheelSolarDay.setCurrentItem(solarDay.get(Calendar.DAY_OF_MONTH)-1,false);
		wheelSolarMonth.setCurrentItem(solarDay.get(Calendar.MONTH),false);
		wheelSolarYear.setCurrentItem(solarDay.get(Calendar.YEAR)-mMinYear,false);

		setDayText();
	}

	/**
	 * Adapter for numeric wheels. Highlights the current value.
	 */
	public static class DateNumericAdapter extends NumericWheelAdapter {
		// Index of the selected item and of the item being drawn
		public int currentValue, itemIndex;

		/**
		 * current is a zero-based item index. A negative value is ignored and leaves currentValue
		 * at its default of 0.
		 */
		public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
			super(context, minValue, maxValue);
			if (current >= 0){
				this.currentValue = current;
			}
			setTextSize(16);
		}

		public static void updateCurrentValue(DateNumericAdapter adapter, int current) {
			adapter.setCurrentValue(current);
		}

		/**
		 * Both notifications are sent so the wheel rebuilds its item views and redraws them with
		 * the new highlight.
		 */
		private void setCurrentValue(int current) {
			this.currentValue = current;
			notifyDataInvalidatedEvent();
			notifyDataChangedEvent();
		}

		@Override
		public void configureTextView(TextView view) {
			super.configureTextView(view);

			// The highlight compares the index recorded in getItem with the selected index. The
			// selected item is bold black, and the others are drawn in a translucent black with a
			// medium face.
			if (itemIndex == currentValue) {
				view.setTextColor(Color.BLACK);
				view.setTypeface(Globals.typefaceRobotoBold);
			} else {
				view.setTextColor(0x60000000);
				view.setTypeface(Globals.typefaceRobotoMedium);
			}
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			// The index is recorded before delegating so that configureTextView, when it runs
			// while this item's view is built, compares against this item rather than the previous
			// one.
			itemIndex = index;
			return super.getItem(index, cachedView, parent);
		}
	}

	private void setDayText(){
		// The day, month and year numbers come from the solar wheel positions, while the weekday
		// name comes from solarDay. Both agree because every caller moves the wheels to solarDay
		// first.
		txvSolarDayText.setText(ConvertLunarCalendar.getDayOfWeek(solarDay.get(Calendar.DAY_OF_WEEK))+", ngày "+ (wheelSolarDay.getCurrentItem()+1)+", tháng "+(wheelSolarMonth.getCurrentItem()+1)+", năm "+(wheelSolarYear.getCurrentItem()+mMinYear));
		// Shows the lunar date as day/month/year straight from lunarDay.
		txvLunarDayText.setText("Âm Lịch "+lunarDay[0]+"/"+lunarDay[1]+"/"+lunarDay[2]);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_switch_day;
	}

	@Override
	public void initViews(Bundle savedInstanceState, View rootView) {
		// Must run before initData2, which assumes every wheel and text view bound here already
		// exists.
		llToolbar = (LinearLayout) rootView.findViewById(R.id.layout_toolbar);
		wheelSolarDay = (WheelView) rootView.findViewById(R.id.wheel_solar_day);
		wheelSolarMonth = (WheelView) rootView.findViewById(R.id.wheel_solar_month);
		wheelSolarYear = (WheelView) rootView.findViewById(R.id.wheel_solar_year);
		wheelLunarDay = (WheelView) rootView.findViewById(R.id.wheel_lunar_day);
		wheelLunarMonth = (WheelView) rootView.findViewById(R.id.wheel_lunar_month);
		wheelLunarYear = (WheelView) rootView.findViewById(R.id.wheel_lunar_year);
		imgBack = (ImageView) rootView.findViewById(R.id.img_icon_back);
		adViewContainer = (RelativeLayout) rootView.findViewById(R.id.rll_fragment_switch_day__adViewContainer);
		txvSolarDayText = (TextView) rootView.findViewById(R.id.txv_solar_day__text);
		txvLunarDayText = (TextView) rootView.findViewById(R.id.txv_lunar_day__text);
		btnViewDetailDay = (Button) rootView.findViewById(R.id.btn_fragment_switch_day__viewDetail);

		wheelSolarDay.setVisibleItems(3);
		wheelSolarMonth.setVisibleItems(3);
		wheelSolarYear.setVisibleItems(3);
		wheelLunarDay.setVisibleItems(3);
		wheelLunarMonth.setVisibleItems(3);
		wheelLunarYear.setVisibleItems(3);

		// Each of the six wheels gets both listeners: the changing listener moves the highlight
		// during scrolling, and the scrolling listener triggers conversion when scrolling ends.
		wheelSolarDay.addChangingListener(this);
		wheelSolarMonth.addChangingListener(this);
		wheelSolarYear.addChangingListener(this);
		wheelLunarDay.addChangingListener(this);
		wheelLunarMonth.addChangingListener(this);
		wheelLunarYear.addChangingListener(this);

		wheelSolarDay.addScrollingListener( this );
		wheelSolarMonth.addScrollingListener( this );
		wheelSolarYear.addScrollingListener( this );
		wheelLunarDay.addScrollingListener( this );
		wheelLunarMonth.addScrollingListener( this );
		wheelLunarYear.addScrollingListener( this );

        imgBack.setOnClickListener(this);
		btnViewDetailDay.setOnClickListener(this);

		ScreenUtils.setPaddingStatusBar(activity, llToolbar);
	}

	@Override
	public void initData2(Bundle savedInstanceState) {
		// Starts from the current date on every call, overwriting whatever solarDay held.
		solarDay = Calendar.getInstance();

		int maxDay = solarDay.getActualMaximum(Calendar.DAY_OF_MONTH);

		mSolarDayAdapter = new DateNumericAdapter(activity, 1, maxDay, solarDay.get(Calendar.DAY_OF_MONTH) - 1);
		// The month adapter shows 1..12, and its highlight index is the zero-based Calendar.MONTH.
		mSolarMonthAdapter = new DateNumericAdapter(activity, 1, 12, solarDay.get(Calendar.MONTH));
		mSolarYearAdapter = new DateNumericAdapter(activity, mMinYear, mMaxYear, solarDay.get(Calendar.YEAR) - mMinYear);

		wheelSolarDay.setViewAdapter(mSolarDayAdapter);
		wheelSolarMonth.setViewAdapter(mSolarMonthAdapter);
		wheelSolarYear.setViewAdapter(mSolarYearAdapter);


		wheelSolarDay.setCurrentItem(solarDay.get(Calendar.DAY_OF_MONTH)-1);
		wheelSolarMonth.setCurrentItem(solarDay.get(Calendar.MONTH));
		wheelSolarYear.setCurrentItem(solarDay.get(Calendar.YEAR) - mMinYear);

		// Calendar.MONTH is zero-based, so 1 is added to give the converter a 1..12 month.
		lunarDay = ConvertLunarCalendar.Solar2Lunar(solarDay.get(Calendar.DAY_OF_MONTH),solarDay.get(Calendar.MONTH)+1,solarDay.get(Calendar.YEAR));

		// The lunar day wheel always offers 1..30 regardless of the lunar month's actual length.
		mLunarDayAdapter = new DateNumericAdapter(activity, 1, 30, lunarDay[0]-1);
		mLunarMonthAdapter = new DateNumericAdapter(activity, 1, 12, lunarDay[1]-1);
		mLunarYearAdapter = new DateNumericAdapter(activity, mMinYear, mMaxYear, lunarDay[2]-mMinYear);

		wheelLunarDay.setViewAdapter(mLunarDayAdapter);
		wheelLunarMonth.setViewAdapter(mLunarMonthAdapter);
		wheelLunarYear.setViewAdapter(mLunarYearAdapter);

		wheelLunarDay.setCurrentItem(lunarDay[0]-1);
		wheelLunarMonth.setCurrentItem(lunarDay[1]-1);
		wheelLunarYear.setCurrentItem(lunarDay[2]-mMinYear);

		setDayText();

		InterstitialAdView.getInstance().loadAndShowBannerAds(activity,"","","boolean",0,adViewContainer);
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// The cast relies on every registered wheel holding a DateNumericAdapter, which initData2
		// and the change methods install. Only the highlight moves here; the dates are converted
		// in onScrollingFinished.
		DateNumericAdapter adapter = (DateNumericAdapter) wheel.getViewAdapter();
		DateNumericAdapter.updateCurrentValue(adapter,newValue);
	}

    @Override
    public void onClick(View view) {
        super.onClick(view);


		if (view == btnViewDetailDay) {

			FireBaseTracking.getInstance(activity).logEvent("kham_pha_doi_ngay_detail");

			// Subscribers in either premium tier skip ads and open the detail screen directly.
			if (SharedPreferencesUtils.isPremiumMonth(activity)||SharedPreferencesUtils.isPremiumYear(activity)){
				final int n = solarDay.get(Calendar.DAY_OF_MONTH);
				// The month extra is the zero-based Calendar.MONTH, so March is sent as 2.
				final int n2 = solarDay.get(Calendar.MONTH);
				final int intent1 = solarDay.get(Calendar.YEAR);
				Intent i = new Intent(activity, DetailMonthlyCalendarActivity.class);
				i.putExtra("jeyintentfromview", "key_qc_32");
				i.putExtra("jeyintentngay",n);
				i.putExtra("jeyintentthang",n2);
				i.putExtra("jeyintentnam",intent1);
				startActivity(i);
			}else {
				// Non-premium users go through the interstitial path, and every outcome except the
				// empty callbacks ends by opening the same detail screen with the current
				// solarDay.
				InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener(){

					@Override
					public void closeInterstitialAd() {
						final int n = ChangeYinAndYangDateFragment.getSolarDay(ChangeYinAndYangDateFragment.this).get(Calendar.DAY_OF_MONTH);
						final int n2 = ChangeYinAndYangDateFragment.getSolarDay(ChangeYinAndYangDateFragment.this).get(Calendar.MONTH);
						final int intent1 = ChangeYinAndYangDateFragment.getSolarDay(ChangeYinAndYangDateFragment.this).get(Calendar.YEAR);
						ChangeYinAndYangDateFragment.getLogTag();
						Intent i = new Intent(activity, DetailMonthlyCalendarActivity.class);

						i.putExtra("jeyintentfromview", "key_qc_32");

						i.putExtra("jeyintentngay",n);
						i.putExtra("jeyintentthang",n2);
						i.putExtra("jeyintentnam",intent1);
						startActivity(i);
					}

					@Override
					public void loadedInterstitialAd() {

					}

					@Override
					public void loadingFailedInterstitialAd() {
						// The remote delay is in seconds and is converted to milliseconds. A value
						// of 30 means the cross view is shown only if at least 30000 ms have
						// passed since MyApplication.mStartDelayFullAdsTime.
						long delayXML = RemoteConfigApp.getInstance().getFullAdsDelayTime()*1000L;
						if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= delayXML) {
							// The shared timestamp is reset before showing the cross view, so the
							// next failure within the delay skips it.
							MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();

							new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
								@Override
								public void clickInterstitialAdView() {

									// Clicking the cross view opens the detail screen with the
									// same extras as the other paths.
									final int n = ChangeYinAndYangDateFragment.getSolarDay(ChangeYinAndYangDateFragment.this).get(Calendar.DAY_OF_MONTH);
									final int n2 = ChangeYinAndYangDateFragment.getSolarDay(ChangeYinAndYangDateFragment.this).get(Calendar.MONTH);
									final int intent1 = ChangeYinAndYangDateFragment.getSolarDay(ChangeYinAndYangDateFragment.this).get(Calendar.YEAR);
									ChangeYinAndYangDateFragment.getLogTag();
									Intent i = new Intent(activity, DetailMonthlyCalendarActivity.class);

									i.putExtra("jeyintentfromview", "key_qc_32");

									i.putExtra("jeyintentngay",n);
									i.putExtra("jeyintentthang",n2);
									i.putExtra("jeyintentnam",intent1);
									startActivity(i);
								}

								@Override
								public void closeInterstitialAdView() {

									// Closing the cross view without clicking still opens the
									// detail screen.
									final int n = ChangeYinAndYangDateFragment.getSolarDay(ChangeYinAndYangDateFragment.this).get(Calendar.DAY_OF_MONTH);
									final int n2 = ChangeYinAndYangDateFragment.getSolarDay(ChangeYinAndYangDateFragment.this).get(Calendar.MONTH);
									final int intent1 = ChangeYinAndYangDateFragment.getSolarDay(ChangeYinAndYangDateFragment.this).get(Calendar.YEAR);
									ChangeYinAndYangDateFragment.getLogTag();
									Intent i = new Intent(activity, DetailMonthlyCalendarActivity.class);

									i.putExtra("jeyintentfromview", "key_qc_32");

									i.putExtra("jeyintentngay",n);
									i.putExtra("jeyintentthang",n2);
									i.putExtra("jeyintentnam",intent1);
									startActivity(i);
								}
							}).show();
						}else {

							// When the delay has not yet passed, no ad is shown and the detail
							// screen opens right away.
							final int n = ChangeYinAndYangDateFragment.getSolarDay(ChangeYinAndYangDateFragment.this).get(Calendar.DAY_OF_MONTH);
							final int n2 = ChangeYinAndYangDateFragment.getSolarDay(ChangeYinAndYangDateFragment.this).get(Calendar.MONTH);
							final int intent1 = ChangeYinAndYangDateFragment.getSolarDay(ChangeYinAndYangDateFragment.this).get(Calendar.YEAR);
							ChangeYinAndYangDateFragment.getLogTag();
							Intent i = new Intent(activity, DetailMonthlyCalendarActivity.class);

							i.putExtra("jeyintentfromview", "key_qc_32");

							i.putExtra("jeyintentngay",n);
							i.putExtra("jeyintentthang",n2);
							i.putExtra("jeyintentnam",intent1);
							startActivity(i);
						}
					}

					@Override
					public void showedInterstitialAd() {

					}

					@Override
					public void clickInterstitialAd() {

					}
				});
			}


		}



    }
}
