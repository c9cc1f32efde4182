/*
 * Renders one quote card on a randomly chosen gradient background and lets the user share it as an
 * image. Construction inflates the layout and binds the quote held in a static field, so
 * newInstance must set that field before the view is built. Tapping the share button, directly or
 * through performShareClick, first checks permissions. With permission granted, it draws the card
 * into a bitmap, inserts it into the MediaStore image collection and passes the resulting Uri to
 * the static share callback. Without permission, it shows a dialog that can request the
 * permissions.
 */
package net.pelvaro.lich365.ui.quotation_detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Random;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.models.GradientEntity;
import net.pelvaro.lich365.base.models.QuotationsModel;
import net.pelvaro.lich365.base.utils.PermissionUtils;
import net.pelvaro.lich365.base.utils.security.Constants;

public class ContentQuoteView extends RelativeLayout implements View.OnClickListener {
    /**
     * This is static, so it is shared by every instance: each constructor binds whichever model
     * the latest newInstance call stored.
     */
    private static QuotationsModel mQuotationsModel;

    private TextView txvContent;
    private TextView txvAuthor;
    private FloatingActionButton mfabShare;
    private LinearLayout lnlDetailQuoteGradientContainer;
    private RelativeLayout detail_quote__cardContainer;
    private RelativeLayout rllDetailQuoteCardContainer;
    private Context mContext;
    /**
     * This is also static, so a share from any instance goes to the callback registered by the
     * latest newInstance call.
     */
    private static IChooseShareQuote sIChooseShareQuote;

    public interface IChooseShareQuote {
        void iShareQuote(Uri imgUri);
    }

    /**
     * Both static fields are assigned before the constructor runs because initView reads
     * mQuotationsModel while inflating. Reversing the order would bind the previous model, or null
     * on first use.
     */
    public static ContentQuoteView newInstance(@NonNull Context context, QuotationsModel model,
            IChooseShareQuote shareQuote) {
        mQuotationsModel = model;
        sIChooseShareQuote = shareQuote;
        return new ContentQuoteView(context);
    }

    public ContentQuoteView(@NonNull Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    /**
     * The inflation constructor also binds the static model, and it does not pass attrs on to
     * initView.
     */
    public ContentQuoteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, null);
    }

    /**
     * Returns null when MediaStore.Images.Media.insertImage returns null, for example when the
     * insert fails. Callers treat null as "nothing to share". The title is made unique per
     * millisecond with the current time.
     */
    private Uri getImageUri(@NonNull Context context, @NonNull Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                bitmap, "DanhNgon_" + System.currentTimeMillis(), null);
        return path == null ? null : Uri.parse(path);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.content_quote_layout, this);
        detail_quote__cardContainer = view.findViewById(R.id.detail_quote__cardContainer);
        txvContent = view.findViewById(R.id.txv_detail_quote__content);
        txvAuthor = view.findViewById(R.id.txv_detail_quote__author);
        mfabShare = view.findViewById(R.id.fab_deail_quote__share);
        lnlDetailQuoteGradientContainer = view.findViewById(R.id.lnl_detail_quote__gradientContainer);
        // This resolves the same id as detail_quote__cardContainer: one field is used for
        // visibility changes, the other as the region captured for sharing.
        rllDetailQuoteCardContainer = view.findViewById(R.id.detail_quote__cardContainer);
        mfabShare.setOnClickListener(this);
        setContentQuote(mQuotationsModel);
    }

    private void setGradient(View view) {
        ArrayList<GradientEntity> arrayList = Constants.GRADIENT_COLLECTIONS;
        // nextInt(size) throws on an empty collection. Each call may pick a different entry, so
        // every inflated card can get a different gradient. The start and end colours must be
        // strings that Color.parseColor accepts, such as "#RRGGBB".
        GradientEntity gradientEntity = arrayList.get(new Random().nextInt(arrayList.size()));
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{
                        Color.parseColor(gradientEntity.getStartColor()),
                        Color.parseColor(gradientEntity.getEndColor())
                }));
    }

    private void setContentQuote(@NonNull QuotationsModel model) {
        setGradient(lnlDetailQuoteGradientContainer);
        txvContent.setText(model.getQuote());
        // The author line gets a leading "- ", so an author "X" is shown as "- X".
        txvAuthor.setText("- " + model.getAuthor());
    }

    @Override
    public void onClick(View view) {
        if (view == mfabShare) {
            if (PermissionUtils.checkAllowAllPermissions(mContext)) {
                Bitmap mBitmap = getBitmapFromView(rllDetailQuoteCardContainer);
                Uri imgUri = getImageUri(mContext, mBitmap);
                if (imgUri != null) {
                    // The callback runs only when the image insert produced a Uri; on a null Uri
                    // the tap ends silently.
                    sIChooseShareQuote.iShareQuote(imgUri);
                }
            } else {
                showRequestPermissionDialog();
            }
        }
    }

    public void performShareClick() {
        // This goes through the button's click handling, so it takes the same permission check and
        // capture path as a real tap.
        mfabShare.performClick();
    }

    public void setVisibilityContentView(int visibility) {
        detail_quote__cardContainer.setVisibility(visibility);
    }

    /**
     * The view must already be laid out, because Bitmap.createBitmap throws for a width or height
     * of 0. The view's background, or plain white when it has none, is painted first, and then the
     * view draws its content on top.
     */
    public Bitmap getBitmapFromView(View view){
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable =view.getBackground();
        if (bgDrawable!=null) {
            bgDrawable.draw(canvas);
        } else{
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    private void showRequestPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Chia sẻ Danh Ngôn");
        builder.setMessage("Tính năng này cần được cấp quyền đọc/ghi dữ liệu để có thể hoạt động tốt nhất. "
                + "Chúng tôi cam kết không thu thập dữ liệu vào bất kỳ mục đích nào khác");

        builder.setPositiveButton("Đồng Ý", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // The permission request is made on the view's Context, which must be an Activity
                // for this cast, with request code 1. The result arrives at that Activity, not
                // here, so the user must tap share again afterwards.
                ActivityCompat.requestPermissions((Activity) getViewContext(ContentQuoteView.this),
                        PermissionUtils.PERMISSION_LIST,
                        1);
            }
        });

        builder.setNegativeButton("Lúc Khác", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        // The dialog cannot be cancelled, so it closes only through one of its two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    private static Context getViewContext(ContentQuoteView contentQuoteView) {
        return contentQuoteView.mContext;
    }
}
