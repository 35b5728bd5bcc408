/*
 * Lets the user view, edit, delete or newly issue a job that ties a name, a major, a class, an
 * experiment type, an experiment name and start and end times together. initData reads a "flag"
 * and a JobInfo1Bean from the launching Intent and puts the screen into one of three modes:
 * read-only view, edit (fields and ids prefilled, delete icon on the menu) or new issue. Every tap
 * goes through onViewClicked. It either opens a time picker, launches another screen whose result
 * comes back in onActivityResult by request code, or fetches a list through HttpMethods and shows
 * it in an option picker. The chosen ids live in fields shared by all these callbacks. The submit
 * button checks them in a fixed order before handing an AddTaskBody to addTask, and a successful
 * addTask or deleteTask opens ExamineJobTeaActivity.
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
import com.galdera.hpg.bean.ExperimentBean;
import com.galdera.hpg.bean.ExperimentTypeBean;
import com.galdera.hpg.bean.JobInfo1Bean;
import com.galdera.hpg.bean.MajorTeaBean;
import com.galdera.hpg.bean.TestTeaBean;
import com.galdera.hpg.bean.body.AddTaskBody;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布作业
 */
public class IssueJobTeaActivity extends BaseActivity {

    @BindView(R.id.tv_issue_job_tea_name)
    TextView tv_issue_job_tea_name;
    @BindView(R.id.tv_issue_job_tea_start)
    TextView tv_issue_job_tea_start;
    @BindView(R.id.tv_issue_job_tea_end)
    TextView tv_issue_job_tea_end;
    @BindView(R.id.tv_issue_job_tea_test)
    TextView tv_issue_job_tea_test;
    @BindView(R.id.tv_issue_job_tea_time)
    TextView tv_issue_job_tea_time;
    @BindView(R.id.tv_issue_job_tea_major)
    TextView tv_issue_job_tea_major;
    @BindView(R.id.tv_issue_job_tea_class)
    TextView tv_issue_job_tea_class;
    @BindView(R.id.btn_issue_job_tea_issue)
    Button btn_issue_job_tea_issue;
    @BindView(R.id.tv_issue_job_tea_content)
    TextView tv_issue_job_tea_content;

    /**
     * Must be "unChange", "change" or "issue" for initData to set up the screen.
     */
    private String flag;//用于接收带来的flag
    /**
     * Job handed in by the caller; only the "unChange" and "change" branches read it, so the
     * "issue" branch works without it.
     */
    private JobInfo1Bean bean;
    /**
     * Filled by getGroupListByUserId and indexed by picker position in showTestTitleDialog.
     */
    private List<TestTeaBean> testList = new ArrayList<>();
    /**
     * Kept after the first successful fetch, so later taps on the major field reopen the picker
     * without a new request.
     */
    private List<MajorTeaBean> majorList = new ArrayList<>();
    /**
     * Taken from the picked MajorTeaBean's getClassId, and passed as "parentId" to the class
     * screen.
     */
    private String majorid;//专业id
    /**
     * Set from request 206 or from the bean; showMajorDialog clears it when the major changes.
     */
    private String classId;//班级id
    /**
     * Cached like majorList, so the type list is fetched once per screen.
     */
    private List<ExperimentTypeBean> mTypeList = new ArrayList<>();
    /**
     * Gates the experiment-name field and is the key sent to getDataItemDetailList.
     */
    private String experimenttypeid;//实验类型id
    /**
     * Refetched on every tap of the experiment-name field, because its contents depend on the
     * current type.
     */
    private List<ExperimentBean> mNameList = new ArrayList<>();
    private String experimentid;//实验名称id

    /**
     * Stays "" unless change mode copies the bean's id; it is sent both in AddTaskBody and to
     * deleteTask.
     */
    private String taskid = "";
    /**
     * Validation and the request body use these strings rather than the time fields' text, so both
     * pickers and change mode must write them.
     */
    private String begin;
    private String end;

