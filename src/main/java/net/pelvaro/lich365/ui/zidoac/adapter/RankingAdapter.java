/*
 * Fills a fixed 13-row ranking of zodiac signs from one BangXepHangEntity. Row 2 is given to an ad
 * layout and the other twelve rows to ranks 1 through 12. getItemViewType picks the row kind and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder maps each item row to one of
 * the entity's getTop getters and turns the sign name into an avatar through getImageResource.
 * Before the ad slot, row n holds rank n + 1, and from row 3 on, row n holds rank n.
 */
package net.pelvaro.lich365.ui.zidoac.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.models.BangXepHangEntity;

public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These must equal the literals getItemViewType returns, 0 and 1, because creation and binding
     * compare view types against these names.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_ADS = 1;
    /**
     * Supplies the twelve ranked names, and it is read again on every bind.
     */
    private BangXepHangEntity bangXepHangEntity;

    public RankingAdapter(BangXepHangEntity bangXepHangEntity) {
        this.bangXepHangEntity = bangXepHangEntity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Row 2 gets the ad layout, and every other row gets the ranking item layout.
        if (viewType == VIEW_TYPE_ADS) {
            return new AdsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_item_layout, parent, false));
        }
        return new BangXepHangHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bang_xep_hang_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's view type rather than the position, so the ad row at position 2
        // is skipped here and stays exactly as inflated.
        int viewType = holder.getItemViewType();
        if (viewType == VIEW_TYPE_ITEM) {
            BangXepHangHolder bangXepHangHolder = (BangXepHangHolder) holder;

            // Positions 0, 1 and 3 show the medal flag, while positions 4 to 12 hide it and show
            // flag4 instead. Exactly one of the two is visible after every bind, which keeps
            // recycled holders consistent.
            if (position >= 4) {
                bangXepHangHolder.imvBxhResultFlag4.setVisibility(View.VISIBLE);
                bangXepHangHolder.imvBxhResultFlag.setVisibility(View.GONE);
            } else {
                bangXepHangHolder.imvBxhResultFlag4.setVisibility(View.GONE);
                bangXepHangHolder.imvBxhResultFlag.setVisibility(View.VISIBLE);
            }

            // For example, position 3 shows the flag with ic_top3 and takes its avatar and name
            // from getTop3, while position 7 shows flag4 and uses getTop7. Only positions 0, 1 and
            // 3 set a flag image, and position 2 never reaches this chain because it is the ad
            // row.
            if (position == 0) {
                bangXepHangHolder.imvBxhResultFlag.setImageResource(R.drawable.ic_top1);
                bangXepHangHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop1()));
                bangXepHangHolder.txvBxhResultName.setText(bangXepHangEntity.getTop1());
            } else if (position == 1) {
                bangXepHangHolder.imvBxhResultFlag.setImageResource(R.drawable.ic_top2);
                bangXepHangHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop2()));
                bangXepHangHolder.txvBxhResultName.setText(bangXepHangEntity.getTop2());
            } else if (position == 3) {
                bangXepHangHolder.imvBxhResultFlag.setImageResource(R.drawable.ic_top3);
                bangXepHangHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop3()));
                bangXepHangHolder.txvBxhResultName.setText(bangXepHangEntity.getTop3());
            } else if (position == 4) {
                bangXepHangHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop4()));
                bangXepHangHolder.txvBxhResultName.setText(bangXepHangEntity.getTop4());
            } else if (position == 5) {
                bangXepHangHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop5()));
                bangXepHangHolder.txvBxhResultName.setText(bangXepHangEntity.getTop5());
            } else if (position == 6) {
                bangXepHangHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop6()));
                bangXepHangHolder.txvBxhResultName.setText(bangXepHangEntity.getTop6());
            } else if (position == 7) {
                bangXepHangHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop7()));
                bangXepHangHolder.txvBxhResultName.setText(bangXepHangEntity.getTop7());
            } else if (position == 8) {
                bangXepHangHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop8()));
                bangXepHangHolder.txvBxhResultName.setText(bangXepHangEntity.getTop8());
            } else if (position == 9) {
                bangXepHangHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop9()));
                bangXepHangHolder.txvBxhResultName.setText(bangXepHangEntity.getTop9());
            } else if (position == 10) {
                bangXepHangHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop10()));
                bangXepHangHolder.txvBxhResultName.setText(bangXepHangEntity.getTop10());
            } else if (position == 11) {
                bangXepHangHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop11()));
                bangXepHangHolder.txvBxhResultName.setText(bangXepHangEntity.getTop11());
            } else if (position == 12) {
                bangXepHangHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop12()));
                bangXepHangHolder.txvBxhResultName.setText(bangXepHangEntity.getTop12());
            }

        }
    }

    /**
     * Maps a ranked name to an avatar by upper-case substring, so the entity strings must contain
     * these exact forms. Checks run in order and the first match wins. The Bọ Cạp image is matched
     * by the text HỔ CÁP. A name that matches none returns 0, and a null name throws
     * NullPointerException on contains.
     */
    private int getImageResource(String zodiac) {
        int res = 0;
        if (zodiac.contains("XỬ NỮ")) {
            res = R.drawable.img_xunu;
        } else if (zodiac.contains("THIÊN BÌNH")) {
            res = R.drawable.img_thienbinh;
        } else if (zodiac.contains("HỔ CÁP")) {
            res = R.drawable.img_bocap;
        } else if (zodiac.contains("BẠCH DƯƠNG")) {
            res = R.drawable.img_bachduong;
        } else if (zodiac.contains("CỰ GIẢI")) {
            res = R.drawable.img_cugiai;
        } else if (zodiac.contains("BẢO BÌNH")) {
            res = R.drawable.img_baobinh;
        } else if (zodiac.contains("KIM NGƯU")) {
            res = R.drawable.img_kimnguu;
        } else if (zodiac.contains("NHÂN MÃ")) {
            res = R.drawable.img_nhanma;
        } else if (zodiac.contains("SONG NGƯ")) {
            res = R.drawable.img_songngu;
        } else if (zodiac.contains("SONG TỬ")) {
            res = R.drawable.img_songtu;
        } else if (zodiac.contains("SƯ TỬ")) {
            res = R.drawable.img_sutu;
        } else if (zodiac.contains("MA KẾT")) {
            res = R.drawable.img_maket;
        }
        return res;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 2 is the ad slot
        if (position == 2) {
            // This literal is the value of VIEW_TYPE_ADS, and every other position gets
            // VIEW_TYPE_ITEM.
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // Fixed at twelve ranks plus the ad row, whatever the entity holds.
        return 13;
    }

    /**
     * A non-static inner class, so every holder keeps a reference to its adapter.
     */
    public class BangXepHangHolder extends RecyclerView.ViewHolder {
        /**
         * imvBxhResultFlag shows the medal for the top three, and imvBxhResultFlag4 is the marker
         * shown in its place from position 4 on.
         */
        private ImageView imvBxhResultFlag;
        private ImageView imvBxhResultFlag4;
        private ImageView imvBxhResultAvatar;
        private TextView txvBxhResultName;


        public BangXepHangHolder(@NonNull View v) {
            super(v);
            imvBxhResultFlag = v.findViewById(R.id.imv_bxh_result__flag);
            imvBxhResultFlag4 = v.findViewById(R.id.imv_bxh_result__flag4);
            imvBxhResultAvatar = v.findViewById(R.id.imv_bxh_result__avatar);
            txvBxhResultName = v.findViewById(R.id.txv_bxh_result__name);

        }
    }

    /**
     * Holds no views of its own, and nothing is bound to the ad row.
     */
    public class AdsHolder extends RecyclerView.ViewHolder {

        public AdsHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
