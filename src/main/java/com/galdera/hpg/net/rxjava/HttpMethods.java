/*
 * Turns each server call into one method: the APIService proxy built once in the constructor
 * returns an Observable, and toSubscribe runs it off the main thread and hands the result to the
 * caller's Subscriber. One shared OkHttpClient sits under every call, with a single timeout for
 * connecting, reading and writing and an interceptor that adds the token header. Every endpoint
 * therefore follows the same timeout and token rules. getHttpMethods creates the shared instance
 * lazily under the class lock. The constructor reads getBaseUrl once, so a changed setting takes
 * effect only after reset. Callers pass the subscriber first and then the endpoint arguments, in
 * the order APIService takes them.
 */
package com.galdera.hpg.net.rxjava;

import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.AccountBean;
import com.galdera.hpg.bean.AssessRecordBean;
import com.galdera.hpg.bean.AssessRecordInfoBean;
import com.galdera.hpg.bean.AssessRecordTeaBean;
import com.galdera.hpg.bean.AssessRecordTeaTotalBean;
import com.galdera.hpg.bean.BannerBean;
import com.galdera.hpg.bean.EvaluationStatisticsBean;
import com.galdera.hpg.bean.EvaluationStatisticsTeaBean;
import com.galdera.hpg.bean.ExperimentBean;
import com.galdera.hpg.bean.ExperimentTypeBean;
import com.galdera.hpg.bean.HeaderBean;
import com.galdera.hpg.bean.JobInfo1Bean;
import com.galdera.hpg.bean.JobInfoBean;
import com.galdera.hpg.bean.JobInfoListBean;
import com.galdera.hpg.bean.JobStatisticsBean;
import com.galdera.hpg.bean.JobStatisticsListBean;
import com.galdera.hpg.bean.JobTeaBean;
import com.galdera.hpg.bean.LikeBody;
import com.galdera.hpg.bean.LoginBean;
import com.galdera.hpg.bean.MajorTeaBean;
import com.galdera.hpg.bean.MineBean;
import com.galdera.hpg.bean.NoticeBean;
import com.galdera.hpg.bean.OperationBean;
import com.galdera.hpg.bean.OperationRecordBean;
import com.galdera.hpg.bean.OperationRecordListBean;
import com.galdera.hpg.bean.OperationRecordTeaBean;
import com.galdera.hpg.bean.PlatformDataBean;
import com.galdera.hpg.bean.RankingBean;
import com.galdera.hpg.bean.RankingTeaBean;
import com.galdera.hpg.bean.StartExperimentalBean;
import com.galdera.hpg.bean.StudentInfoBean;
import com.galdera.hpg.bean.TaskBean;
import com.galdera.hpg.bean.TaskStatisticsBean;
import com.galdera.hpg.bean.TaskStudentBean;
import com.galdera.hpg.bean.TeaClassBean;
import com.galdera.hpg.bean.TestAssessRecordTeaBean;
import com.galdera.hpg.bean.TestExperimentalBean;
import com.galdera.hpg.bean.TestTeaBean;
import com.galdera.hpg.bean.VersionBean;
import com.galdera.hpg.bean.VideoBean;
import com.galdera.hpg.bean.VideoCatalogueBean;
import com.galdera.hpg.bean.VideoCommentBean;
import com.galdera.hpg.bean.VideoInfoBean;
import com.galdera.hpg.bean.body.AddReleaseBody;
import com.galdera.hpg.bean.body.AddTaskBody;
import com.galdera.hpg.bean.body.CommentBody;
import com.galdera.hpg.bean.body.LoginBody;
import com.galdera.hpg.bean.body.ResetPasswordBody;
import com.galdera.hpg.bean.body.SaveCommentBody;
import com.galdera.hpg.bean.body.VideoSeeRecordBody;
import com.galdera.hpg.config.MainConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求入口：单例，每个APIService接口一个方法，参数为(subscriber, 接口参数…)。
 * 请求在io线程执行，结果回到主线程交给subscriber。
 * The base URL is the system property "hpg.baseUrl", else the environment variable HPG_BASE_URL,
 * else MainConfig.BASE_URL; the stored token goes with every request as the "token" header.
 */
public class HttpMethods {