    /**
     * HH is the 24-hour clock and every part is zero-padded, so a picked 2:05 pm becomes
     * "14:05:00" after the date part.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Every id bound in IssueJobTeaActivity_ViewBinding must exist in this layout, because each
     * lookup there is required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue_job_tea;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
    }

    @Override
    protected void initData() {
        // Switching on flag throws NullPointerException if the extra is missing, and a value
        // matching no case leaves the layout's default state and title untouched.
        Intent intent = getIntent();
        flag = intent.getStringExtra("flag");
        bean = intent.getParcelableExtra("bean");

        switch (flag) {
            // Read-only view: disabled text views do not fire their click handlers, the submit
            // button is hidden and the content view is shown. The ids stay null, so nothing here
            // reaches validation.
            case "unChange":
                tv_issue_job_tea_name.setEnabled(false);
                tv_issue_job_tea_start.setEnabled(false);
                tv_issue_job_tea_end.setEnabled(false);
                tv_issue_job_tea_test.setEnabled(false);
                tv_issue_job_tea_time.setEnabled(false);
                tv_issue_job_tea_major.setEnabled(false);
                tv_issue_job_tea_class.setEnabled(false);
                btn_issue_job_tea_issue.setVisibility(View.GONE);
                btn_issue_job_tea_issue.setText("修改");
                tv_issue_job_tea_content.setVisibility(View.VISIBLE);

                tv_issue_job_tea_name.setText(bean.getName());
                tv_issue_job_tea_start.setText(bean.getStartTime());
                tv_issue_job_tea_end.setText(bean.getEndTime());
                tv_issue_job_tea_test.setText(bean.getExperImentTypeName());
                tv_issue_job_tea_time.setText(bean.getExperImentName());
                tv_issue_job_tea_major.setText(bean.getMajorName());
                tv_issue_job_tea_class.setText(bean.getClassName());

                title.setText("查看作业");
                break;
            // Edit mode: the fields are enabled, their text is prefilled, and the ids are copied
            // below so submit passes validation without picking anything again.
            case "change":
                tv_issue_job_tea_name.setEnabled(true);
                tv_issue_job_tea_start.setEnabled(true);
                tv_issue_job_tea_end.setEnabled(true);
                tv_issue_job_tea_test.setEnabled(true);
                tv_issue_job_tea_time.setEnabled(true);
                tv_issue_job_tea_major.setEnabled(true);
                tv_issue_job_tea_class.setEnabled(true);
                btn_issue_job_tea_issue.setVisibility(View.VISIBLE);
                btn_issue_job_tea_issue.setText("修改");
                tv_issue_job_tea_content.setVisibility(View.GONE);

                tv_issue_job_tea_name.setText(bean.getName());
                tv_issue_job_tea_start.setText(bean.getStartTime());
                tv_issue_job_tea_end.setText(bean.getEndTime());
                tv_issue_job_tea_test.setText(bean.getExperImentTypeName());
                tv_issue_job_tea_time.setText(bean.getExperImentName());
                tv_issue_job_tea_major.setText(bean.getMajorName());
                tv_issue_job_tea_class.setText(bean.getClassName());

                menu.setBackgroundResource(R.drawable.ic_issue_assess_record_tea_delete);
                title.setText("修改作业");

                // Copying the ids also lets showMajorDialog and showTypeDialog compare a new pick
                // against the job's current major and type.
                experimenttypeid = bean.getExperImentTypeId();
                taskid = bean.getId();
                majorid = bean.getMajorId();
                classId = bean.getClassId();
                experimentid = bean.getExperImentId();
                begin = bean.getStartTime();
                end = bean.getEndTime();
                break;
            // New job: every id starts null and taskid is "", so each value must be picked before
            // submit succeeds.
            case "issue":
                tv_issue_job_tea_name.setEnabled(true);
                tv_issue_job_tea_start.setEnabled(true);
                tv_issue_job_tea_end.setEnabled(true);
                tv_issue_job_tea_test.setEnabled(true);
                tv_issue_job_tea_time.setEnabled(true);
                tv_issue_job_tea_major.setEnabled(true);
                tv_issue_job_tea_class.setEnabled(true);
                btn_issue_job_tea_issue.setVisibility(View.VISIBLE);
                btn_issue_job_tea_issue.setText("发布");
                tv_issue_job_tea_content.setVisibility(View.GONE);

                title.setText("发布作业");

                break;
        }
    }

    //点击事件
    @OnClick({R.id.tv_issue_job_tea_name, R.id.tv_issue_job_tea_start, R.id.tv_issue_job_tea_end, R.id.tv_issue_job_tea_test, R.id.tv_issue_job_tea_time, R.id.tv_issue_job_tea_major, R.id.tv_issue_job_tea_class, R.id.btn_issue_job_tea_issue,R.id.toolbar_menu})
    public void onViewClicked(View view) {

        // One handler for all nine bound views, dispatched by view id.
        switch (view.getId()) {
            case R.id.tv_issue_job_tea_start://开始时间
                // The chosen date goes both to the visible text and to begin, because submit reads
                // begin.
                TimePickerBuilder builder = new TimePickerBuilder(IssueJobTeaActivity.this, (date, v) -> {
                    tv_issue_job_tea_start.setText(simpleDateFormat.format(date));
                    begin = simpleDateFormat.format(date);
                });
                // The six true flags turn on the year, month, day, hour, minute and second wheels,
                // matching the six labels and the seconds in simpleDateFormat.
                TimePickerView pvTime = builder.setType(new boolean[]{true, true, true, true, true, true})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build();
                pvTime.show();
                break;
            case R.id.tv_issue_job_tea_end://结束时间
                TimePickerBuilder builder1 = new TimePickerBuilder(IssueJobTeaActivity.this, (date, v) -> {
                    tv_issue_job_tea_end.setText(simpleDateFormat.format(date));
                    end = simpleDateFormat.format(date);
                });
                TimePickerView pvTime1 = builder1.setType(new boolean[]{true, true, true, true, true, true})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build();
                pvTime1.show();
                break;
            case R.id.tv_issue_job_tea_name://作业名称
                // SetPhoneActivity gets type "5" and its result comes back as request 204; submit
                // reads the name straight from this TextView.
                Intent intent = new Intent(IssueJobTeaActivity.this, SetPhoneActivity.class);
                intent.putExtra("type", "5");
                startActivityForResult(intent, 204);
                break;
            case R.id.tv_issue_job_tea_test://实验类型
                // The first tap fetches the list, and the fetch callback opens the picker itself;
                // later taps reuse the cached list.
                if (mTypeList.isEmpty()) {
                    getDataItemList();
                } else {
                    showTypeDialog();
                }
                break;
            case R.id.tv_issue_job_tea_time://实验名称
                // Without a type there is nothing to query, so the user is told to pick one first.
                if (TextUtils.isEmpty(experimenttypeid)) {
                    MainApplication.getInstance().showToast("请先选择实验类型");
                } else {
                    getDataItemDetailList(experimenttypeid);
                }
                break;
            case R.id.tv_issue_job_tea_major://专业
                // Same fetch-once pattern as the type field.
                if (majorList.isEmpty()) {
                    getMajorList();
                } else {
                    showMajorDialog();
                }
                break;
            case R.id.tv_issue_job_tea_class://班级
                // The class screen needs the major as its parent id and returns classId and
                // className through request 206.
                if (TextUtils.isEmpty(majorid)) {
                    MainApplication.getInstance().showToast("请先选择专业");
                } else {
                    Intent intentClass = new Intent(IssueJobTeaActivity.this, AssessRecordClassTeaActivity.class);
                    intentClass.putExtra("parentId", majorid);
                    startActivityForResult(intentClass, 206);
                }
                break;
            case R.id.btn_issue_job_tea_issue://发布
                // Checks run in this order and only the first failure is shown. The name is
                // rejected when it is empty or equals the literal "作业名称".
                if ("作业名称".equals(tv_issue_job_tea_name.getText().toString()) || TextUtils.isEmpty(tv_issue_job_tea_name.getText().toString())) {
                    MainApplication.getInstance().showToast("请输入作业名称");
                } else if (TextUtils.isEmpty(majorid)) {
                    MainApplication.getInstance().showToast("请选择专业名称");
                } else if (TextUtils.isEmpty(classId)) {
                    MainApplication.getInstance().showToast("请选择班级名称");
                } else if (TextUtils.isEmpty(experimenttypeid)) {
                    MainApplication.getInstance().showToast("请选择实验类型");
                } else if (TextUtils.isEmpty(experimentid)) {
                    MainApplication.getInstance().showToast("请选择实验名称");
                } else if (TextUtils.isEmpty(begin)) {
                    MainApplication.getInstance().showToast("请选择开始时间");
                } else if (TextUtils.isEmpty(end)) {
                    MainApplication.getInstance().showToast("请选择结束时间");
                } else {
                    // Sends both the ids and the texts shown for major, class, type and
                    // experiment; taskid is "" for a new job and the bean's id in change mode.
                    AddTaskBody body = new AddTaskBody(taskid, tv_issue_job_tea_name.getText().toString(), majorid, tv_issue_job_tea_major.getText().toString(), classId, tv_issue_job_tea_class.getText().toString(), experimenttypeid, tv_issue_job_tea_test.getText().toString(), experimentid, tv_issue_job_tea_time.getText().toString(), begin, end);
                    addTask(body);
                }
                break;
            case R.id.toolbar_menu://删除
                // Sends the current taskid, which is "" unless change mode copied the bean's id.
                deleteTask(taskid);
                break;

            default:
                break;
        }
    }

    //删除作业
    private void deleteTask(String taskid){
        // The lambda's bean is the server response, not the field. A success code opens the job
        // list screen; any other code shows the server's message.
        HttpMethods.getHttpMethods().deleteTask(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                Intent intent = new Intent(IssueJobTeaActivity.this, ExamineJobTeaActivity.class);
                startActivity(intent);
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, IssueJobTeaActivity.this, ""), taskid);
    }

    //显示测试选择框
    private void showTestTitleDialog() {
        // setPicker gets a single list, so only options1 matters, and it indexes testList
        // directly.
        OptionsPickerView pvTest = new OptionsPickerBuilder(IssueJobTeaActivity.this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = testList.get(options1).getPickerViewText();

            tv_issue_job_tea_test.setText(tx);

        })
                .build();
        pvTest.setPicker(testList);
        pvTest.show();
    }
    //选择专业
    private void showMajorDialog() {
        // Picking a major shows its text and stores its id, clearing the class when the id
        // changes.
        OptionsPickerView majorView = new OptionsPickerBuilder(IssueJobTeaActivity.this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String major = majorList.get(options1).getPickerViewText();

            tv_issue_job_tea_major.setText(major);
            // A class of another major no longer fits and must be picked again.
            if (!TextUtils.equals(majorid, majorList.get(options1).getClassId())) {
                classId = null;
                tv_issue_job_tea_class.setText("");
            }
            // Assigned after the comparison so the check sees the old id; picking the
            // already-selected major again keeps the chosen class.
            majorid = majorList.get(options1).getClassId();

        })
                .build();

        majorView.setPicker(majorList);

        majorView.show();


    }
    //选择实验类型
    private void showTypeDialog() {
        // Same flow as showMajorDialog, but the dependent value that gets cleared is the
        // experiment name.
        OptionsPickerView typeview = new OptionsPickerBuilder(IssueJobTeaActivity.this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String type = mTypeList.get(options1).getPickerViewText();

            tv_issue_job_tea_test.setText(type);

            // A name of another type no longer fits and must be picked again.
            if (!TextUtils.equals(experimenttypeid, mTypeList.get(options1).getF_ItemId())) {
                experimentid = null;
                tv_issue_job_tea_time.setText("");
            }
            // Assigned after the comparison; for example, reselecting the current type keeps
            // experimentid and its text.
            experimenttypeid = mTypeList.get(options1).getF_ItemId();

        })
                .build();

        typeview.setPicker(mTypeList);
        typeview.show();
    }
    //选择实验名称
    private void showNameDialog() {
        // Stores the picked entry's getF_ItemDetailId as experimentid, which submit requires.
        OptionsPickerView pvTest = new OptionsPickerBuilder(IssueJobTeaActivity.this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = mNameList.get(options1).getPickerViewText();

            tv_issue_job_tea_time.setText(tx);

            experimentid = mNameList.get(options1).getF_ItemDetailId();

        })
                .build();
        pvTest.setPicker(mNameList);
        pvTest.show();
    }


    //获取带过来的参数
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored, so the fields keep their earlier values; on RESULT_OK,
        // data is read without a null check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 204:
                    tv_issue_job_tea_name.setText(data.getStringExtra("name"));
                    break;
                case 205:
                    tv_issue_job_tea_time.setText(data.getStringExtra("time"));
                    break;
                case 206:
                    // Only this result sets an id; 204 and 205 change displayed text alone.
                    classId = data.getStringExtra("classId");
                    tv_issue_job_tea_class.setText(data.getStringExtra("className"));
                    break;
            }
        }
    }

    //根据用户获取分组列表
    private void getGroupListByUserId() {
        // Replaces testList with the response and opens the picker only after it is filled.
        HttpMethods.getHttpMethods().getGroupListByUserId(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                testList.clear();
                testList.addAll(bean.getData());
                showTestTitleDialog();
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, IssueJobTeaActivity.this, ""));
    }

    //获取专业列表
    private void getMajorList() {
        // clear then addAll makes the cached list mirror the latest response, and the picker opens
        // only once it holds data.
        HttpMethods.getHttpMethods().getMajorList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                majorList.clear();
                majorList.addAll(bean.getData());
                showMajorDialog();
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, IssueJobTeaActivity.this, ""));
    }

    //获取实验类型信息
    private void getDataItemList(){
        // On success the cache is refilled and the type picker opens; on failure the cache stays
        // empty, so the next tap fetches again.
        HttpMethods.getHttpMethods().getDataItemList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                mTypeList.clear();
                mTypeList.addAll(bean.getData());
                showTypeDialog();
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, IssueJobTeaActivity.this,""));

    }
    //获取实验名称信息
    private void getDataItemDetailList(String f_ItemId){
        // The type id is the query key, and each successful call replaces mNameList before showing
        // it.
        HttpMethods.getHttpMethods().getDataItemDetailList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                mNameList.clear();
                mNameList.addAll(bean.getData());
                showNameDialog();
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, IssueJobTeaActivity.this,""),f_ItemId);

    }
    //发布作业
    private void addTask(AddTaskBody body){
        // On success the server's message is shown and the job list opens. On failure only the
        // message appears, leaving the form filled for another try.
        HttpMethods.getHttpMethods().addTask(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                MainApplication.getInstance().showToast(bean.getMessage());

                Intent intent = new Intent(IssueJobTeaActivity.this, ExamineJobTeaActivity.class);
                startActivity(intent);
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, IssueJobTeaActivity.this,""),body);
    }
}
