/*
 * Shows the monthly and yearly no-ads offers with their prices and derived figures, and starts
 * purchases through BillingActivityViewModel. onSetupComplete creates the view model that
 * onPostInit and onClick use, so it has to run before them. initViews must also run before
 * setupFirstFragment, which shows a progress bar and swaps in the active layouts for plans already
 * owned. Price details arrive through LiveData observers, and each fills one plan's texts. When
 * the view model reports a finished purchase, handleNoAdsPurchase marks that plan active, shows a
 * success dialog and sets the no-ads flag.
 */
package net.pelvaro.lich365.ui.billing;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.iap.IapPreferences;

import com.android.billingclient.api.SkuDetails;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ProgressDialogUtils;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.ui.dialog.PurchaseSuccessDialog;

public class BillingActivity extends BaseActivity {

    /**
     * Pattern for mDecimalFormat: with the symbols set in setupFirstFragment, 1234.5 prints as
     * "1.234,5", keeping at most two decimals.
     */
    private static final String VALUE_PATTERN = "#,###.##";

    private static final String TAG = BillingActivity.class.getName();

    private ImageView imgActionBack;
    private LinearLayout layoutInformationItemMonthAd;
    private LinearLayout layoutInformationItemMonthPro;
    private RelativeLayout layoutActionPurchaseMonthPro;

    private LinearLayout layoutInformationItemYearly;
    private LinearLayout layoutProYearlyActived;
    private RelativeLayout layoutActionPurchaseYearPro;

    private TextView tvPriceMonthly, tvPriceWeekPerMonth, tvSaleMonthly, tvSaleYearly, tvPriceYearly, tvPriceWeekPerYear;

    private DecimalFormat mDecimalFormat;

    private BillingActivityViewModel billingActivityViewModel;