    /**
     * Name of the request header that carries the stored token.
     */
    public static final String TOKEN_HEADER = "token";

    /**
     * Lazily created shared instance. It is read and written only inside the two synchronized
     * static methods, so two threads cannot build two clients at once.
     */
    private static HttpMethods mHttpMethods;

    /**
     * Retrofit proxy for APIService. It is final, so its base URL and client stay fixed for the
     * life of this instance; a new URL needs reset() and a new instance.
     */
    private final APIService apiService;

    /**
     * Private, so instances come only from getHttpMethods. This constructor is the one place where
     * the base URL is read and the HTTP stack is built.
     */
    private HttpMethods() {
        // One value, MainConfig.POST_DATA_TIMEOUT in seconds, covers connecting, reading and
        // writing. A call that stalls longer in any of these phases fails, and its subscriber gets
        // onError.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(MainConfig.POST_DATA_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(MainConfig.POST_DATA_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(MainConfig.POST_DATA_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The interceptor runs for every request and works on a copy, since OkHttp
                    // requests are immutable. The token is read anew each time, so a token stored
                    // after log-in applies to the next call without rebuilding the client.
                    Request.Builder builder = chain.request().newBuilder();
                    // No header is sent before log-in, when the stored token is empty.
                    String token = MainApplication.getInstance() == null ? null : MainApplication.getInstance().getToken();
                    // A null from a missing MainApplication instance, or from getToken, is handled
                    // the same as an empty token.
                    if (token != null && !token.isEmpty()) {
                        // header() replaces any header of the same name that the endpoint already
                        // set, so the stored token takes precedence over one given in the request.
                        builder.header(TOKEN_HEADER, token);
                    }
                    // The rebuilt request is the one sent on; proceeding with chain.request()
                    // instead would drop the added header.
                    return chain.proceed(builder.build());
                })
                .build();
        // Gson turns JSON bodies into the BaseBean types of APIService. The RxJava adapter makes
        // each APIService method return an Observable that starts its HTTP call only when
        // subscribed.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // The same proxy serves every wrapper method below. Retrofit parses each APIService
        // method's annotations when that method is first used, not here.
        apiService = retrofit.create(APIService.class);
    }

    /**
     * The first caller builds the client; later callers get the same object until reset() clears
     * it.
     */
    public static synchronized HttpMethods getHttpMethods() {
        if (mHttpMethods == null) {
            mHttpMethods = new HttpMethods();
        }
        return mHttpMethods;
    }

    /**
     * Drops the instance, so the next getHttpMethods() reads the base URL setting again.
     */
    public static synchronized void reset() {
        // Requests already started on the old instance keep running on its client. Only later
        // getHttpMethods calls build an instance with the current base URL.
        mHttpMethods = null;
    }

    public static String getBaseUrl() {
        // getenv returns null when the variable is unset, which selects MainConfig.BASE_URL as the
        // fallback on the next line.
        String env = System.getenv("HPG_BASE_URL");
        String url = System.getProperty("hpg.baseUrl", env != null ? env : MainConfig.BASE_URL);
        // Retrofit rejects a base URL whose path does not end in "/", so one is appended. A URL
        // that already ends in "/" is kept as is, so no double slash appears.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Every wrapper uses this, and subscribing here is what sends the request. The subscriber gets
     * onNext with the parsed body followed by onCompleted, or onError for network, timeout, parse
     * failures and non-2xx responses.
     */
    private <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        // subscribeOn(io) runs the blocking HTTP call on an io thread. observeOn(main) delivers
        // every callback on the Android main thread, so subscribers may touch views.
        // unsubscribeOn(io) keeps the cancelling of the call off the main thread.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //上传头像
    public void UpdateLoad(Subscriber<BaseBean<HeaderBean>> subscriber, Map<String, RequestBody> params) {
        // params go to APIService unchanged and this class adds no parts, so the map's keys and
        // bodies must already be what the endpoint expects.
        toSubscribe(apiService.UpdateLoad(params), subscriber);
    }

    //获得个人信息
    public void getUserMessage(Subscriber<BaseBean<MineBean>> subscriber) {
        // No arguments besides the subscriber. Like every wrapper, this only builds the Observable
        // and subscribes it through toSubscribe.
        toSubscribe(apiService.getUserMessage(), subscriber);
    }

    //获得账号信息
    public void getAccountInfo(Subscriber<BaseBean<AccountBean>> subscriber) {
        toSubscribe(apiService.getAccountInfo(), subscriber);
    }

    //修改邮箱
    public void modifyEmail(Subscriber<BaseBean> subscriber, String email) {
        // The raw BaseBean type must match APIService's return type for toSubscribe to compile.
        // Any data field in the body is parsed without a declared type.
        toSubscribe(apiService.modifyEmail(email), subscriber);
    }

    //修改手机
    public void modifyMobile(Subscriber<BaseBean> subscriber, String mobile) {
        toSubscribe(apiService.modifyMobile(mobile), subscriber);
    }

    //获得个人消息
    public void getNoticeList(Subscriber<BaseBean<NoticeBean>> subscriber, int page, int row) {
        // page and row pass through as given. Nothing here checks them, so a zero or negative
        // value reaches the server unchanged.
        toSubscribe(apiService.getNoticeList(page, row), subscriber);
    }

    //获得平台信息
    public void getPlatformData(Subscriber<BaseBean<PlatformDataBean>> subscriber) {
        toSubscribe(apiService.getPlatformData(), subscriber);
    }

    //获得实验类型
    public void getDataItem(Subscriber<BaseBean<List<OperationBean>>> subscriber) {
        toSubscribe(apiService.getDataItem(), subscriber);
    }

    //获得实时排行数据
    public void getRankingsList(Subscriber<BaseBean<RankingBean>> subscriber, int page, int row, String field, String order) {
        // field and order choose the sort and go to the server unchanged; nothing here validates
        // them.
        toSubscribe(apiService.getRankingsList(page, row, field, order), subscriber);
    }

    //获得评分记录
    public void getEvaluationStatic(Subscriber<BaseBean<EvaluationStatisticsBean>> subscriber, int page, int row, String field, String order) {
        toSubscribe(apiService.getEvaluationStatic(page, row, field, order), subscriber);
    }

    //获得实验类型：操作统计，视频列表，操作记录，个人报告
    public void getDataItemList(Subscriber<BaseBean<List<ExperimentTypeBean>>> subscriber) {
        toSubscribe(apiService.getDataItemList(), subscriber);
    }

    //获得实验类型：操作统计，视频列表，操作记录，个人报告
    public void getDataItemDetailList(Subscriber<BaseBean<List<ExperimentBean>>> subscriber, String experimenttypeid) {
        toSubscribe(apiService.getDataItemDetailList(experimenttypeid), subscriber);
    }

    //获得， 操作统计，个人报告
    public void getExperimentInfo(Subscriber<BaseBean<List<OperationRecordListBean>>> subscriber, String practiceid) {
        // The result is a list inside BaseBean, so an empty list is a normal onNext, not an error.
        toSubscribe(apiService.getExperimentInfo(practiceid), subscriber);
    }

    //获得个人考核结果
    public void getStudentInfo(Subscriber<BaseBean<StudentInfoBean>> subscriber, String practiceid) {
        toSubscribe(apiService.getStudentInfo(practiceid), subscriber);
    }

    //获得视频列表
    public void getVideoList(Subscriber<BaseBean<VideoBean>> subscriber, String experimentid, String experimenttypeid, String keyword, int page, int row) {
        // The two ids, keyword and paging are handed on in APIService's order. Swapping the two
        // String ids would still compile but query the wrong one.
        toSubscribe(apiService.getVideoList(experimentid, experimenttypeid, keyword, page, row), subscriber);
    }

    //获得视频详情
    public void getVideoDetail(Subscriber<BaseBean<VideoInfoBean>> subscriber, String VideoId) {
        toSubscribe(apiService.getVideoDetail(VideoId), subscriber);
    }

    //获得评论信息
    public void getVideoComment(Subscriber<BaseBean<VideoCommentBean>> subscriber, String experimentid, int page, int row) {
        toSubscribe(apiService.getVideoComment(experimentid, page, row), subscriber);
    }

    //登录
    public void login(Subscriber<BaseBean<LoginBean>> subscriber, LoginBody body) {
        toSubscribe(apiService.login(body), subscriber);
    }

    //获得轮播图
    public void getBannerImg(Subscriber<BaseBean<List<BannerBean>>> subscriber) {
        toSubscribe(apiService.getBannerImg(), subscriber);
    }

    //启动实验
    public void getExperiment(Subscriber<BaseBean<String>> subscriber, String practiceid) {
        // Takes the same practiceid as getExperimentUrl but calls a different endpoint; both
        // deliver a String payload.
        toSubscribe(apiService.getExperiment(practiceid), subscriber);
    }

    //实验访问地址
    public void getExperimentUrl(Subscriber<BaseBean<String>> subscriber, String practiceid) {
        toSubscribe(apiService.getExperimentUrl(practiceid), subscriber);
    }

    //保存评论
    public void saveComment(Subscriber<BaseBean> subscriber, SaveCommentBody body) {
        toSubscribe(apiService.saveComment(body), subscriber);
    }

    //获得视频当前是否喜欢
    public void getVideoIsLike(Subscriber<BaseBean<String>> subscriber, String videoid) {
        // The answer arrives as a String payload, not a boolean, so callers compare the text
        // themselves.
        toSubscribe(apiService.getVideoIsLike(videoid), subscriber);
    }

    //添加视频评论
    public void addVideoList(Subscriber<BaseBean> subscriber, CommentBody body) {
        toSubscribe(apiService.addVideoList(body), subscriber);
    }

    //提交视频喜欢
    public void addLikeList(Subscriber<BaseBean> subscriber, LikeBody body) {
        toSubscribe(apiService.addLikeList(body), subscriber);
    }

    //获得实验目录
    public void getHuaXuList(Subscriber<BaseBean<List<VideoCatalogueBean>>> subscriber, String videoid, String videotype) {
        toSubscribe(apiService.getHuaXuList(videoid, videotype), subscriber);
    }

    //获得视频收藏
    public void getVideoLikeList(Subscriber<BaseBean<VideoBean>> subscriber, int page, int row, String sidx, String sord) {
        // sidx and sord pass through unchanged alongside the paging values.
        toSubscribe(apiService.getVideoLikeList(page, row, sidx, sord), subscriber);
    }

    //获得提交答案，并返回考题
    public void getExamQuestions(Subscriber<BaseBean<List<AssessRecordInfoBean>>> subscriber, String detailsid) {
        toSubscribe(apiService.getExamQuestions(detailsid), subscriber);
    }

    //数字人考核记录列表
    public void getMedicineCheckList(Subscriber<BaseBean<AssessRecordBean>> subscriber, int page, int row, String begin, String end, String sord) {
        // begin and end are sent as strings with no date parsing or range check, so their format
        // is whatever the caller supplies.
        toSubscribe(apiService.getMedicineCheckList(page, row, begin, end, sord), subscriber);
    }

    //获得个人考核实验地址
    public void addMedicineCheck(Subscriber<BaseBean<StartExperimentalBean>> subscriber, String checkid) {
        toSubscribe(apiService.addMedicineCheck(checkid), subscriber);
    }

    //数字人考试列表
    public void getTestExperimentalList(Subscriber<BaseBean<TestExperimentalBean>> subscriber, int page, int row) {
        toSubscribe(apiService.getTestExperimentalList(page, row), subscriber);
    }

    //获得老师端课程
    public void getGroupListByUserId(Subscriber<BaseBean<List<TestTeaBean>>> subscriber) {
        toSubscribe(apiService.getGroupListByUserId(), subscriber);
    }

    //按条件获得老师端数字人考核列表
    public void getMedicineCheck(Subscriber<BaseBean<TestAssessRecordTeaBean>> subscriber, String ClassId, int page, int row, String sidx, String sord) {
        toSubscribe(apiService.getMedicineCheck(ClassId, page, row, sidx, sord), subscriber);
    }

    //按状态和时间获得老师端考核列表
    public void getList(Subscriber<BaseBean<AssessRecordTeaBean>> subscriber, String state, String begin, String end, int page, int row, String sidx, String sord) {
        // Eight arguments, six of them Strings. The order must match APIService exactly, because
        // the compiler cannot catch a swap of state, begin or end.
        toSubscribe(apiService.getList(state, begin, end, page, row, sidx, sord), subscriber);
    }

    //添加考核
    public void addTeacherCheckRelease(Subscriber<BaseBean> subscriber, AddReleaseBody body) {
        toSubscribe(apiService.addTeacherCheckRelease(body), subscriber);
    }

    //修改考核
    public void editCheck(Subscriber<BaseBean> subscriber, String CheckId, AddReleaseBody body) {
        // CheckId selects the record and body holds the new values; both go out in the same
        // request.
        toSubscribe(apiService.editCheck(CheckId, body), subscriber);
    }

    //删除考核
    public void deleteTeacherCheckRelease(Subscriber<BaseBean> subscriber, String CheckId) {
        toSubscribe(apiService.deleteTeacherCheckRelease(CheckId), subscriber);
    }

    //获得我的实验数据列表
    public void getMedicineComment(Subscriber<BaseBean<OperationRecordBean>> subscriber, int page, int row, String begin, String end, String experimenttypeid) {
        toSubscribe(apiService.getMedicineComment(page, row, begin, end, experimenttypeid), subscriber);
    }

    //获得教师端实验数据列表
    public void getMedicineComent(Subscriber<BaseBean<OperationRecordTeaBean>> subscriber, int page, int row, String classid, String begin, String end, String experimenttypeid, String sidx, String sord) {
        // Adds classid, sidx and sord to the arguments of getMedicineComment and returns the
        // teacher-side OperationRecordTeaBean.
        toSubscribe(apiService.getMedicineComent(page, row, classid, begin, end, experimenttypeid, sidx, sord), subscriber);
    }

    //教师端实验统计数据
    public void getListStatic(Subscriber<BaseBean<AssessRecordTeaTotalBean>> subscriber) {
        toSubscribe(apiService.getListStatic(), subscriber);
    }

    //实验操作数据评阅记录
    public void getTaskStatic(Subscriber<BaseBean<TaskStatisticsBean>> subscriber, String experimenttype, String experimentid, String begin, String end) {
        toSubscribe(apiService.getTaskStatic(experimenttype, experimentid, begin, end), subscriber);
    }

    //实验操作数据评阅记录查询
    public void getTaskStaticList(Subscriber<BaseBean<TaskBean>> subscriber, String experimenttype, String experimentid, String begin, String end, int page, int row) {
        // Takes the same four filters as getTaskStatic, plus paging, and returns rows (TaskBean)
        // instead of totals.
        toSubscribe(apiService.getTaskStaticList(experimenttype, experimentid, begin, end, page, row), subscriber);
    }

    //老师端班级列表
    public void getClassList(Subscriber<BaseBean<List<TeaClassBean>>> subscriber) {
        toSubscribe(apiService.getClassList(), subscriber);
    }

    //获得老师实时排行数据
    public void getRankingsListTea(Subscriber<BaseBean<RankingTeaBean>> subscriber, String classid, int page, int row, String field, String order) {
        toSubscribe(apiService.getRankingsListTea(classid, page, row, field, order), subscriber);
    }

    //获得老师评分记录
    public void getTeaEvaluationStatic(Subscriber<BaseBean<EvaluationStatisticsTeaBean>> subscriber, String practiceid, String classid, String key, int page, int row, String field, String order) {
        toSubscribe(apiService.getTeaEvaluationStatic(practiceid, classid, key, page, row, field, order), subscriber);
    }

    //重置密码
    public void submitResetPassword(Subscriber<BaseBean> subscriber, ResetPasswordBody body) {
        toSubscribe(apiService.submitResetPassword(body), subscriber);
    }

    //任务-获得专业
    public void getMajorList(Subscriber<BaseBean<List<MajorTeaBean>>> subscriber) {
        toSubscribe(apiService.getMajorList(), subscriber);
    }

    //任务-班级列表
    public void getClassListByMajor(Subscriber<BaseBean<List<TeaClassBean>>> subscriber, String parentId) {
        toSubscribe(apiService.getClassListByMajor(parentId), subscriber);
    }

    //任务-发布任务
    public void addTask(Subscriber<BaseBean> subscriber, AddTaskBody body) {
        toSubscribe(apiService.addTask(body), subscriber);
    }

    //任务-获得任务列表
    public void getTaskList(Subscriber<BaseBean<JobTeaBean>> subscriber, String key, String classid, String experimenttype, String experimentid, String begin, String end, String state, int page, int row, String field, String order) {
        // Eleven arguments are passed straight through in APIService's order; with this many
        // Strings, a misordered call still compiles.
        toSubscribe(apiService.getTaskList(key, classid, experimenttype, experimentid, begin, end, state, page, row, field, order), subscriber);
    }

    //任务-修改延期时间
    public void modifyTaskDelay(Subscriber<BaseBean> subscriber, String id, String range) {
        // range is sent as a String, with no number or date check before the request.
        toSubscribe(apiService.modifyTaskDelay(id, range), subscriber);
    }

    //任务-删除任务
    public void deleteTask(Subscriber<BaseBean> subscriber, String id) {
        toSubscribe(apiService.deleteTask(id), subscriber);
    }

    //任务-提交视频学习记录
    public void addVideoSeeRecord(Subscriber<BaseBean> subscriber, VideoSeeRecordBody body) {
        toSubscribe(apiService.addVideoSeeRecord(body), subscriber);
    }

    //任务-获得任务详情
    public void getTask(Subscriber<BaseBean<JobInfo1Bean>> subscriber, String id) {
        toSubscribe(apiService.getTask(id), subscriber);
    }

    //任务-获得任务中数量
    public void getTsakStatistics(Subscriber<BaseBean<JobInfoBean>> subscriber, String id) {
        toSubscribe(apiService.getTsakStatistics(id), subscriber);
    }

    //评分记录-获得列表
    public void getTaskScoreList(Subscriber<BaseBean<JobInfoListBean>> subscriber, String id, String key, String classid, String state, int page, int row, String field, String order) {
        toSubscribe(apiService.getTaskScoreList(id, key, classid, state, page, row, field, order), subscriber);
    }

    //任务-评阅：获得实验地址
    public void getTaskUrl(Subscriber<BaseBean<String>> subscriber, String taskscoreid, String userid) {
        // Two-String overload of getTaskUrl. Java picks an overload by argument count, so a call
        // with only taskid goes to the one-argument version below.
        toSubscribe(apiService.getTaskUrl(taskscoreid, userid), subscriber);
    }

    //成绩单-获得列表
    public void getTaskStudentList(Subscriber<BaseBean<TaskStudentBean>> subscriber, String key, String classid, String experimenttype, String experimentid, String begin, String end, int page, int row, String field, String order) {
        toSubscribe(apiService.getTaskStudentList(key, classid, experimenttype, experimentid, begin, end, page, row, field, order), subscriber);
    }

    //成绩单-获得实验地址
    public void getTaskUrl(Subscriber<BaseBean<String>> subscriber, String taskid) {
        // One-argument overload; like the two-argument one, it delivers a String payload.
        toSubscribe(apiService.getTaskUrl(taskid), subscriber);
    }

    //成绩单-获得成绩统计数据
    public void getTaskStudentStatic(Subscriber<BaseBean<JobStatisticsBean>> subscriber, String userid, String experimenttype, String experimentid, String begin, String end) {
        toSubscribe(apiService.getTaskStudentStatic(userid, experimenttype, experimentid, begin, end), subscriber);
    }

    //成绩单-按照专业，班级，学生获得统计列表
    public void getTaskScoreStudentList(Subscriber<BaseBean<JobStatisticsListBean>> subscriber, String userid, String experimenttype, String experimentid, String begin, String end, int page, int row, String field, String order) {
        // Same filters as getTaskStudentStatic, plus paging and sort, for the list rather than the
        // totals.
        toSubscribe(apiService.getTaskScoreStudentList(userid, experimenttype, experimentid, begin, end, page, row, field, order), subscriber);
    }

    //获得版本号
    public void getVersionNum(Subscriber<BaseBean<VersionBean>> subscriber, String code) {
        // code is sent as given, and the VersionBean result reaches the subscriber on the main
        // thread like every other result.
        toSubscribe(apiService.getVersionNum(code), subscriber);
    }
}
