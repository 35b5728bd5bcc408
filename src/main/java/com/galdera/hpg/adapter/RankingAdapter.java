/*
 * Binds a ranked list of users: the first three positions get medal backgrounds, later positions
 * show their 1-based rank as text, and each row shows a head image, a name and three scores capped
 * for display.
 */
package com.galdera.hpg.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.RankingBean;
import com.galdera.hpg.config.MainConfig;

import java.util.List;

public class RankingAdapter extends BaseQuickAdapter<RankingBean.DataBean.ListBean, BaseViewHolder> {

    public RankingAdapter(@Nullable List<RankingBean.DataBean.ListBean> data) {
        super(R.layout.recyclerview_ranking_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RankingBean.DataBean.ListBean item) {
        // With recycling off, each holder stays bound to one row, so a rank text set for a later
        // position never shows up behind a top-three medal.
        holder.setIsRecyclable(false);
        switch (holder.getAdapterPosition()) {
            case 0:
                holder.getView(R.id.tv_ranking_ranking_item).setBackgroundResource(R.drawable.ic_ranking_1);
                break;
            case 1:
                holder.getView(R.id.tv_ranking_ranking_item).setBackgroundResource(R.drawable.ic_ranking_2);
                break;
            case 2:
                holder.getView(R.id.tv_ranking_ranking_item).setBackgroundResource(R.drawable.ic_ranking_3);
                break;
            default:
                // The int addition runs before the string concatenation, so position 3 shows 4,
                // not 31; the 0 resource clears any medal background.
                holder.setText(R.id.tv_ranking_ranking_item, holder.getAdapterPosition() + 1 + "");
                holder.getView(R.id.tv_ranking_ranking_item).setBackgroundResource(0);
                break;
        }
        Glide.with(mContext)
                .load(item.getHeadIcon())
                .apply(MainConfig.header)
                .into((ImageView) holder.getView(R.id.iv_ranking_header_item));

        holder.setText(R.id.tv_ranking_name_item, item.getUserName());
        // A value above 999999 is replaced by a fixed cap label, e.g. 1000000 shows the cap while
        // 999999 prints in full.
        holder.setText(R.id.tv_ranking_fraction_item, "成绩\t" + (item.getCheckFraction() > 999999 ? "99w+" : item.getCheckFraction()));
        holder.setText(R.id.tv_ranking_integral_item, "积分\t" + (item.getIntegral() > 999999 ? "99w+" : item.getIntegral()));
        holder.setText(R.id.tv_ranking_experience_item, "经验值\t" + (item.getExperienCe() > 999999 ? "99w+" : item.getExperienCe()));
    }
}
