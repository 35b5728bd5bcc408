/*
 * Runs the teacher's screen for publishing, editing or viewing one assessment, choosing the mode
 * from the "flag" intent extra. initData enables or locks the inputs and, when editing or viewing,
 * fills them and the String fields from the parcelled bean. Taps open option pickers, time pickers
 * or child screens, whose results come back through picker callbacks and onActivityResult into the
 * same fields. The submit branch checks those fields in a fixed order, builds an AddReleaseBody
 * and calls either the add or the edit endpoint. The test and major lists are fetched on first tap
 * and then kept for later taps.
 */
package com.galdera.hpg.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galdera.hpg.R;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.AssessRecordTeaBean;
import com.galdera.hpg.bean.MajorTeaBean;
import com.galdera.hpg.bean.TestTeaBean;
import com.galdera.hpg.bean.body.AddReleaseBody;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseActivity, which supplies the title and menu views used in initData.
 */
public class IssueAssessRecordTeaActivity extends BaseActivity {

    @BindView(R.id.tv_issue_assess_record_tea_again)
    TextView tv_issue_assess_record_tea_again;
    @BindView(R.id.tv_issue_assess_record_tea_name)
    TextView tv_issue_assess_record_tea_name;
    @BindView(R.id.tv_issue_assess_record_tea_start)
    TextView tv_issue_assess_record_tea_start;
    @BindView(R.id.tv_issue_assess_record_tea_end)
    TextView tv_issue_assess_record_tea_end;
    @BindView(R.id.tv_issue_assess_record_tea_test)
    TextView tv_issue_assess_record_tea_test;
    @BindView(R.id.tv_issue_assess_record_tea_time)
    TextView tv_issue_assess_record_tea_time;
    @BindView(R.id.tv_issue_assess_record_tea_major)
    TextView tv_issue_assess_record_tea_major;
    @BindView(R.id.tv_issue_assess_record_tea_class)
    TextView tv_issue_assess_record_tea_class;

    @BindView(R.id.btn_issue_assess_record_tea_issue)
    Button btn_issue_assess_record_tea_issue;
    @BindView(R.id.tv_issue_assess_record_tea_content)
    TextView tv_issue_assess_record_tea_content;

    /**
     * Empty means not loaded yet, so a tap on the test field fetches it again; once filled it is
     * reused without another request.
     */
    private List<TestTeaBean> testList=new ArrayList<>();
    private List<MajorTeaBean> majorList=new ArrayList<>();
    /**
     * Order fixes the picker mapping: index 0 is 是, which sets CheckType "1", and index 1 is 否,
     * which sets "0".
     */
    private List<String> chooseList=new ArrayList<>();
    private AssessRecordTeaBean.ListBean bean;
    /**
     * Expected values are "issue", "change" and "unChange"; it must be non-null, because a switch
     * on a null String throws NullPointerException.
     */
    private String flag; //发布or修改or查看
    /**
     * Holds "1" or "0"; it stays null in issue mode until the yes/no picker is used, and submit
     * refuses while it is empty.
     */
    private String CheckType;
    /**
     * Both times are strings in simpleDateFormat's pattern; at submit they are also joined with
     * "~" into the range argument.
     */
    private String EndTime;
    private String StartTime;
    /**
     * Kept as text; it comes from the bean via +"" (45 becomes "45") or from the child screen's
     * "time" result.
     */
    private String ExamDuration;
    private String QuestionsGroupId;
    /**
     * Besides being sent, a non-empty value is required before the class screen can be opened.
     */
    private String MajorId;
    /**
     * Cleared by showMajorDialog when a different major is picked, so a class from the old major
     * cannot be submitted.
     */
    private String CheckClassId;
    private String ClassName;
    private String MajorName;
    private String DateRange;
    private String QuestionsGroupName;

    @Override
    protected void initToolbar() {
        super.initToolbar();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue_assess_record_tea;
    }

