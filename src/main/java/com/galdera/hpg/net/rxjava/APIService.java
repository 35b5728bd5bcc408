package com.galdera.hpg.net.rxjava;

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

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @content： 网络请求接口配置，项目中接口请求结构不同需要设置不同中数据接口地址
 */

interface APIService {
    //上传头像
    @Multipart
    @POST("User/UpdateLoad")
    Observable<BaseBean<HeaderBean>> UpdateLoad(@PartMap Map<String, RequestBody> params);
    //获得个人信息
    @GET("User/GetUserMessage")
    Observable<BaseBean<MineBean>> getUserMessage();
    //获得账号信息
    @GET("User/GetAccountInfo")
    Observable<BaseBean<AccountBean>> getAccountInfo();
    //修改邮箱
    @POST("User/ModifyEmail")
    Observable<BaseBean> modifyEmail(@Query("email") String email);
    //修改手机
    @POST("User/ModifyMobile")
    Observable<BaseBean> modifyMobile(@Query("mobile") String mobile);
    //获得个人消息
    @GET("Notice/GetList")
    Observable<BaseBean<NoticeBean>> getNoticeList(@Query("page")int page,
                                                   @Query("row")int row);
    //获得平台信息
    @GET("DataItem/GetPlatformData")
    Observable<BaseBean<PlatformDataBean>> getPlatformData();
    //获得实验类型
    @GET("DataItem/GetDataItem")
    Observable<BaseBean<List<OperationBean>>> getDataItem();
    //获得实时排行数据
    @GET("Static/GetRankingsList")
    Observable<BaseBean<RankingBean>> getRankingsList(@Query("page")int page,
                                                      @Query("row")int row,
                                                      @Query("field")String field,
                                                      @Query("order")String order);
    //获得评分记录
    @GET("Static/GetEvaluationStatic")
    Observable<BaseBean<EvaluationStatisticsBean>> getEvaluationStatic(@Query("page")int page,
                                                                       @Query("row")int row,
                                                                       @Query("field")String field,
                                                                       @Query("order")String order);
    //获得实验类型：操作统计，视频列表，操作记录，个人报告
    @GET("DataItem/GetDataItemList")
    Observable<BaseBean<List<ExperimentTypeBean>>> getDataItemList();
    //获得实验类型：操作统计，视频列表，操作记录，个人报告
    @GET("DataItem/GetDataItemDetailList")
    Observable<BaseBean<List<ExperimentBean>>> getDataItemDetailList(@Query("experimenttypeid")String experimenttypeid);
    //获得， 操作统计，个人报告
    @GET("Experiment/GetExperimentInfo")
    Observable<BaseBean<List<OperationRecordListBean>>> getExperimentInfo(@Query("practiceid")String practiceid);
    //获得个人考核结果
    @GET("Experiment/GetStudentInfo")
    Observable<BaseBean<StudentInfoBean>> getStudentInfo(@Query("practiceid")String practiceid);
    //获得视频列表
    @GET("Video/GetVieoList")
    Observable<BaseBean<VideoBean>> getVideoList(@Query("experimentid")String experimentid,
                                                 @Query("experimenttypeid")String experimenttypeid,
                                                 @Query("keyword")String keyword,
                                                 @Query("page")int page,
                                                 @Query("row")int row);
    //获得视频详情
    @GET("Video/GetVideoDetail")
    Observable<BaseBean<VideoInfoBean>> getVideoDetail(@Query("VideoId")String VideoId);
    //获得评论信息
    @GET("Video/GetVideoComment")
    Observable<BaseBean<VideoCommentBean>> getVideoComment(@Query("experimentid")String experimentid,
                                                           @Query("page")int page,
                                                           @Query("row")int row);
    //登录
    @POST("Login/Login")
    Observable<BaseBean<LoginBean>> login(@Body LoginBody body);
    //获得轮播图
    @GET("Home/GetBannerImg")
    Observable<BaseBean<List<BannerBean>>> getBannerImg();

    //启动实验
    @GET("Experiment/GetExperiment")
    Observable<BaseBean<String>> getExperiment(@Query("practiceid")String practiceid);
    //实验访问地址
    @POST("Experiment/Show")
    Observable<BaseBean<String>> getExperimentUrl(@Query("practiceid")String practiceid);
    //保存评论
    @POST("ExperimentTea/SaveComment")
    Observable<BaseBean> saveComment(@Body SaveCommentBody body);
    //获得视频当前是否喜欢
    @GET("Video/GetVideoIsLike")
    Observable<BaseBean<String>> getVideoIsLike(@Query("videoid")String videoid);
    //添加视频评论
    @POST("Video/AddVideoList")
    Observable<BaseBean> addVideoList(@Body CommentBody body);
    //提交视频喜欢
    @POST("Video/AddLikeList")
    Observable<BaseBean> addLikeList(@Body LikeBody body);
    //获得实验目录
    @GET("Video/GetHuaXuList")
    Observable<BaseBean<List<VideoCatalogueBean>>> getHuaXuList(@Query("videoid")String videoid,
                                                                @Query("videotype")String videotype);
    //获得视频收藏
    @GET("Video/GetVideoLikeList")
    Observable<BaseBean<VideoBean>> getVideoLikeList(@Query("page")int page,
                                                     @Query("row")int row,
                                                     @Query("sidx")String sidx,
                                                     @Query("sord")String sord);

