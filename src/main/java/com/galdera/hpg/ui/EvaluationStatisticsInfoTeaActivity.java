/*
 * Shows one user's evaluation record, which arrives as a parcelable ListBean under the intent
 * extra "evaluation". initData reads that bean once and fills every bound view from it. It sets
 * the total score with a pass or fail background, the toolbar title with the user name, and a pass
 * or unpass icon for each of the video, practice and check sections. It then fills twelve metric
 * rows, each a count label plus a progress bar. Three section labels, when clicked, start
 * MainActivity with a "type" string of 1, 2 or 3.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdera.hpg.R;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.bean.EvaluationStatisticsTeaBean;

/**
 * Screen built on BaseActivity's template: getLayoutId supplies the layout, initToolbar styles the
 * shared toolbar and initData fills the views. initView and initEvent stay empty, since view
 * binding and click handling come from the ButterKnife annotations instead.
 */
public class EvaluationStatisticsInfoTeaActivity extends BaseActivity {
    /**
     * Twelve metric bars, numbered 1 to 12 to match the _count labels below. Bar n and label n
     * show the same bean value, and the bar's maximum comes from the matching "full" value.
     */
    @BindView(R.id.progress_evaluation_statistics_info_tea_video_1)
    ProgressBar progress_evaluation_statistics_info_tea_video_1;
    @BindView(R.id.progress_evaluation_statistics_info_tea_video_2)
    ProgressBar progress_evaluation_statistics_info_tea_video_2;
    @BindView(R.id.progress_evaluation_statistics_info_tea_video_3)
    ProgressBar progress_evaluation_statistics_info_tea_video_3;
    @BindView(R.id.progress_evaluation_statistics_info_tea_video_4)
    ProgressBar progress_evaluation_statistics_info_tea_video_4;
    @BindView(R.id.progress_evaluation_statistics_info_tea_video_5)
    ProgressBar progress_evaluation_statistics_info_tea_video_5;
    @BindView(R.id.progress_evaluation_statistics_info_tea_video_6)
    ProgressBar progress_evaluation_statistics_info_tea_video_6;
    @BindView(R.id.progress_evaluation_statistics_info_tea_video_7)
    ProgressBar progress_evaluation_statistics_info_tea_video_7;
    @BindView(R.id.progress_evaluation_statistics_info_tea_video_8)
    ProgressBar progress_evaluation_statistics_info_tea_video_8;
    @BindView(R.id.progress_evaluation_statistics_info_tea_video_9)
    ProgressBar progress_evaluation_statistics_info_tea_video_9;
    @BindView(R.id.progress_evaluation_statistics_info_tea_video_10)
    ProgressBar progress_evaluation_statistics_info_tea_video_10;
    @BindView(R.id.progress_evaluation_statistics_info_tea_video_11)
    ProgressBar progress_evaluation_statistics_info_tea_video_11;
    @BindView(R.id.progress_evaluation_statistics_info_tea_video_12)
    ProgressBar progress_evaluation_statistics_info_tea_video_12;
    /**
     * Total score label; its background drawable also shows whether the whole evaluation passed.
     */
    @BindView(R.id.tv_evaluation_statistics_info_tea_total)
    TextView tv_evaluation_statistics_info_tea_total;
    @BindView(R.id.tv_evaluation_statistics_info_tea_title)
    TextView tv_evaluation_statistics_info_tea_title;

    /**
     * Clickable labels for the video, practice and check sections; they route through
     * onViewClicked to MainActivity.
     */
    @BindView(R.id.tv_evaluation_statistics_info_tea_video)
    TextView tv_evaluation_statistics_info_tea_video;
    @BindView(R.id.tv_evaluation_statistics_info_tea_practice)
    TextView tv_evaluation_statistics_info_tea_practice;
    @BindView(R.id.tv_evaluation_statistics_info_tea_check)
    TextView tv_evaluation_statistics_info_tea_check;
    @BindView(R.id.tv_evaluation_statistics_info_tea_content)
    TextView tv_evaluation_statistics_info_tea_content;
    @BindView(R.id.ll_evaluation_statistics_info_tea_content)
    LinearLayout ll_evaluation_statistics_info_tea_content;
    /**
     * Labels whose left compound drawable is the pass or unpass icon of each section.
     */
    @BindView(R.id.tv_evaluation_statistics_info_tea_video1)
    TextView tv_evaluation_statistics_info_tea_video1;
    @BindView(R.id.tv_evaluation_statistics_info_tea_practice1)
    TextView tv_evaluation_statistics_info_tea_practice1;
    @BindView(R.id.tv_evaluation_statistics_info_tea_check1)
    TextView tv_evaluation_statistics_info_tea_check1;

