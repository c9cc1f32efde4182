/*
 * Shows twelve tiles in a three-column grid, each with an image and a title from
 * Constants.TU_VI_12_CON_GIAP. Tapping a tile runs the "animalFull" ad wrapper, whose callback
 * fills TuVi12ConGiapResultView for that tile's 1-based number and opens it. initData preloads
 * that same ad. The host can ask whether the result view is showing and close it.
 */
package net.pelvaro.lich365.ui.tu_vi;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.sdk.controller.XsManagerKt;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.security.Constants;
import net.pelvaro.lich365.utils.AdsExtKt;

public class Horoscope12AnimalsFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;

    private LinearLayout llToolbar;
    private ImageView imvBack;
    private RecyclerView rv12ConGiap;
    private TuVi12ConGiapResultView resultView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tu_vi_12_con_giap;
    }

    @Override
    public final void initView(View v) {
        llToolbar = v.findViewById(R.id.layout_toolbar);
        imvBack = v.findViewById(R.id.img_icon_back);
        rv12ConGiap = v.findViewById(R.id.rv_tu_vi_12_con_giap);
        resultView = v.findViewById(R.id.fragment_tu_vi_12_con_giap__result);
        // Three columns by twelve items gives four rows.
        rv12ConGiap.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        rv12ConGiap.setHasFixedSize(true);
        imvBack.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(context, llToolbar);
    }

    @Override
    public final void initData() {
        rv12ConGiap.setAdapter(new MuoiHaiConGiapAdapter());
        // Preloads the ad key that each tile tap later shows.
        XsManagerKt.getXsManager().loadInterAd("animalFull");
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; context must be an Activity for the cast.
        if (v == imvBack) {
            Activity activity = (Activity) context;
            activity.onBackPressed();
        }
    }

    public boolean is12ConGiapResultOpened() {
        // Counts as open only when VISIBLE; INVISIBLE and GONE both count as closed.
        return resultView.getVisibility() == View.VISIBLE;
    }

    public void close12ConGiapResult() {
        resultView.closeResult();
    }

    public class MuoiHaiConGiapAdapter extends RecyclerView.Adapter<MuoiHaiConGiapAdapter.MuoiHaiConGiapHolder> {

        @Override
        @NonNull
        public MuoiHaiConGiapAdapter.MuoiHaiConGiapHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new MuoiHaiConGiapAdapter.MuoiHaiConGiapHolder(
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.con_giap_item_layout, viewGroup, false)
            );
        }

        @Override
        public void onBindViewHolder(@NonNull MuoiHaiConGiapAdapter.MuoiHaiConGiapHolder holder, int position) {
            holder.imvConGiap.setImageResource(setImageResource(position));
            // The title array is indexed by position, so it needs at least twelve entries to match
            // getItemCount.
            holder.tvTitleTuoi.setText(Constants.TU_VI_12_CON_GIAP[position]);
        }

        @Override
        public int getItemCount() {
            // Fixed count that must stay in line with the title array and the image switch.
            return 12;
        }

        private int setImageResource(int position) {
            // Positions 0..10 map one to one, and the default branch supplies the image for
            // position 11 and any other value.
            return switch (position) {
                default -> R.drawable.icon_12_hoi;
                case 0 -> R.drawable.icon_01_ty;
                case 1 -> R.drawable.icon_02_suu;
                case 2 -> R.drawable.icon_03_dan;
                case 3 -> R.drawable.icon_04_mao;
                case 4 -> R.drawable.icon_05_thin;
                case 5 -> R.drawable.icon_06_ty;
                case 6 -> R.drawable.icon_07_ngo;
                case 7 -> R.drawable.icon_08_mui;
                case 8 -> R.drawable.icon_09_than;
                case 9 -> R.drawable.icon_10_dau;
                case 10 -> R.drawable.icon_11_tuat;
            };
        }

        public class MuoiHaiConGiapHolder extends RecyclerView.ViewHolder {
            private ImageView imvConGiap;
            private TextView tvTitleTuoi;

            public MuoiHaiConGiapHolder(View itemView) {
                super(itemView);
                imvConGiap = itemView.findViewById(R.id.imv_con_giap_item__image);
                tvTitleTuoi = itemView.findViewById(R.id.tvTitleTuoi);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view is filled before it is opened, with a 1-based number; the third
                        // tile, at position 2, calls refreshResult(3).
                        AdsExtKt.showInterAdWrapper((AppCompatActivity) context, "animalFull", () -> {
                            resultView.refreshResult(MuoiHaiConGiapHolder.this.getLayoutPosition() + 1);
                            resultView.openResult();
                            return null;
                        });

                    }
                });
            }
        }
    }


}