    /**
     * Returns the symbol in the default locale; Currency.getInstance throws
     * IllegalArgumentException for an unknown code, and nothing here catches it.
     */
    private String getSymbol(String currency){
        return Currency.getInstance(currency).getSymbol();
    }

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_pro;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_pro;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_pro;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_pro;
    }

    @Override
    public void initViews() {
        imgActionBack = findViewById(R.id.imv_back_billing);
        tvPriceMonthly = findViewById(R.id.tv_pro_month_price);
        tvSaleMonthly =  findViewById(R.id.tv_sale_monthly);
        tvPriceWeekPerMonth = findViewById(R.id.tv_price_week_per_month);
        layoutInformationItemMonthAd = findViewById(R.id.layout_item_pro_month);
        layoutInformationItemMonthPro = findViewById(R.id.layout_item_pro_month_actived);
        layoutActionPurchaseMonthPro = findViewById(R.id.layout_purchase_month);

        tvPriceYearly = findViewById(R.id.tv_pro_year_price);
        tvSaleYearly = findViewById(R.id.tv_sale_yearly);
        tvPriceWeekPerYear = findViewById(R.id.tv_price_week_per_year);
        layoutInformationItemYearly = findViewById(R.id.layout_item_pro_year);
        layoutProYearlyActived = findViewById(R.id.layout_item_pro_year_actived);
        layoutActionPurchaseYearPro = findViewById(R.id.layout_purchase_year);

        imgActionBack.setOnClickListener(this);
        layoutActionPurchaseMonthPro.setOnClickListener(this);
        layoutActionPurchaseYearPro.setOnClickListener(this);
    }

    @Override
    public void onPostInit() {
        billingActivityViewModel.initBilling(this);
        // Observers are tied to this activity's lifecycle, so they stop on destroy and get the
        // latest value again when started.
        billingActivityViewModel.getMSkuDetailsMonth().observe(this, new Observer<SkuDetails>() {
            @Override
            public void onChanged(SkuDetails skuDetails) {
                tvPriceMonthly.setText(skuDetails.getPrice());
                loadViewItemPurchase(skuDetails);
            }
        });

        billingActivityViewModel.getMSkuDetailsYear().observe(this, new Observer<SkuDetails>() {
            @Override
            public void onChanged(SkuDetails skuDetails) {
                loadViewItemPurchase(skuDetails);
            }
        });

        // show the success dialog once a purchase completes
        billingActivityViewModel.getShowDialogCongratulation().observe(this, sku -> handleNoAdsPurchase(sku));
    }

    @SuppressLint("SetTextI18n")
    private void loadViewItemPurchase(SkuDetails skuDetails){
        // Formats whole numbers with comma grouping, which is then turned into dots: 1234567
        // becomes "1,234,567" and then "1.234.567".
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        formatter.applyPattern("#,###,###,###");
        // Only these two SKU IDs are handled; any other SKU goes straight to hiding the progress
        // bar.
        if (skuDetails.getSku().equals("no_ads_month")) {
            tvPriceMonthly.setText(skuDetails.getPrice());
            // Micros are scaled to units and divided by 26, and the cast drops the fraction:
            // 52,000,000,000 micros is 52,000 units, giving 2000, shown as "2.000".
            long priceMonthlyToWeekly = (long) ((Long.valueOf(skuDetails.getPriceAmountMicros()) * 0.000001) / 26);
            // The struck-through sale price is 10/9 of the real one: 52,000 gives 57,777.7, which
            // is cut to 57777 and shown as "57.777".
            long priceMonthlySale = (long) ((Long.valueOf(skuDetails.getPriceAmountMicros()) * 0.000001) * 10 / 9);
            // Puts the symbol before the number when the store's price string starts with the
            // symbol's first character, and after it otherwise. The length checks keep
            // substring(0,1) off empty strings. For price "$0.99" with symbol "$", the prefix
            // branch runs.
            if (skuDetails.getPrice().length() != 0 && getSymbol(skuDetails.getPriceCurrencyCode()).length() != 0 &&  skuDetails.getPrice().substring(0,1).equals(getSymbol(skuDetails.getPriceCurrencyCode()).substring(0,1))){
                tvPriceWeekPerMonth.setText(getSymbol(skuDetails.getPriceCurrencyCode())+ " " + formatter.format(priceMonthlyToWeekly).replace(",","."));
                tvSaleMonthly.setText(getSymbol(skuDetails.getPriceCurrencyCode())+ " " +formatter.format(priceMonthlySale).replace(",","."));
            }else {
                tvPriceWeekPerMonth.setText(formatter.format(priceMonthlyToWeekly).replace(",",".")+" "+ getSymbol(skuDetails.getPriceCurrencyCode()));
                tvSaleMonthly.setText(formatter.format(priceMonthlySale).replace(",",".")+" "+ getSymbol(skuDetails.getPriceCurrencyCode()));
            }
            tvSaleMonthly.setPaintFlags(tvSaleMonthly.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }else if (skuDetails.getSku().equals("no_ads_year")) {
            tvPriceYearly.setText(skuDetails.getPrice());
            // The yearly figures use 52 weeks and a struck-through price of twice the real one
            // (times 10/5): 520,000 gives a weekly 10000 and a sale price of 1040000, shown as
            // "10.000" and "1.040.000".
            long priceYearlyToWeekly = (long) ((skuDetails.getPriceAmountMicros()*0.000001)/52);
            long priceYearlySale = (long) ((skuDetails.getPriceAmountMicros()*0.000001)*10/5);
            if (skuDetails.getPrice().length() != 0 && getSymbol(skuDetails.getPriceCurrencyCode()).length() != 0 &&  skuDetails.getPrice().substring(0,1).equals(getSymbol(skuDetails.getPriceCurrencyCode()).substring(0,1))){
                tvPriceWeekPerYear.setText(getSymbol(skuDetails.getPriceCurrencyCode())+ " " + formatter.format(priceYearlyToWeekly).replace(",","."));
                tvSaleYearly.setText(getSymbol(skuDetails.getPriceCurrencyCode())+ " " +formatter.format(priceYearlySale).replace(",","."));
            }else {
                tvPriceWeekPerYear.setText(formatter.format(priceYearlyToWeekly).replace(",",".")+" "+ getSymbol(skuDetails.getPriceCurrencyCode()));
                tvSaleYearly.setText(formatter.format(priceYearlySale).replace(",",".")+" "+ getSymbol(skuDetails.getPriceCurrencyCode()));
            }

            tvSaleYearly.setPaintFlags(tvSaleYearly.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Runs for every SKU, unknown ones included, so whichever plan's details come first close
        // the progress bar.
        ProgressDialogUtils.hideProgressBar();
    }

    @Override
    public void setupFirstFragment() {
        mDecimalFormat = (DecimalFormat) DecimalFormat.getInstance();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        mDecimalFormat.setDecimalFormatSymbols(symbols);
        mDecimalFormat.applyPattern(VALUE_PATTERN);
        ProgressDialogUtils.showProgressBar(this);
        new FireBaseTracking().logEvent(this, "screen_iap");

        // Plans already owned, according to stored preferences, show the active layout instead of
        // the offer; month and year are checked separately, so both can show as active.
        if(SharedPreferencesUtils.isPremiumMonth(this)){
            layoutInformationItemMonthAd.setVisibility(View.GONE);
            layoutInformationItemMonthPro.setVisibility(View.VISIBLE);
        }

        if(SharedPreferencesUtils.isPremiumYear(this)){
            layoutInformationItemYearly.setVisibility(View.GONE);
            layoutProYearlyActived.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSetupComplete() {
        // Scoped to this activity, so a re-created activity gets the same instance back after a
        // configuration change.
        billingActivityViewModel = ViewModelProviders.of(this).get(BillingActivityViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // The three checks are independent, and a click matches at most one of these views.
        if (v == imgActionBack) {
            finish();
        }

        if(v == layoutActionPurchaseMonthPro){
            billingActivityViewModel.launchPurchaseFlowMonth(this);
        }

        if (v == layoutActionPurchaseYearPro){
            billingActivityViewModel.launchPurchaseFlowYear(this);
        }
    }

    /**
     * Called with the SKU of a completed purchase; an SKU other than the two plan IDs still shows
     * the dialog and sets the no-ads flag.
     */
    private void handleNoAdsPurchase(@NonNull String sku) {
        // xử lý cho switch purchase
        if("no_ads_month".equals(sku)){
            layoutInformationItemMonthAd.setVisibility(View.GONE);
            layoutInformationItemMonthPro.setVisibility(View.VISIBLE);
        }

        if("no_ads_year".equals(sku)) {
            layoutInformationItemYearly.setVisibility(View.GONE);
            layoutProYearlyActived.setVisibility(View.VISIBLE);
        }

        // The dismiss callback is empty, so closing the dialog leaves the screen as it is.
        PurchaseSuccessDialog dialog = new PurchaseSuccessDialog(this, new PurchaseSuccessDialog.PurchaseSuscessfulDialogListener() {
            @Override
            public void OnDialogDismissed() {
            }
        });
        dialog.show();
        // The SDK's no-ads flag: ads stop loading and the SDK's listeners are told.
        IapPreferences.INSTANCE.setUserIap(true);

    }

}
