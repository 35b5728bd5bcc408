/*
 * Shows the detailed result of one evaluation record handed over in the launching Intent: a total
 * score, three area verdicts (video, practice, check) and twelve metric rows, each a number plus a
 * progress bar. initData reads the record once and fills every ButterKnife-bound field from it.
 * Colours and icons come straight from the record's boolean pass flags; nothing here compares
 * values against thresholds. When any area fails, a summary sentence and a link for each failing
 * area are shown. onViewClicked turns a tap on one of those links into a MainActivity launch with
 * a type code.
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
import com.galdera.hpg.bean.EvaluationStatisticsBean;

public class EvaluationStatisticsInfoActivity extends BaseActivity {
    @BindView(R.id.tv_evaluation_statistics_info_total)
    TextView tv_evaluation_statistics_info_total;
    @BindView(R.id.tv_evaluation_statistics_info_title)
    TextView tv_evaluation_statistics_info_title;
    @BindView(R.id.tv_evaluation_statistics_info_content)
    TextView tv_evaluation_statistics_info_content;
    /**
     * The plain video, practice and check views are the tappable links handled in onViewClicked,
     * and they are shown only when that area failed. The views suffixed 1 are the area headers,
     * whose left compound drawable shows the pass or unpass icon.
     */
    @BindView(R.id.tv_evaluation_statistics_info_video)
    TextView tv_evaluation_statistics_info_video;
    @BindView(R.id.tv_evaluation_statistics_info_video1)
    TextView tv_evaluation_statistics_info_video1;
    /**
     * Count and progress pairs are numbered 1 to 12 across the whole screen. Going by the getters
     * used in initData, 1 to 3 are video metrics, 4 to 7 are practice metrics and 8 to 12 are
     * check metrics, even though every id says "video".
     */
    @BindView(R.id.tv_evaluation_statistics_info_video_1_count)
    TextView tv_evaluation_statistics_info_video_1_count;
    @BindView(R.id.progress_evaluation_statistics_info_video_1)
    ProgressBar progress_evaluation_statistics_info_video_1;
    @BindView(R.id.tv_evaluation_statistics_info_video_2_count)
    TextView tv_evaluation_statistics_info_video_2_count;
    @BindView(R.id.progress_evaluation_statistics_info_video_2)
    ProgressBar progress_evaluation_statistics_info_video_2;
    @BindView(R.id.tv_evaluation_statistics_info_video_3_count)
    TextView tv_evaluation_statistics_info_video_3_count;
    @BindView(R.id.progress_evaluation_statistics_info_video_3)
    ProgressBar progress_evaluation_statistics_info_video_3;
    @BindView(R.id.tv_evaluation_statistics_info_practice)
    TextView tv_evaluation_statistics_info_practice;
    @BindView(R.id.tv_evaluation_statistics_info_practice1)
    TextView tv_evaluation_statistics_info_practice1;
    @BindView(R.id.tv_evaluation_statistics_info_video_4_count)
    TextView tv_evaluation_statistics_info_video_4_count;
    @BindView(R.id.progress_evaluation_statistics_info_video_4)
    ProgressBar progress_evaluation_statistics_info_video_4;
    @BindView(R.id.tv_evaluation_statistics_info_video_5_count)
    TextView tv_evaluation_statistics_info_video_5_count;
    @BindView(R.id.progress_evaluation_statistics_info_video_5)
    ProgressBar progress_evaluation_statistics_info_video_5;
    @BindView(R.id.tv_evaluation_statistics_info_video_6_count)
    TextView tv_evaluation_statistics_info_video_6_count;
    @BindView(R.id.progress_evaluation_statistics_info_video_6)
    ProgressBar progress_evaluation_statistics_info_video_6;
    @BindView(R.id.tv_evaluation_statistics_info_video_7_count)
    TextView tv_evaluation_statistics_info_video_7_count;
    @BindView(R.id.progress_evaluation_statistics_info_video_7)
    ProgressBar progress_evaluation_statistics_info_video_7;
    @BindView(R.id.tv_evaluation_statistics_info_check)
    TextView tv_evaluation_statistics_info_check;
    @BindView(R.id.tv_evaluation_statistics_info_check1)
    TextView tv_evaluation_statistics_info_check1;
    @BindView(R.id.tv_evaluation_statistics_info_video_8_count)
    TextView tv_evaluation_statistics_info_video_8_count;
    @BindView(R.id.progress_evaluation_statistics_info_video_8)
    ProgressBar progress_evaluation_statistics_info_video_8;
    @BindView(R.id.tv_evaluation_statistics_info_video_9_count)
    TextView tv_evaluation_statistics_info_video_9_count;
    @BindView(R.id.progress_evaluation_statistics_info_video_9)
    ProgressBar progress_evaluation_statistics_info_video_9;
    @BindView(R.id.tv_evaluation_statistics_info_video_10_count)
    TextView tv_evaluation_statistics_info_video_10_count;
    @BindView(R.id.progress_evaluation_statistics_info_video_10)
    ProgressBar progress_evaluation_statistics_info_video_10;
    @BindView(R.id.tv_evaluation_statistics_info_video_11_count)
    TextView tv_evaluation_statistics_info_video_11_count;
    @BindView(R.id.progress_evaluation_statistics_info_video_11)
    ProgressBar progress_evaluation_statistics_info_video_11;
    @BindView(R.id.tv_evaluation_statistics_info_video_12_count)
    TextView tv_evaluation_statistics_info_video_12_count;
    @BindView(R.id.progress_evaluation_statistics_info_video_12)
    ProgressBar progress_evaluation_statistics_info_video_12;
    /**
     * Container that is hidden together with the summary text when all three areas pass.
     */
    @BindView(R.id.ll_evaluation_statistics_info_content)
    LinearLayout ll_evaluation_statistics_info_content;

    /**
     * Label fragments for the failing areas. Each is either empty or a label ending in a comma,
     * and initData joins them into the summary sentence.
     */
    private String type1 = "";
    private String type2 = "";
    private String type3 = "";

    /**
     * Replaced in initData by the Parcelable from the Intent, so this initial empty instance is
     * never displayed. The launcher must put a ListBean under the key "evaluation".
     */
    private EvaluationStatisticsBean.ListBean bean = new EvaluationStatisticsBean.ListBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_statistics_info;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.colorTransparent));

        title.setText("测评详情");
        title.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));

        toolbar.setNavigationIcon(R.drawable.ic_back_white);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        bean = getIntent().getParcelableExtra("evaluation");
        tv_evaluation_statistics_info_total.setText(bean.getSum()+"");
        // The total's background comes from the record's overall pass flag (bg2 when passed, bg1
        // when not), not from comparing the sum with any limit.
        if (bean.isIsPass()){
            tv_evaluation_statistics_info_total.setBackgroundResource(R.drawable.ic_evaluation_statistics_info_bg2);
        }else {
            tv_evaluation_statistics_info_total.setBackgroundResource(R.drawable.ic_evaluation_statistics_info_bg1);
        }
        tv_evaluation_statistics_info_title.setText(bean.getExperImentName());
        // When all three areas pass, the summary and its container are hidden and all three
        // headers get the pass icon. The type fields are not touched on this path.
        if (bean.isIsVideoPass()&&bean.isIsPractice()&&bean.isIsCheck()){
            tv_evaluation_statistics_info_content.setVisibility(View.GONE);
            ll_evaluation_statistics_info_content.setVisibility(View.GONE);
            tv_evaluation_statistics_info_video1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_pass, 0, 0, 0);
            tv_evaluation_statistics_info_practice1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_pass, 0, 0, 0);
            tv_evaluation_statistics_info_check1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_pass, 0, 0, 0);
        }else {
            // At least one area failed, so the summary is shown. Each area below independently
            // sets its link visibility, header icon and label fragment.
            tv_evaluation_statistics_info_content.setVisibility(View.VISIBLE);
            ll_evaluation_statistics_info_content.setVisibility(View.VISIBLE);
            if (bean.isIsVideoPass()){
                tv_evaluation_statistics_info_video.setVisibility(View.GONE);
                tv_evaluation_statistics_info_video1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_pass, 0, 0, 0);
                type1 = "";
            }else {
                tv_evaluation_statistics_info_video.setVisibility(View.VISIBLE);
                tv_evaluation_statistics_info_video1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_unpass, 0, 0, 0);
                type1 = "实验演示,";
            }
            if (bean.isIsPractice()){
                tv_evaluation_statistics_info_practice.setVisibility(View.GONE);
                tv_evaluation_statistics_info_practice1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_pass, 0, 0, 0);
                type2 = "";
            }else {
                tv_evaluation_statistics_info_practice.setVisibility(View.VISIBLE);
                tv_evaluation_statistics_info_practice1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_unpass, 0, 0, 0);
                type2 = "实验操作,";
            }
            if (bean.isIsCheck()){
                tv_evaluation_statistics_info_check.setVisibility(View.GONE);
                tv_evaluation_statistics_info_check1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_pass, 0, 0, 0);
                type3 = "";
            }else {
                tv_evaluation_statistics_info_check.setVisibility(View.VISIBLE);
                tv_evaluation_statistics_info_check1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_evaluation_statistics_info_unpass, 0, 0, 0);
                type3 = "实验考核,";
            }
            // Fragments are joined in the fixed order video, practice, check. For example, if
            // video and check fail but practice passes, type1 is "实验演示,", type2 is "" and type3 is
            // "实验考核,". The text then reads "亲，你的实验演示,实验考核,不达标以下项需要努力".
            tv_evaluation_statistics_info_content.setText("亲，你的"+type1+type2+type3+"不达标以下项需要努力");
        }
        // Each metric row follows the same three steps: show the raw value, scale the bar with the
        // full-score value as max and the actual value as progress, then pick the bar drawable
        // from that metric's own pass flag.
        tv_evaluation_statistics_info_video_1_count.setText(bean.getVideoCount()+"");
        // setMax must come before setProgress because ProgressBar clamps progress to the current
        // max. For example, with a value of 150 and a full score of 200, setMax(200) and then
        // setProgress(150) fills 75%. In the reverse order, 150 would first be clamped to the
        // default max of 100, and the bar would end at 50%.
        progress_evaluation_statistics_info_video_1.setMax(bean.getFullVideoCount());
        progress_evaluation_statistics_info_video_1.setProgress(bean.getVideoCount());
        // bg_progress marks a passed metric and bg_progress_un a failed one. The flag comes from
        // the record, so a bar can look full and still use the failed drawable if the record says
        // so.
        if (bean.isIsVideoCount()){
            progress_evaluation_statistics_info_video_1.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        }else {
            progress_evaluation_statistics_info_video_1.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        tv_evaluation_statistics_info_video_2_count.setText(bean.getVideoUsedTime()+"");
        progress_evaluation_statistics_info_video_2.setMax(bean.getFullVideoUsedTime());
        progress_evaluation_statistics_info_video_2.setProgress(bean.getVideoUsedTime());
        if (bean.isIsVideoUsedTime()){
            progress_evaluation_statistics_info_video_2.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        }else {
            progress_evaluation_statistics_info_video_2.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        tv_evaluation_statistics_info_video_3_count.setText(bean.getVideoCommentCount()+"");
        progress_evaluation_statistics_info_video_3.setMax(bean.getFullVideoCommentCount());
        progress_evaluation_statistics_info_video_3.setProgress(bean.getVideoCommentCount());
        if (bean.isIsVideoCommentCount()){
            progress_evaluation_statistics_info_video_3.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        }else {
            progress_evaluation_statistics_info_video_3.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        // Rows 4 to 7 show the practice metrics: count, minimum, average and report.
        tv_evaluation_statistics_info_video_4_count.setText(bean.getPracticeCount()+"");
        progress_evaluation_statistics_info_video_4.setMax(bean.getFullPracticeCount());
        progress_evaluation_statistics_info_video_4.setProgress(bean.getPracticeCount());
        if (bean.isIsPracticeCount()){
            progress_evaluation_statistics_info_video_4.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        }else {
            progress_evaluation_statistics_info_video_4.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        tv_evaluation_statistics_info_video_5_count.setText(bean.getPracticeMin()+"");
        progress_evaluation_statistics_info_video_5.setMax(bean.getFullPracticeMin());
        progress_evaluation_statistics_info_video_5.setProgress(bean.getPracticeMin());
        if (bean.isIsPracticeMin()){
            progress_evaluation_statistics_info_video_5.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        }else {
            progress_evaluation_statistics_info_video_5.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        tv_evaluation_statistics_info_video_6_count.setText(bean.getPracticeAvg()+"");
        progress_evaluation_statistics_info_video_6.setMax(bean.getFullPracticeAvg());
        progress_evaluation_statistics_info_video_6.setProgress(bean.getPracticeAvg());
        if (bean.isIsPracticeAvg()){
            progress_evaluation_statistics_info_video_6.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        }else {
            progress_evaluation_statistics_info_video_6.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        tv_evaluation_statistics_info_video_7_count.setText(bean.getPracticeReport()+"");
        progress_evaluation_statistics_info_video_7.setMax(bean.getFullPracticeReport());
        progress_evaluation_statistics_info_video_7.setProgress(bean.getPracticeReport());
        if (bean.isIsPracticeReport()){
            progress_evaluation_statistics_info_video_7.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        }else {
            progress_evaluation_statistics_info_video_7.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        // Rows 8 to 12 show the check metrics: count, sum, max, average and the operate check.
        tv_evaluation_statistics_info_video_8_count.setText(bean.getCheckCount()+"");
        progress_evaluation_statistics_info_video_8.setMax(bean.getFullCheckCount());
        progress_evaluation_statistics_info_video_8.setProgress(bean.getCheckCount());
        if (bean.isIsCheckCount()){
            progress_evaluation_statistics_info_video_8.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        }else {
            progress_evaluation_statistics_info_video_8.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        tv_evaluation_statistics_info_video_9_count.setText(bean.getCheckSum()+"");
        progress_evaluation_statistics_info_video_9.setMax(bean.getFullCheckSum());
        progress_evaluation_statistics_info_video_9.setProgress(bean.getCheckSum());
        if (bean.isIsCheckSum()){
            progress_evaluation_statistics_info_video_9.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        }else {
            progress_evaluation_statistics_info_video_9.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        tv_evaluation_statistics_info_video_10_count.setText(bean.getCheckMax()+"");
        progress_evaluation_statistics_info_video_10.setMax(bean.getFullCheckMax());
        progress_evaluation_statistics_info_video_10.setProgress(bean.getCheckMax());
        if (bean.isIsCheckMax()){
            progress_evaluation_statistics_info_video_10.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        }else {
            progress_evaluation_statistics_info_video_10.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        tv_evaluation_statistics_info_video_11_count.setText(bean.getCheckAvg()+"");
        progress_evaluation_statistics_info_video_11.setMax(bean.getFullCheckAvg());
        progress_evaluation_statistics_info_video_11.setProgress(bean.getCheckAvg());
        if (bean.isIsCheckAvg()){
            progress_evaluation_statistics_info_video_11.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        }else {
            progress_evaluation_statistics_info_video_11.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
        // The last row uses getOperateCheck and its full counterpart. It is the fifth row under
        // the check heading.
        tv_evaluation_statistics_info_video_12_count.setText(bean.getOperateCheck()+"");
        progress_evaluation_statistics_info_video_12.setMax(bean.getFullOperateCheck());
        progress_evaluation_statistics_info_video_12.setProgress(bean.getOperateCheck());
        if (bean.isIsOperateCheck()){
            progress_evaluation_statistics_info_video_12.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress));
        }else {
            progress_evaluation_statistics_info_video_12.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_un));
        }
    }

    @Override
    protected void initEvent() {

    }


    /**
     * ButterKnife sends clicks from the three area links to this method, and the switch tells them
     * apart by view id. Because these links are visible only for failing areas, a user can reach
     * only the areas they need to work on.
     */
    @OnClick({R.id.tv_evaluation_statistics_info_video, R.id.tv_evaluation_statistics_info_practice, R.id.tv_evaluation_statistics_info_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_evaluation_statistics_info_video:
                // Each branch starts MainActivity with a string extra "type": "1" for the video
                // link, "2" for practice and "3" for check. This activity is not finished, so the
                // back button returns to the evaluation details.
                Intent intent = new Intent(EvaluationStatisticsInfoActivity.this,MainActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.tv_evaluation_statistics_info_practice:
                Intent intent2 = new Intent(EvaluationStatisticsInfoActivity.this,MainActivity.class);
                intent2.putExtra("type","2");
                startActivity(intent2);
                break;
            case R.id.tv_evaluation_statistics_info_check:
                Intent intent3 = new Intent(EvaluationStatisticsInfoActivity.this,MainActivity.class);
                intent3.putExtra("type","3");
                startActivity(intent3);
                break;
        }
    }
}