    //获得提交答案，并返回考题
    @GET("Check/GetExamQuestions")
    Observable<BaseBean<List<AssessRecordInfoBean>>> getExamQuestions(@Query("detailsid")String detailsid);

    //数字人考核记录列表
    @GET("Check/GetMedicineCheckList")
    Observable<BaseBean<AssessRecordBean>> getMedicineCheckList(@Query("page")int page,
                                                                @Query("row")int row,
                                                                @Query("begin")String begin,
                                                                @Query("end")String end,
                                                                @Query("sord")String sord);

    //获得个人考核实验地址
    @POST("Check/AddMedicineCheck")
    Observable<BaseBean<StartExperimentalBean>> addMedicineCheck(@Query("checkid")String checkid);

    //数字人考试列表
    @GET("Check/GetList")
    Observable<BaseBean<TestExperimentalBean>> getTestExperimentalList(@Query("page")int page,
                                                                        @Query("row")int row);

    //获得老师端课程
    @GET("CheckTea/GetGroupListByUserId")
    Observable<BaseBean<List<TestTeaBean>>> getGroupListByUserId();

    //按条件获得老师端数字人考核列表
    @POST("CheckTea/GetMedicineCheck")
    Observable<BaseBean<TestAssessRecordTeaBean>> getMedicineCheck(@Query("ClassId")String ClassId,
                                                                   @Query("page")int page,
                                                                   @Query("row")int row,
                                                                   @Query("sidx")String sidx,
                                                                   @Query("sord")String sord);

    //按状态和时间获得老师端考核列表
    @GET("CheckTea/GetList")
    Observable<BaseBean<AssessRecordTeaBean>> getList(@Query("state")String state,
                                                      @Query("begin")String begin,
                                                      @Query("end")String end,
                                                      @Query("page")int page,
                                                      @Query("row")int row,
                                                      @Query("sidx")String sidx,
                                                      @Query("sord")String sord);

    //添加考核
    @POST("CheckTea/AddTeacherCheckRelease")
    Observable<BaseBean> addTeacherCheckRelease(@Body AddReleaseBody body);

    //修改考核
    @POST("CheckTea/EditCheck")
    Observable<BaseBean> editCheck(@Query("CheckId")String CheckId,
                                                             @Body AddReleaseBody body);

    //删除考核
    @POST("CheckTea/DeleteTeacherCheckRelease")
    Observable<BaseBean> deleteTeacherCheckRelease(@Query("CheckId")String CheckId);


    //获得我的实验数据列表
    @GET("Experiment/GetMedicineComent")
    Observable<BaseBean<OperationRecordBean>> getMedicineComment(@Query("page")int page,
                                                                 @Query("row")int row,
                                                                 @Query("begin")String begin,
                                                                 @Query("end")String end,
                                                                 @Query("experimenttypeid")String experimenttypeid);

    //获得教师端实验数据列表
    @GET("ExperimentTea/GetMedicineComent")
    Observable<BaseBean<OperationRecordTeaBean>> getMedicineComent(@Query("page")int page,
                                                                   @Query("row")int row,
                                                                   @Query("classid")String classid,
                                                                   @Query("begin")String begin,
                                                                   @Query("end")String end,
                                                                   @Query("experimenttypeid")String experimenttypeid,
                                                                   @Query("sidx")String sidx,
                                                                   @Query("sord")String sord);

    //教师端实验统计数据
    @GET("CheckTea/GetListStatic")
    Observable<BaseBean<AssessRecordTeaTotalBean>> getListStatic();

    //实验操作数据评阅记录
    @GET("Task/GetTaskStaticList")
    Observable<BaseBean<TaskStatisticsBean>> getTaskStatic(@Query("experimenttype")String experimenttype,
                                                           @Query("experimentid")String experimentid,
                                                           @Query("begin")String begin,
                                                           @Query("end")String end);
    //实验操作数据评阅记录查询
    @GET("Task/GetTaskStatic")
    Observable<BaseBean<TaskBean>> getTaskStaticList(@Query("experimenttype")String experimenttype,
                                                 @Query("experimentid")String experimentid,
                                                 @Query("begin")String begin,
                                                 @Query("end")String end,
                                                 @Query("page")int page,
                                                 @Query("row")int row);

    //老师端班级列表
    @GET("CheckTea/GetClassList")
    Observable<BaseBean<List<TeaClassBean>>> getClassList();
    //获得老师实时排行数据
    @GET("StaticTea/GetRankingsList")
    Observable<BaseBean<RankingTeaBean>> getRankingsListTea(@Query("classid")String classid,
                                                      @Query("page")int page,
                                                      @Query("row")int row,
                                                      @Query("field")String field,
                                                      @Query("order")String order);
    //获得老师评分记录
    @GET("StaticTea/GetEvaluationStatic")
    Observable<BaseBean<EvaluationStatisticsTeaBean>> getTeaEvaluationStatic(@Query("practiceid")String practiceid,
                                                                             @Query("classid")String classid,
                                                                             @Query("key")String key,
                                                                             @Query("page")int page,
                                                                             @Query("row")int row,
                                                                             @Query("field")String field,
                                                                             @Query("order")String order);