    /**
     * Each metric's raw value as text, paired with the progress bar of the same number.
     */
    @BindView(R.id.tv_evaluation_statistics_info_tea_video_1_count)
    TextView tv_evaluation_statistics_info_tea_video_1_count;
    @BindView(R.id.tv_evaluation_statistics_info_tea_video_2_count)
    TextView tv_evaluation_statistics_info_tea_video_2_count;
    @BindView(R.id.tv_evaluation_statistics_info_tea_video_3_count)
    TextView tv_evaluation_statistics_info_tea_video_3_count;
    @BindView(R.id.tv_evaluation_statistics_info_tea_video_4_count)
    TextView tv_evaluation_statistics_info_tea_video_4_count;
    @BindView(R.id.tv_evaluation_statistics_info_tea_video_5_count)
    TextView tv_evaluation_statistics_info_tea_video_5_count;
    @BindView(R.id.tv_evaluation_statistics_info_tea_video_6_count)
    TextView tv_evaluation_statistics_info_tea_video_6_count;
    @BindView(R.id.tv_evaluation_statistics_info_tea_video_7_count)
    TextView tv_evaluation_statistics_info_tea_video_7_count;
    @BindView(R.id.tv_evaluation_statistics_info_tea_video_8_count)
    TextView tv_evaluation_statistics_info_tea_video_8_count;
    @BindView(R.id.tv_evaluation_statistics_info_tea_video_9_count)
    TextView tv_evaluation_statistics_info_tea_video_9_count;
    @BindView(R.id.tv_evaluation_statistics_info_tea_video_10_count)
    TextView tv_evaluation_statistics_info_tea_video_10_count;
    @BindView(R.id.tv_evaluation_statistics_info_tea_video_11_count)
    TextView tv_evaluation_statistics_info_tea_video_11_count;
    @BindView(R.id.tv_evaluation_statistics_info_tea_video_12_count)
    TextView tv_evaluation_statistics_info_tea_video_12_count;

