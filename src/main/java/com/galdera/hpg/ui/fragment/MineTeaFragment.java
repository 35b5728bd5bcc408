/*
 * Builds a second variant of the profile screen on the fragment_mine_tea layout. It reuses the
 * same view ids, toolbar styling and two loaders as MineFragment. Unlike there, each of the eight
 * entries starts an activity, and the set differs: record, statistics and ranking screens such as
 * RankingActivity. The binding class injects the six display views and sends all eight taps to
 * onViewClicked. Both loaders run from onStart and from initData, and each fills the header and
 * figures from its response or shows the server's message as a toast.
 */
package com.galdera.hpg.ui.fragment;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdera.hpg.R;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseFragment;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.ui.AssessRecordTeaActivity;
import com.galdera.hpg.ui.EvaluationStatisticsTeaActivity;
import com.galdera.hpg.ui.ExamineJobTeaActivity;
import com.galdera.hpg.ui.MineInfoActivity;
import com.galdera.hpg.ui.OperationRecordTeaActivity;
import com.galdera.hpg.ui.RankingActivity;
import com.galdera.hpg.ui.SettingActivity;
import com.galdera.hpg.ui.TestAssessRecordTeaActivity;
import com.galdera.hpg.ui.VideoCollectActivity;

public class MineTeaFragment extends BaseFragment {