    //重置密码
    @POST("User/SubmitResetPassword")
    Observable<BaseBean> submitResetPassword(@Body ResetPasswordBody body);

    //任务-获得专业
    @GET("CheckTea/GetMajorList")
    Observable<BaseBean<List<MajorTeaBean>>> getMajorList();
    //任务-班级列表
    @POST("CheckTea/GetClassListByMajor")
    Observable<BaseBean<List<TeaClassBean>>> getClassListByMajor(@Query("parentId")String parentId);
    //任务-发布任务
    @POST("TaskTea/AddTask")
    Observable<BaseBean> addTask(@Body AddTaskBody body);
    //任务-获得任务列表
    @GET("TaskTea/GetTaskList")
    Observable<BaseBean<JobTeaBean>> getTaskList(@Query("key")String key,
                                                                       @Query("classid")String classid,
                                                                       @Query("experimenttype")String experimenttype,
                                                                       @Query("experimentid")String experimentid,
                                                                       @Query("begin")String begin,
                                                                       @Query("end")String end,
                                                                       @Query("state")String state,
                                                                       @Query("page")int page,
                                                                       @Query("row")int row,
                                                                       @Query("field")String field,
                                                                       @Query("order")String order);
    //任务-修改延期时间
    @POST("TaskTea/ModifyTaskDelay")
    Observable<BaseBean> modifyTaskDelay(@Query("id")String id,
                                                                       @Query("range")String range);
    //任务-删除任务
    @POST("TaskTea/DeleteTask")
    Observable<BaseBean> deleteTask(@Query("id")String id);
    //任务-提交视频学习记录
    @POST("Video/AddVideoSeeRecord")
    Observable<BaseBean> addVideoSeeRecord(@Body VideoSeeRecordBody body);

    //任务-获得任务详情
    @GET("TaskTea/GetTask")
    Observable<BaseBean<JobInfo1Bean>> getTask(@Query("id")String id);

    //任务-获得任务中数量
    @GET("TaskTea/GetTsakStatistics")
    Observable<BaseBean<JobInfoBean>> getTsakStatistics(@Query("id")String id);


    //评分记录-获得列表
    @GET("TaskTea/GetTaskScoreList")
    Observable<BaseBean<JobInfoListBean>> getTaskScoreList(@Query("id")String id,
                                                           @Query("key")String key,
                                                           @Query("classid")String classid,
                                                           @Query("state")String state,
                                                           @Query("page")int page,
                                                           @Query("row")int row,
                                                           @Query("field")String field,
                                                           @Query("order")String order);

    //任务-评阅：获得实验地址
    @GET("TaskTea/GetTaskUrl")
    Observable<BaseBean<String>> getTaskUrl(@Query("taskscoreid")String taskscoreid,
                                            @Query("userid")String userid);

    //成绩单-获得列表
    @GET("TaskTea/GetTaskStudentList")
    Observable<BaseBean<TaskStudentBean>> getTaskStudentList(@Query("key")String key,
                                                             @Query("classid")String classid,
                                                             @Query("experimenttype")String experimenttype,
                                                             @Query("experimentid")String experimentid,
                                                             @Query("begin")String begin,
                                                             @Query("end")String end,
                                                             @Query("page")int page,
                                                             @Query("row")int row,
                                                             @Query("field")String field,
                                                             @Query("order")String order);

    //成绩单-获得实验地址
    @GET("Task/GetTaskUrl")
    Observable<BaseBean<String>> getTaskUrl(@Query("taskid")String taskid);

    //成绩单-获得成绩统计数据
    @GET("TaskTea/GetTaskStudentStatic")
    Observable<BaseBean<JobStatisticsBean>> getTaskStudentStatic(@Query("userid")String userid,
                                                                 @Query("experimenttype")String experimenttype,
                                                                 @Query("experimentid")String experimentid,
                                                                 @Query("begin")String begin,
                                                                 @Query("end")String end);

    //成绩单-按照专业，班级，学生获得统计列表
    @GET("TaskTea/GetTaskScoreStudentList")
    Observable<BaseBean<JobStatisticsListBean>> getTaskScoreStudentList(@Query("userid")String userid,
                                                                        @Query("experimenttype")String experimenttype,
                                                                        @Query("experimentid")String experimentid,
                                                                        @Query("begin")String begin,
                                                                        @Query("end")String end,
                                                                        @Query("page")int page,
                                                                        @Query("row")int row,
                                                                        @Query("field")String field,
                                                                        @Query("order")String order);
    //获得版本号
    @GET("Home/GetVersionNum")
    Observable<BaseBean<VersionBean>> getVersionNum(@Query("code")String code);
}