    /**
     * One pattern serves both time pickers, so StartTime and EndTime share the same 24-hour
     * "yyyy-MM-dd HH:mm:ss" layout.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @Override
    protected void initData() {
        Intent intent=getIntent();
        flag = intent.getStringExtra("flag");
        // Only the change and unChange branches read the bean, so in issue mode it may be absent.
        bean= intent.getParcelableExtra("bean");
        chooseList.add("是");
        chooseList.add("否");
        switch (flag){
            // Fields are left null here, so each picker and child screen has to be used before
            // submit passes validation.
            case "issue":
                tv_issue_assess_record_tea_name.setEnabled(true);
                tv_issue_assess_record_tea_start.setEnabled(true);
                tv_issue_assess_record_tea_end.setEnabled(true);
                tv_issue_assess_record_tea_test.setEnabled(true);
                tv_issue_assess_record_tea_time.setEnabled(true);
                tv_issue_assess_record_tea_major.setEnabled(true);
                tv_issue_assess_record_tea_class.setEnabled(true);
                tv_issue_assess_record_tea_again.setEnabled(true);
                btn_issue_assess_record_tea_issue.setVisibility(View.VISIBLE);
                btn_issue_assess_record_tea_issue.setText("发布");
                tv_issue_assess_record_tea_content.setVisibility(View.GONE);
                title.setText("发布考核");
                break;
            // Copies the bean's ids and values into the fields, so an unchanged form passes
            // validation without re-picking anything.
            case "change":
                tv_issue_assess_record_tea_name.setEnabled(true);
                tv_issue_assess_record_tea_start.setEnabled(true);
                tv_issue_assess_record_tea_end.setEnabled(true);
                tv_issue_assess_record_tea_test.setEnabled(true);
                tv_issue_assess_record_tea_time.setEnabled(true);
                tv_issue_assess_record_tea_major.setEnabled(true);
                tv_issue_assess_record_tea_class.setEnabled(true);
                tv_issue_assess_record_tea_again.setEnabled(true);
                btn_issue_assess_record_tea_issue.setVisibility(View.VISIBLE);
                btn_issue_assess_record_tea_issue.setText("修改");
                tv_issue_assess_record_tea_content.setVisibility(View.GONE);
                tv_issue_assess_record_tea_name.setText(bean.getCheckName());
                tv_issue_assess_record_tea_start.setText(bean.getBeginTime());
                tv_issue_assess_record_tea_end.setText(bean.getEndTime());
                tv_issue_assess_record_tea_test.setText(bean.getQuestionsGroupName());
                tv_issue_assess_record_tea_time.setText(bean.getExamDuration()+"");
                tv_issue_assess_record_tea_major.setText(bean.getMajorName());
                tv_issue_assess_record_tea_class.setText(bean.getClassName());
                // The toolbar menu becomes a delete button only in this mode; its tap calls
                // deleteTeacherCheckRelease with the bean's checkId.
                menu.setBackgroundResource(R.drawable.ic_issue_assess_record_tea_delete);
                title.setText("修改考核");
                CheckType=bean.getCheckType();
                CheckClassId=bean.getCheckClassId();
                ClassName=bean.getClassName();
                StartTime=bean.getBeginTime();
                EndTime=bean.getEndTime();
                ExamDuration=bean.getExamDuration()+"";
                MajorName=bean.getMajorName();
                MajorId=bean.getMajorId();
                QuestionsGroupId=bean.getQuestionsGroupId();
                // Only "1" shows 是; any other value, null included, shows 否.
                if ("1".equals(CheckType)){
                    tv_issue_assess_record_tea_again.setText("是");
                }else {
                    tv_issue_assess_record_tea_again.setText("否");
                }
                break;
            // Read-only: disabled views do not deliver clicks and the submit button is gone, so no
            // request can be sent from this mode; only CheckType is copied into the fields.
            case "unChange":
                tv_issue_assess_record_tea_name.setEnabled(false);
                tv_issue_assess_record_tea_start.setEnabled(false);
                tv_issue_assess_record_tea_end.setEnabled(false);
                tv_issue_assess_record_tea_test.setEnabled(false);
                tv_issue_assess_record_tea_time.setEnabled(false);
                tv_issue_assess_record_tea_major.setEnabled(false);
                tv_issue_assess_record_tea_class.setEnabled(false);
                tv_issue_assess_record_tea_again.setEnabled(false);
                btn_issue_assess_record_tea_issue.setVisibility(View.GONE);
                btn_issue_assess_record_tea_issue.setText("修改");
                tv_issue_assess_record_tea_content.setVisibility(View.VISIBLE);
                tv_issue_assess_record_tea_name.setText(bean.getCheckName());
                tv_issue_assess_record_tea_start.setText(bean.getBeginTime());
                tv_issue_assess_record_tea_end.setText(bean.getEndTime());
                tv_issue_assess_record_tea_test.setText(bean.getQuestionsGroupName());
                tv_issue_assess_record_tea_time.setText(bean.getExamDuration()+"");
                tv_issue_assess_record_tea_major.setText(bean.getMajorName());
                tv_issue_assess_record_tea_class.setText(bean.getClassName());
                title.setText("查看考核");
                CheckType=bean.getCheckType();
                if ("1".equals(CheckType)){
                    tv_issue_assess_record_tea_again.setText("是");
                }else {
                    tv_issue_assess_record_tea_again.setText("否");
                }
                break;
         }
    }

    @Override
    protected void initEvent() {

    }


    @OnClick({R.id.tv_issue_assess_record_tea_start,R.id.tv_issue_assess_record_tea_end,
        R.id.tv_issue_assess_record_tea_test,R.id.tv_issue_assess_record_tea_name,
        R.id.tv_issue_assess_record_tea_time,R.id.tv_issue_assess_record_tea_major,
        R.id.tv_issue_assess_record_tea_class,R.id.tv_issue_assess_record_tea_again,
            R.id.toolbar_menu,R.id.btn_issue_assess_record_tea_issue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_issue_assess_record_tea_again:
                // options1 is the chosen index in chooseList; picking index 1 shows 否 and stores
                // CheckType "0".
                OptionsPickerView pickerView=new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    tv_issue_assess_record_tea_again.setText(chooseList.get(options1));
                    switch (chooseList.get(options1)){
                        case "是":
                            CheckType="1";
                            break;
                        case "否":
                            CheckType="0";
                            break;
                    }
                }).build();
                pickerView.setPicker(chooseList);
                pickerView.show();
                break;
            case R.id.tv_issue_assess_record_tea_name:
                // The name is not kept in a field; it is read back from this view's text at
                // submit, after request 204 returns it.
                Intent intent1=new Intent(this,SetPhoneActivity.class);
                intent1.putExtra("type","3");
                startActivityForResult(intent1,204);
                break;
            case R.id.tv_issue_assess_record_tea_time:
                // Request 205 returns the "time" extra, which onActivityResult stores both on
                // screen and in ExamDuration.
                Intent intent2=new Intent(this,SetPhoneActivity.class);
                intent2.putExtra("type","4");
                startActivityForResult(intent2,205);
                break;
            case R.id.tv_issue_assess_record_tea_major:
                // The first tap loads the list and getMajorList then opens the picker itself;
                // later taps open the cached list directly.
                if (majorList.isEmpty()){
                    getMajorList();
                }else {
                    showMajorDialog();
                }
                break;
            case R.id.tv_issue_assess_record_tea_class:
                // A major must be chosen first because its id is passed as "parentId"; request 206
                // returns classId and className.
                if (TextUtils.isEmpty(MajorId)){
                    MainApplication.getInstance().showToast("请先选择专业");
                }else {
                    Intent intent=new Intent(this, AssessRecordClassTeaActivity.class);
                    intent.putExtra("parentId",MajorId);
                    startActivityForResult(intent,206);
                }
                break;
            case R.id.tv_issue_assess_record_tea_test:
                // Same lazy pattern as majors: the first tap fetches, and getGroupListByUserId
                // opens the picker once the data arrives.
                if (testList.isEmpty()){
                    getGroupListByUserId();
                }else {
                    showTestTitleDialog();
                }
                break;
            case R.id.tv_issue_assess_record_tea_start:
                // The boolean array turns on all six columns, year to second, matching the six
                // labels and the format pattern.
                TimePickerView stimePickerView=new TimePickerBuilder(this, (date, v) -> {
                    tv_issue_assess_record_tea_start.setText(simpleDateFormat.format(date));
                    StartTime=simpleDateFormat.format(date);
                }).setType(new boolean[]{true, true, true, true, true, true})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build();
                stimePickerView.show();
                break;
            case R.id.tv_issue_assess_record_tea_end:
                TimePickerView etimePickerView=new TimePickerBuilder(this, (date, v) -> {
                    tv_issue_assess_record_tea_end.setText(simpleDateFormat.format(date));
                    EndTime=simpleDateFormat.format(date);
                }).setType(new boolean[]{true, true, true, true, true, true})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build();
                etimePickerView.show();
                break;
            case R.id.toolbar_menu:
               // bean is read here, so this branch relies on the bean supplied in change mode.
               deleteTeacherCheckRelease(bean.getCheckId());
                break;
            case R.id.btn_issue_assess_record_tea_issue:
                // Checks run in order and only the first missing value is toasted; name text equal
                // to the label 考核名称 counts as missing, like empty text.
                if ("考核名称".equals(tv_issue_assess_record_tea_name.getText().toString())
                        || TextUtils.isEmpty(tv_issue_assess_record_tea_name.getText().toString())){
                    MainApplication.getInstance().showToast("请输入考核名称");
                }else if (TextUtils.isEmpty(StartTime)){
                    MainApplication.getInstance().showToast("请选择开始时间");
                }else if (TextUtils.isEmpty(EndTime)){
                    MainApplication.getInstance().showToast("请选择结束时间");
                }else if(TextUtils.isEmpty(QuestionsGroupId)){
                    MainApplication.getInstance().showToast("请选择考核试题");
                }else if (TextUtils.isEmpty(ExamDuration)){
                    MainApplication.getInstance().showToast("请输入考核时长");
                }else if (TextUtils.isEmpty(MajorId)){
                    MainApplication.getInstance().showToast("请选择考核专业");
                }else if(TextUtils.isEmpty(CheckClassId)){
                    MainApplication.getInstance().showToast("请选择考核班级");
                }else if(TextUtils.isEmpty(CheckType)){
                    MainApplication.getInstance().showToast("是否重复考核");
                }else {
                    // Name, class, test and major names are read from the view texts, while the
                    // ids and times come from the fields filled by pickers and results.
                    AddReleaseBody addReleaseBody=new AddReleaseBody(
                            tv_issue_assess_record_tea_name.getText().toString(),
                            CheckType,
                            null,
                            null,
                            CheckClassId,
                            QuestionsGroupId,
                            tv_issue_assess_record_tea_class.getText().toString(),
                            tv_issue_assess_record_tea_test.getText().toString(),
                            StartTime+"~"+EndTime,
                            StartTime,
                            EndTime,
                            ExamDuration,
                            tv_issue_assess_record_tea_major.getText().toString(),
                            MajorId,
                            null);

                    // Any mode other than "issue" that reaches here is change mode, which edits
                    // the record identified by the bean's checkId.
                    if (flag.equals("issue")){
                        addTeacherCheckRelease(addReleaseBody);
                    }else {
                        editCheck(bean.getCheckId(),addReleaseBody);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 发布考核
     */
    private void addTeacherCheckRelease(AddReleaseBody releaseBody){
        // Both outcomes show the server's message, but only a code equal to
        // MainConfig.DATA_SUCCESS_CODE closes the screen; otherwise the form stays for another
        // try.
        ProgressSubscriber<BaseBean> progressSubscriber=new ProgressSubscriber<>(baseBean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(baseBean.getCode())){
                MainApplication.getInstance().showToast(baseBean.getMessage());
                finish();
            }else {
                MainApplication.getInstance().showToast(baseBean.getMessage());
            }
        }, IssueAssessRecordTeaActivity.this,"");
        HttpMethods.getHttpMethods().addTeacherCheckRelease(progressSubscriber,releaseBody);
    }

    private void editCheck(String id,AddReleaseBody releaseBody){
        // Handled the same way as a new release; the id selects the existing assessment to
        // overwrite with the body.
        ProgressSubscriber<BaseBean> progressSubscriber=new ProgressSubscriber<>(baseBean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(baseBean.getCode())){
                MainApplication.getInstance().showToast(baseBean.getMessage());
                finish();
            }else {
                MainApplication.getInstance().showToast(baseBean.getMessage());
            }
        }, IssueAssessRecordTeaActivity.this,"");
        HttpMethods.getHttpMethods().editCheck(progressSubscriber,id,releaseBody);
    }

    /**
     * 删除考核
     */
    private void deleteTeacherCheckRelease(String checkId) {
        // Success closes the screen as well, so a deleted assessment is never left open here.
        ProgressSubscriber<BaseBean> progressSubscriber=new ProgressSubscriber<>(baseBean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(baseBean.getCode())){
                MainApplication.getInstance().showToast(baseBean.getMessage());
                finish();
            }else {
                MainApplication.getInstance().showToast(baseBean.getMessage());
            }
        }, IssueAssessRecordTeaActivity.this,"");
        HttpMethods.getHttpMethods().deleteTeacherCheckRelease(progressSubscriber,checkId);
    }

    private void showTestTitleDialog(){
        // Labels come from getPickerViewText and the pick stores that item's id, so the shown text
        // and QuestionsGroupId always come from the same list entry.
        OptionsPickerView pickerView=new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            tv_issue_assess_record_tea_test.setText(testList.get(options1).getPickerViewText());
            QuestionsGroupId = testList.get(options1).getId();
        }).build();
        pickerView.setPicker(testList);
        pickerView.show();
    }

    private void showMajorDialog(){
        OptionsPickerView pickerView=new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            tv_issue_assess_record_tea_major.setText(majorList.get(options1).getPickerViewText());
            // A class of another major no longer fits and must be picked again.
            if (!TextUtils.equals(MajorId, majorList.get(options1).getClassId())) {
                CheckClassId = null;
                tv_issue_assess_record_tea_class.setText("");
            }
            // Assigned only after the comparison above, so it compares against the previous major;
            // picking the same major again keeps the chosen class, while a different one clears
            // it.
            MajorId=majorList.get(options1).getClassId();
        }).build();
        pickerView.setPicker(majorList);
        pickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns leave every field as it was, and a RESULT_OK return is expected to
        // carry data.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case 204:
                    tv_issue_assess_record_tea_name.setText(data.getStringExtra("name"));
                    break;
                case 205:
                    tv_issue_assess_record_tea_time.setText(data.getStringExtra("time"));
                    ExamDuration=data.getStringExtra("time");
                    break;
                case 206:
                    // The id goes to the field for submit, and the name only to the view, whose
                    // text is sent as the class name.
                    CheckClassId=data.getStringExtra("classId");
                    tv_issue_assess_record_tea_class.setText(data.getStringExtra("className"));
                    break;
            }
        }
    }


    private void getGroupListByUserId() {
        // The list is cleared before addAll so that repeated loads do not duplicate entries; an
        // error code shows the message and leaves the list empty, so the next tap retries.
        HttpMethods.getHttpMethods().getGroupListByUserId(new ProgressSubscriber<>(baseBean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(baseBean.getCode())) {
                testList.clear();
                testList.addAll(baseBean.getData());
                showTestTitleDialog();
            } else {
                MainApplication.getInstance().showToast(baseBean.getMessage());
            }
        }, IssueAssessRecordTeaActivity.this, ""));
    }

    private void getMajorList() {
        // Mirrors getGroupListByUserId: it replaces majorList with the response data and opens the
        // picker at once.
        HttpMethods.getHttpMethods().getMajorList(new ProgressSubscriber<>(baseBean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(baseBean.getCode())) {
                majorList.clear();
                majorList.addAll(baseBean.getData());
                showMajorDialog();
            } else {
                MainApplication.getInstance().showToast(baseBean.getMessage());
            }
        }, IssueAssessRecordTeaActivity.this, ""));
    }
}
