/*
 * Draws the same ranking row as RankingAdapter from RankingTeaBean.ListBean items, reusing the
 * recyclerview_ranking_item layout. Positions 0 to 2 get medal backgrounds and later positions a
 * 1-based number; each row then shows a head image, a name and three capped scores.
 */
package com.galdera.hpg.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.RankingTeaBean;
import com.galdera.hpg.config.MainConfig;

import java.util.List;

public class RankingTeaAdapter extends BaseQuickAdapter<RankingTeaBean.ListBean, BaseViewHolder> {

    public RankingTeaAdapter(@Nullable List<RankingTeaBean.ListBean> data) {
        super(R.layout.recyclerview_ranking_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RankingTeaBean.ListBean item) {
        // Holders are never recycled, so the rank text set for a later position cannot show
        // through on a medal row, whose branch leaves the text untouched.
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
                // Position plus one is summed as an int before it becomes text, e.g. position 5
                // shows 6; resource 0 removes any medal drawable.
                holder.setText(R.id.tv_ranking_ranking_item, holder.getAdapterPosition() + 1 + "");
                holder.getView(R.id.tv_ranking_ranking_item).setBackgroundResource(0);
                break;
        }
        Glide.with(mContext)
                .load(item.getHeadIcon())
                .apply(MainConfig.header)
                .into((ImageView) holder.getView(R.id.iv_ranking_header_item));

        holder.setText(R.id.tv_ranking_name_item, item.getUserName());
        // Each of the three scores prints in full up to 999999; anything larger, such as 1000000,
        // shows the fixed cap label instead.
        holder.setText(R.id.tv_ranking_fraction_item, "成绩\t" + (item.getCheckFraction() > 999999 ? "99w+" : item.getCheckFraction()));
        holder.setText(R.id.tv_ranking_integral_item, "积分\t" + (item.getIntegral() > 999999 ? "99w+" : item.getIntegral()));
        holder.setText(R.id.tv_ranking_experience_item, "经验值\t" + (item.getExperienCe() > 999999 ? "99w+" : item.getExperienCe()));
    }
}