  /**
   * The binding class fills these fields and sets them back to null on unbind. tv_mine_1 to
   * tv_mine_3 are the three figure views that getAccountInfo formats.
   */
  @BindView(R.id.iv_mine_head)
  ImageView iv_mine_head;
  @BindView(R.id.tv_mine_nickname)
  TextView tv_mine_nickname;
  @BindView(R.id.tv_mine_identity)
  TextView tv_mine_identity;
  @BindView(R.id.tv_mine_1)
  TextView tv_mine_1;
  @BindView(R.id.tv_mine_2)
  TextView tv_mine_2;
  @BindView(R.id.tv_mine_3)
  TextView tv_mine_3;


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mine_tea;
  }

  /**
   * onStart runs on every start, so returning from MineInfoActivity or any other opened screen
   * reloads the header and figures.
   */
  @Override
  public void onStart() {
    super.onStart();
    getUserMessage();
    getAccountInfo();
  }

  @Override
  protected void initToolbar(View view) {
    super.initToolbar(view);
    // toolbar, title and menu come from the base call above, so it must run first. The menu view
    // becomes the settings button wired in initEvent.
    toolbar.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
    title.setText("我的");
    title.setTextColor(getResources().getColor(R.color.colorWhite));
    menu.setBackgroundResource(R.drawable.ic_mine_setting);
  }

  @Override
  protected void initData() {
    // Sends the same two requests as onStart, and each response rewrites the same views.
    getUserMessage();
    getAccountInfo();
  }

  @Override
  protected void initEvent() {
    menu.setOnClickListener(view -> {
      startActivity(new Intent(getActivity(), SettingActivity.class));
    });
  }

  @Override
  protected void initView(View view) {

  }


  /**
   * These ids must exist in fragment_mine_tea, because the binding class requires every one of
   * them.
   */
  @OnClick({R.id.constraint_mine_layout, R.id.tv_mine_assess, R.id.tv_mine_collect, R.id.tv_mine_evaluation, R.id.tv_mine_experimental, R.id.tv_mine_job, R.id.tv_mine_operation, R.id.tv_mine_test})
  public void onViewClicked(View view) {
    // The ids match the other profile screen, but several open different activities here. For
    // example, tv_mine_operation opens AssessRecordTeaActivity, and tv_mine_test opens
    // RankingActivity.
    switch (view.getId()) {
      case R.id.constraint_mine_layout:
        //个人中心
        startActivity(new Intent(getActivity(), MineInfoActivity.class));
        break;
      case R.id.tv_mine_assess:
        //学生操作考核记录
        startActivity(new Intent(getActivity(), OperationRecordTeaActivity.class));
        break;
      case R.id.tv_mine_collect:
        //我的收藏
        startActivity(new Intent(getActivity(), VideoCollectActivity.class));
        break;
      case R.id.tv_mine_evaluation:
        //学生测试与评估考核记录
        startActivity(new Intent(getActivity(), TestAssessRecordTeaActivity.class));
        break;
      case R.id.tv_mine_experimental:
        //我的实操考核
        startActivity(new Intent(getActivity(), ExamineJobTeaActivity.class));
        break;
      case R.id.tv_mine_job:
        //个人综评统计
        startActivity(new Intent(getActivity(), EvaluationStatisticsTeaActivity.class));
        break;
      case R.id.tv_mine_operation:
        //我的操作考核记录
        startActivity(new Intent(getActivity(), AssessRecordTeaActivity.class));
        break;
      case R.id.tv_mine_test:
        //排行榜
        startActivity(new Intent(getActivity(), RankingActivity.class));
        break;
    }
  }

  private void getUserMessage() {
    HttpMethods.getHttpMethods().getUserMessage(new ProgressSubscriber<>(bean -> {
      // Success needs the code to equal MainConfig.DATA_SUCCESS_CODE. Calling equals on the
      // constant sends a null code to the toast branch instead of throwing.
      if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
        // An empty or null nickname falls back to the real name. For example, with nickname "" and
        // real name R, the header shows R.
        tv_mine_nickname.setText(TextUtils.isEmpty(bean.getData().getNickName()) ? bean.getData().getRealName() : bean.getData().getNickName());
        // The user type is a string code. Any value outside "1", "2" and "3" keeps the old
        // identity text, and a null code would throw NullPointerException from the string switch.
        switch (bean.getData().getUserType()) {
          case "1"://学生
            tv_mine_identity.setText("学生");
            break;
          case "2"://老师
            tv_mine_identity.setText("老师");
            break;
          case "3":
            tv_mine_identity.setText("系统用户");
            break;
        }
        // Glide.with(this) ties the avatar request to this fragment's lifecycle, and
        // MainConfig.header supplies the request options.
        Glide.with(this).load(bean.getData().getHeadIcon()).apply(MainConfig.header).into(iv_mine_head);
      } else {
        MainApplication.getInstance().showToast(bean.getMessage());
      }
    }, getActivity()));
  }

  /**
   * Loads the three account figures: score, experience (经验值) and points (积分).
   */
  private void getAccountInfo() {
    // The same success check applies here. On failure the three figures keep their previous text
    // and only a toast appears.
    HttpMethods.getHttpMethods().getAccountInfo(new ProgressSubscriber<>(bean -> {
      if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
        tv_mine_1.setText(bean.getData().getCheckFraction());
        tv_mine_2.setText(bean.getData().getExperienCe());
        tv_mine_3.setText(bean.getData().getIntegral());
        // A single color span object is created and shared by the three builders below.
        ForegroundColorSpan blue = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorBlue1));
        SpannableStringBuilder builder1 = new SpannableStringBuilder("成绩\n" + bean.getData().getCheckFraction());
        // Index 2 is the newline after the two-character label. For a score value of 90 the text
        // 成绩\n90 has length 5, so indices 2 to 4 turn blue and the label keeps the default color.
        builder1.setSpan(blue, 2, ("成绩\n" + bean.getData().getCheckFraction()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_mine_1.setText(builder1);
        SpannableStringBuilder builder2 = new SpannableStringBuilder("经验值\n" + bean.getData().getExperienCe());
        // The label has three characters, so the span starts at 3. Changing the label text would
        // need a matching change to this index.
        builder2.setSpan(blue, 3, ("经验值\n" + bean.getData().getExperienCe()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_mine_2.setText(builder2);
        SpannableStringBuilder builder3 = new SpannableStringBuilder("积分\n" + bean.getData().getIntegral());
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the value outside the
        // colored range.
        builder3.setSpan(blue, 2, ("积分\n" + bean.getData().getIntegral()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_mine_3.setText(builder3);
      } else {
        MainApplication.getInstance().showToast(bean.getMessage());
      }
    }, getActivity()));
  }
}
