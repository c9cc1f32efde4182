/*
 * Shows a full-screen ranking result. Construction inflates the layout and wires the back button,
 * refreshResult(position) fills the title and list for one ranking, and closeResult slides the
 * view away and then hides it. The ranking data is parsed from the bxh.json asset on the first
 * refresh and cached in bangXepHangEntities, so only the first refresh pays for parsing.
 */
package net.pelvaro.lich365.View.Extension.ViewGroup;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Models.BangXepHangEntity;
import net.pelvaro.lich365.Models.RootFileModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.common.AssetUtils;
import net.pelvaro.lich365.View.Adapter.RankingAdapter;

import unnamed.JsonConverter;

public class BangXepHangResultView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;

    private LinearLayout llToolbar;
    private ImageView imgBack;
    private TextView tvTitleDetail;
    private RecyclerView rvBxhResult;
    /**
     * Null until the first refreshResult call fills it from the asset; later calls reuse the same
     * list.
     */
    private ArrayList<BangXepHangEntity> bangXepHangEntities;

    public BangXepHangResultView(Context context) {
        super(context);

        this.mContext = context;

        initView(context, null);
    }

    public BangXepHangResultView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing this as root attaches the inflated layout to this view, so the returned view is
        // this and the lookups below search its children.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.bang_xep_hang_result_layout, this);

        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        tvTitleDetail = view.findViewById(R.id.tvTitleDetail);

        rvBxhResult = view.findViewById(R.id.rv_bxh_result);
        // Vertical, non-reversed list; each RankingAdapter set later in refreshResult reuses this
        // manager.
        rvBxhResult.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvBxhResult.setHasFixedSize(true);

        imgBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);
    }

    /**
     * The animator is given the current measured width, 300 and a listener; visibility switches to
     * GONE only in onAnimationEnd, so the view stays laid out while it moves.
     */
    public void closeResult() {
        MoveAnimator.translateRight(this, getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            closeResult();
        }
    }

    /**
     * position is zero-based while entity ids are one-based strings: position 0 selects the entity
     * with id "1", and position 4 the one with id "5". If no id matches, the title and adapter
     * keep what the previous call set.
     */
    public void refreshResult(int position) {
        if (bangXepHangEntities == null) {
            Gson gson = new Gson();
            Type rootFileModel = new TypeToken<RootFileModel>() {
            }.getType();
            RootFileModel rootModel = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/cunghoangdao/bxh.json"), rootFileModel);
            Type typeFile = new TypeToken<ArrayList<BangXepHangEntity>>() {
            }.getType();
            // The unchecked cast relies on typeFile describing an ArrayList of BangXepHangEntity,
            // which is the type handed to the converter.
            bangXepHangEntities = (ArrayList<BangXepHangEntity>) JsonConverter.convert(rootModel, gson, typeFile);
        }

        // The loop stops at the first match, so a later entity with a duplicate id is never shown.
        for (BangXepHangEntity entity : bangXepHangEntities) {
            if (entity.getId().equals((position + 1) + "")) {
                tvTitleDetail.setText("Xếp Hạng " + entity.getTitle());
                rvBxhResult.setAdapter(new RankingAdapter(mContext, entity));
                break;
            }

        }
    }
}
