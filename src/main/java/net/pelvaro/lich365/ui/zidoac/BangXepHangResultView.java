/*
 * Full-screen panel that shows one ranking entry loaded from a bundled JSON asset. Both
 * constructors store the context and then build the layout through initView. On its first call,
 * refreshResult parses the asset and keeps the list for later calls, then hands the entry for the
 * requested position to a RankingAdapter on the vertical RecyclerView. Tapping the back icon runs
 * closeResult, which slides the panel right and hides it once the animation ends.
 */
package net.pelvaro.lich365.ui.zidoac;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.extension.kotlin.BaseView;
import net.pelvaro.lich365.base.models.BangXepHangEntity;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.ui.zidoac.adapter.RankingAdapter;

import unnamed.JsonConverter;

public class BangXepHangResultView extends BaseView {
    private LinearLayout llToolbar;
    private TextView tvTitleDetail;
    private ImageView imgBack;
    private RecyclerView rvBxhResult;
    /**
     * Null until the first refreshResult; once it holds a list, later calls skip reading the
     * asset.
     */
    private ArrayList<BangXepHangEntity> bangXepHangEntities;
    private Context mContext;

    public BangXepHangResultView(Context context) {
        super(context);
        // Assigned before initView because initView reads mContext for the layout manager and the
        // status-bar padding call.
        mContext = context;
        initView(context, null);
    }

    public BangXepHangResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    public void closeResult() {
        MoveAnimator.translateRight(this, getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // GONE is set after the slide finishes, so the panel stays drawn while it moves
                // out.
                BangXepHangResultView.this.setVisibility(View.GONE);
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
    public void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // the lookups below search its children.
        View view = inflater.inflate(R.layout.bang_xep_hang_result_layout, this);

        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        tvTitleDetail = view.findViewById(R.id.tvTitleDetail);
        rvBxhResult = view.findViewById(R.id.rv_bxh_result);
        rvBxhResult.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Tells RecyclerView that adapter changes do not alter its own size.
        rvBxhResult.setHasFixedSize(true);


        // This view handles the click; onClick compares the source against imgBack by identity.
        imgBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            closeResult();
        }
    }

    @SuppressLint("SetTextI18n")
    public void refreshResult(int position) {
        if (bangXepHangEntities == null) {
            Gson gson = new Gson();
            Type rootType = new BangXepHangRootFileType().getType();
            RootFileModel rootFileModel = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/cunghoangdao/bxh.json"), rootType);
            Type entityListType = new BangXepHangEntityListType().getType();
            bangXepHangEntities = (ArrayList<BangXepHangEntity>) JsonConverter.convert(rootFileModel, gson, entityListType);
        }
        for (BangXepHangEntity bangXepHangEntity : bangXepHangEntities) {
            // Ids are strings and position is zero-based: position + 1 is added as ints before the
            // concatenation, so position 4 looks for id "5". With no match, the title and adapter
            // keep their previous values.
            if (bangXepHangEntity.getId().equals(position + 1 + "")) {
                tvTitleDetail.setText("Xếp Hạng " + bangXepHangEntity.getTitle());
                RankingAdapter rankingAdapter = new RankingAdapter(bangXepHangEntity);
                rvBxhResult.setAdapter(rankingAdapter);
                // The first matching entry wins; a later duplicate id is ignored.
                break;
            }
        }

    }
}