    /**
     * Starting instance that initData replaces with the parcelable from the intent before any view
     * reads from it.
     */
    private EvaluationStatisticsTeaBean.ListBean bean = new EvaluationStatisticsTeaBean.ListBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_statistics_info_tea;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Transparent toolbar with a white title and a white back arrow. super.initToolbar runs
        // first, so these calls come after whatever the base class sets up.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTransparent));
        // initData also writes this same title view with the user's name, and whichever write
        // happens last is what shows.
        title.setText("测评详情");
        title.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Needs a ListBean parcelable under the key "evaluation". If the extra is absent this
        // returns null, and the getSum call on the next line throws.
        bean = getIntent().getParcelableExtra("evaluation");
        // Appending "" turns the number into a String; setText given a bare int would treat it as
        // a string resource id instead.
        tv_evaluation_statistics_info_tea_total.setText(bean.getSum() + "");
        // Background bg2 marks a passed evaluation and bg1 a failed one, chosen only by the bean's
        // pass flag.
        if (bean.isIsPass()) {
            tv_evaluation_statistics_info_tea_total.setBackgroundResource(R.drawable.ic_evaluation_statistics_info_bg2);
        } else {
            tv_evaluation_statistics_info_tea_total.setBackgroundResource(R.drawable.ic_evaluation_statistics_info_bg1);
        }
        // Replaces the generic title with the user name followed by a fixed suffix.
        title.setText(bean.getUserName() + "的测评详情");
        tv_evaluation_statistics_info_tea_title.setText(bean.getExperImentName());
        // When all three section flags hold, every icon is set to pass directly. Otherwise each
        // section is decided on its own flag. For example, video true, practice false and check
        // true gives pass, unpass and pass icons, and makes only the practice label visible.
        if (bean.isIsVideoPass() && bean.isIsPractice() && bean.isIsCheck()) {
            tv_evaluation_statistics_info_tea_content.setVisibility(View.GONE);
            ll_evaluation_statistics_info_tea_content.setVisibility(View.GONE);

            tv_evaluation_statistics_info_tea_video1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_pass, 0, 0, 0);
            tv_evaluation_statistics_info_tea_practice1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_pass, 0, 0, 0);
            tv_evaluation_statistics_info_tea_check1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_pass, 0, 0, 0);
        } else {
            tv_evaluation_statistics_info_tea_content.setVisibility(View.GONE);
            ll_evaluation_statistics_info_tea_content.setVisibility(View.GONE);

            // Each section's link label follows its flag and its icon switches to unpass when it
            // fails; the labels sit in ll_evaluation_statistics_info_tea_content, hidden above, so
            // only the icons show.
            if (bean.isIsVideoPass()) {
                tv_evaluation_statistics_info_tea_video.setVisibility(View.GONE);
                tv_evaluation_statistics_info_tea_video1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_pass, 0, 0, 0);
            } else {
                tv_evaluation_statistics_info_tea_video.setVisibility(View.VISIBLE);
                tv_evaluation_statistics_info_tea_video1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_unpass, 0, 0, 0);
            }
            if (bean.isIsPractice()) {
                tv_evaluation_statistics_info_tea_practice.setVisibility(View.GONE);
                tv_evaluation_statistics_info_tea_practice1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_pass, 0, 0, 0);
            } else {
                tv_evaluation_statistics_info_tea_practice.setVisibility(View.VISIBLE);
                tv_evaluation_statistics_info_tea_practice1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_unpass, 0, 0, 0);
            }
            if (bean.isIsCheck()) {
                tv_evaluation_statistics_info_tea_check.setVisibility(View.GONE);
                tv_evaluation_statistics_info_tea_check1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_pass, 0, 0, 0);
            } else {
                tv_evaluation_statistics_info_tea_check.setVisibility(View.VISIBLE);
                tv_evaluation_statistics_info_tea_check1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_unpass, 0, 0, 0);
            }
        }

        //观看视频次数
        tv_evaluation_statistics_info_tea_video_1_count.setText(bean.getVideoCount() + "");
        // Max is set before progress because setProgress clamps to the current maximum. Example:
        // with the default max of 100, a video count of 150 and a full count of 200, this order
        // shows 150 of 200. The reverse order would clamp to 100 first. A count above its full
        // value shows a full bar, and a full value of 0 leaves the bar empty.
        progress_evaluation_statistics_info_tea_video_1.setMax(bean.getFullVideoCount());
        progress_evaluation_statistics_info_tea_video_1.setProgress(bean.getVideoCount());
        // The bar colour comes from the server's pass flag, not from comparing the count with its
        // full value. So a bar can be completely filled and still use the failing drawable,
        // bg_progress_un.
        if (bean.isIsVideoCount()) {
            progress_evaluation_statistics_info_tea_video_1.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        } else {
            progress_evaluation_statistics_info_tea_video_1.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        //观看视频时长
        tv_evaluation_statistics_info_tea_video_2_count.setText(bean.getVideoUsedTime() + "");
        // Used time follows the same steps as the count row; the label prints the raw number with
        // no unit added.
        progress_evaluation_statistics_info_tea_video_2.setMax(bean.getFullVideoUsedTime());
        progress_evaluation_statistics_info_tea_video_2.setProgress(bean.getVideoUsedTime());
        if (bean.isIsVideoUsedTime()) {
            progress_evaluation_statistics_info_tea_video_2.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        } else {
            progress_evaluation_statistics_info_tea_video_2.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        //观看视频批注次数
        tv_evaluation_statistics_info_tea_video_3_count.setText(bean.getVideoCommentCount() + "");
        // Comment count row; a comment count of 0 with a nonzero full value leaves the bar empty.
        progress_evaluation_statistics_info_tea_video_3.setMax(bean.getFullVideoCommentCount());
        progress_evaluation_statistics_info_tea_video_3.setProgress(bean.getVideoCommentCount());
        if (bean.isIsVideoCommentCount()) {
            progress_evaluation_statistics_info_tea_video_3.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        } else {
            progress_evaluation_statistics_info_tea_video_3.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        //仿真实验操作次数
        tv_evaluation_statistics_info_tea_video_4_count.setText(bean.getPracticeCount() + "");
        // Practice count uses the same value, full value and flag triple as the video rows.
        progress_evaluation_statistics_info_tea_video_4.setMax(bean.getFullPracticeCount());
        progress_evaluation_statistics_info_tea_video_4.setProgress(bean.getPracticeCount());
        if (bean.isIsPracticeCount()) {
            progress_evaluation_statistics_info_tea_video_4.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        } else {
            progress_evaluation_statistics_info_tea_video_4.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        //最少用时
        tv_evaluation_statistics_info_tea_video_5_count.setText(bean.getPracticeMin() + "");
        // For the minimum and average time rows the bar still fills in proportion to the value.
        // Example: 30 of a full 60 fills half, so a longer time draws a longer bar, while the flag
        // alone decides the colour.
        progress_evaluation_statistics_info_tea_video_5.setMax(bean.getFullPracticeMin());
        progress_evaluation_statistics_info_tea_video_5.setProgress(bean.getPracticeMin());
        if (bean.isIsPracticeMin()) {
            progress_evaluation_statistics_info_tea_video_5.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        } else {
            progress_evaluation_statistics_info_tea_video_5.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        //平均用时
        tv_evaluation_statistics_info_tea_video_6_count.setText(bean.getPracticeAvg() + "");
        progress_evaluation_statistics_info_tea_video_6.setMax(bean.getFullPracticeAvg());
        progress_evaluation_statistics_info_tea_video_6.setProgress(bean.getPracticeAvg());
        if (bean.isIsPracticeAvg()) {
            progress_evaluation_statistics_info_tea_video_6.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        } else {
            progress_evaluation_statistics_info_tea_video_6.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        //生成的报告数
        tv_evaluation_statistics_info_tea_video_7_count.setText(bean.getPracticeReport() + "");
        // Report count row; the bar reaches full once the report count equals the full report
        // value.
        progress_evaluation_statistics_info_tea_video_7.setMax(bean.getFullPracticeReport());
        progress_evaluation_statistics_info_tea_video_7.setProgress(bean.getPracticeReport());
        if (bean.isIsPracticeReport()) {
            progress_evaluation_statistics_info_tea_video_7.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        } else {
            progress_evaluation_statistics_info_tea_video_7.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        //检测次数
        tv_evaluation_statistics_info_tea_video_8_count.setText(bean.getCheckCount() + "");
        // Check count row, the first of the rows fed by the check section.
        progress_evaluation_statistics_info_tea_video_8.setMax(bean.getFullCheckCount());
        progress_evaluation_statistics_info_tea_video_8.setProgress(bean.getCheckCount());
        if (bean.isIsCheckCount()) {
            progress_evaluation_statistics_info_tea_video_8.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        } else {
            progress_evaluation_statistics_info_tea_video_8.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        //总分
        tv_evaluation_statistics_info_tea_video_9_count.setText(bean.getCheckSum() + "");
        // Total check score against its full score. Example: 45 of a full 90 fills half the bar.
        progress_evaluation_statistics_info_tea_video_9.setMax(bean.getFullCheckSum());
        progress_evaluation_statistics_info_tea_video_9.setProgress(bean.getCheckSum());
        if (bean.isIsCheckSum()) {
            progress_evaluation_statistics_info_tea_video_9.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        } else {
            progress_evaluation_statistics_info_tea_video_9.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        //最高分
        tv_evaluation_statistics_info_tea_video_10_count.setText(bean.getCheckMax() + "");
        // Highest score row; it is filled independently of the total and average rows.
        progress_evaluation_statistics_info_tea_video_10.setMax(bean.getFullCheckMax());
        progress_evaluation_statistics_info_tea_video_10.setProgress(bean.getCheckMax());
        if (bean.isIsCheckMax()) {
            progress_evaluation_statistics_info_tea_video_10.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        } else {
            progress_evaluation_statistics_info_tea_video_10.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        //平均分
        tv_evaluation_statistics_info_tea_video_11_count.setText(bean.getCheckAvg()+"");
        // Average score row; setProgress takes an int, so the getter's value is used as an int
        // here.
        progress_evaluation_statistics_info_tea_video_11.setMax(bean.getFullCheckAvg());
        progress_evaluation_statistics_info_tea_video_11.setProgress(bean.getCheckAvg());
        if (bean.isIsCheckAvg()) {
            progress_evaluation_statistics_info_tea_video_11.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        } else {
            progress_evaluation_statistics_info_tea_video_11.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        // Twelfth row has no heading comment but follows the same three steps: label text, bar
        // maximum and progress, then a drawable chosen by the flag.
        tv_evaluation_statistics_info_tea_video_12_count.setText(bean.getOperateCheck() + "");
        progress_evaluation_statistics_info_tea_video_12.setMax(bean.getFullOperateCheck());
        progress_evaluation_statistics_info_tea_video_12.setProgress(bean.getOperateCheck());
        if (bean.isIsOperateCheck()) {
            progress_evaluation_statistics_info_tea_video_12.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        } else {
            progress_evaluation_statistics_info_tea_video_12.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Bound by ButterKnife to the three section labels. Each click opens MainActivity with a
     * "type" extra: "1" for video, "2" for practice and "3" for check.
     */
    @OnClick({R.id.tv_evaluation_statistics_info_tea_video, R.id.tv_evaluation_statistics_info_tea_practice, R.id.tv_evaluation_statistics_info_tea_check})
    public void onViewClicked(View view) {
        // Each case has its own braces so the local intent variable can be declared again, and
        // each break stops the fall-through into the next case's launch.
        switch (view.getId()) {
            case R.id.tv_evaluation_statistics_info_tea_video: {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
            break;
            case R.id.tv_evaluation_statistics_info_tea_practice: {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            }
            break;
            case R.id.tv_evaluation_statistics_info_tea_check: {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
            }
            break;
        }
    }
}
