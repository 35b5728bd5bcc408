// Stand-in for the app's server, written for this project: see README.md, "Stand-ins".
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's server: answers every call of the app's net/rxjava/APIService under its path, method and
 * parameters, from the data file (system property hpg.server.data, default stubs/server/data.json), in the beans' JSON
 * ({code, message, data}; "100" = success, "102" = unknown token). What the app changes is kept in memory while it runs.
 * It also serves the files beside the data file (files/...), uploaded header pictures, and small pages for the URLs
 * the app opens (page/...).
 * Start (port: -Dhpg.server.port, default 8005):
 * mvn -B -q compile exec:java -Dexec.mainClass=server.StandInServer -Dexec.arguments=
 */
public final class StandInServer {

    /** A call's handler: returns the answer's data (a JsonElement, String or number; null = none). */
    private interface Call {
        Object run(Req r);
    }

    /** A refused call: answered with this code and message. */
    private static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: query parameters, JSON body, raw body and its content type (multipart), token, user. */
    private static final class Req {
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        String raw = "";
        String type = "";
        String token = "";
        JsonObject user;

        /** A query or body value, "" when absent. */
        String value(String k) {
            return query.containsKey(k) ? query.get(k) : string(body, k);
        }

        /** A filter value: null when absent, empty or "-1" (= all). */
        String filterValue(String k) {
            String v = value(k);
            return v.isEmpty() || v.equals("-1") ? null : v;
        }

        String need(String k) {
            String v = value(k).trim();
            if (v.isEmpty()) {
                throw new Fail("101", "缺少参数：" + k);
            }
            return v;
        }

        int number(String k, int def) {
            try {
                return Integer.parseInt(value(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Values of a user's evaluation row, in their groups: video (3), practice (4), check (5). */
    private static final String[] METRICS = {"VideoCount", "VideoUsedTime", "VideoCommentCount", "PracticeCount",
            "PracticeMin", "PracticeAvg", "PracticeReport", "CheckCount", "CheckSum", "CheckMax", "CheckAvg", "OperateCheck"};
    private static final String[] TASK_FIELDS = {"Name", "MajorId", "MajorName", "ClassId", "ClassName", "ExperImentTypeId",
            "ExperImentTypeName", "ExperImentId", "ExperImentName", "StartTime", "EndTime"};
    private static final String[] CHECK_FIELDS = {"CheckName", "CheckType", "ExperimentId", "ExperimentName", "MajorId",
            "MajorName", "CheckClassId", "ClassName", "QuestionsGroupId", "QuestionsGroupName"};

    private final HttpServer http;
    private final JsonObject db;
    private final Path files;
    private final Map<String, Call> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int seq = 1000;

    private StandInServer(int port, Path data) throws IOException {
        db = GSON.fromJson(new String(Files.readAllBytes(data), StandardCharsets.UTF_8), JsonObject.class);
        files = data.toAbsolutePath().getParent().resolve("files");
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(run -> {
            Thread t = new Thread(run, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with a fresh copy of the data file. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port, Paths.get(System.getProperty("hpg.server.data", "stubs/server/data.json")));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer server = start(Integer.getInteger("hpg.server.port", 8005));
        System.out.println("Stand-in server: http://127.0.0.1:" + server.port() + "/");
        new CountDownLatch(1).await();
    }

    // ---- The calls, as APIService names them ----

    private void routes() {
        // Account
        on("POST Login/Login", r -> {
            JsonObject u = first(rows("users"), x -> string(x, "Account").equals(r.value("username")));
            if (u == null || !string(u, "Password").equals(r.value("password"))) {
                throw new Fail("101", "账号或密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, string(u, "Id"));
            return obj("Token", token, "UserType", string(u, "UserType"));
        });
        on("POST User/SubmitResetPassword", r -> {
            if (!string(r.user, "Password").equals(r.value("oldPassword"))) {
                throw new Fail("101", "原密码错误");
            }
            r.user.addProperty("Password", r.need("password"));
            return null;
        });
        on("GET User/GetUserMessage", r -> pick(r.user, "RealName", "NickName", "HeadIcon", "Mobile", "Email", "SchoolName",
                "MajorName", "ClassName", "UserType"));
        on("GET User/GetAccountInfo", r -> pick(r.user, "CheckFraction", "Integral", "ExperienCe"));
        on("POST User/ModifyEmail", r -> none(set(r.user, "Email", r.need("email"))));
        on("POST User/ModifyMobile", r -> none(set(r.user, "Mobile", r.need("mobile"))));
        on("POST User/UpdateLoad", r -> {
            // One part named img holding "data:image/...;base64,<picture>".
            String text = part(r, "img");
            byte[] picture = Base64.getMimeDecoder().decode(text.substring(text.indexOf(',') + 1).trim());
            String path = "files/header/" + string(r.user, "Id") + ".jpg";
            uploads.put(path, picture);
            String url = path + "?v=" + (++seq);
            r.user.addProperty("HeadIcon", "$/" + url);
            return obj("Url", url);
        });
        on("GET Home/GetVersionNum", r -> {
            JsonObject v = db.getAsJsonObject("version");
            if (integer(v, "Code") <= r.number("code", 0)) {
                throw new Fail("101", "已是最新版本");
            }
            return obj("Code", string(v, "Code"), "Remark", string(v, "Remark"), "Url", "$/files/" + string(v, "File"));
        });
        // Home
        on("GET Home/GetBannerImg", r -> db.get("banners"));
        on("GET DataItem/GetPlatformData", r -> obj("platform", experiments(null).size(), "examquestions",
                rows("questions").size(), "checkrelease", rows("checks").size(), "video", rows("videos").size(),
                "comment", rows("comments").size()));
        on("GET Notice/GetList", r -> page(rows("notices"), r));
        // Experiment types
        on("GET DataItem/GetDataItem", r -> db.get("types"));
        on("GET DataItem/GetDataItemList", r -> list(rows("types"), t -> pick(t, "F_ItemId", "F_ItemName", "F_EnabledMark")));
        on("GET DataItem/GetDataItemDetailList", r -> GSON.toJsonTree(experiments(r.filterValue("experimenttypeid"))));
        // Videos
        on("GET Video/GetVieoList", r -> page(filter(videos(r), r, "experimentid=ExperimentId",
                "experimenttypeid^ExperimentId", "keyword~FileName"), r));
        on("GET Video/GetVideoDetail", r -> {
            JsonObject v = first(videos(r), x -> string(x, "Id").equals(r.value("VideoId")));
            JsonObject seen = first(rows("seen"), x -> string(x, "UserId").equals(string(r.user, "Id"))
                    && string(x, "videoid").equals(r.value("VideoId")));
            return set(need(v), "playTime", seen == null ? 0 : integer(seen, "playtime"));
        });
        on("GET Video/GetVideoIsLike", r -> likes(r.user).contains(new JsonPrimitive(r.need("videoid"))) ? "1" : "0");
        on("POST Video/AddLikeList", r -> {
            JsonPrimitive id = new JsonPrimitive(string(find("videos", "Id", r.need("videoid")), "Id"));
            likes(r.user).remove(id);
            if (r.number("likeparam", 0) == 1) {
                likes(r.user).add(id);
            }
            return null;
        });
        on("GET Video/GetVideoLikeList", r -> page(sort(where(videos(r), "IsLike", "1"), r.filterValue("sidx"), r.filterValue("sord")), r));
        on("GET Video/GetHuaXuList", r -> {
            String experiment = string(find("videos", "Id", r.need("videoid")), "ExperimentId");
            return GSON.toJsonTree(filter(where(rows("videos"), "ExperimentId", experiment), r, "videotype=VideoType"));
        });
        on("GET Video/GetVideoComment", r -> page(filter(rows("comments"), r, "experimentid=ExperimentId"), r));
        on("POST Video/AddVideoList", r -> none(prepend("comments", obj("ExperimentId", r.need("experimentId"), "VideoId",
                r.value("videoid"), "UserId", string(r.user, "Id"), "Name", string(r.user, "RealName"), "ImgPath", string(r.user, "HeadIcon"),
                "Conetent", r.need("videoContent"), "Date", now()))));
        on("POST Video/AddVideoSeeRecord", r -> none(prepend("seen", obj("UserId", string(r.user, "Id"), "videoid", r.need("videoid"),
                "experimentId", r.value("experimentId"), "usedtime", r.number("usedtime", 0), "playtime", r.number("playtime", 0),
                "Date", now()))));
        // Experiment operation and its records
        on("GET Experiment/GetExperiment", r -> "$/page/experiment?practiceid=" + string(find("practices", "Id",
                r.need("practiceid")), "Id"));
        on("POST Experiment/Show", r -> {
            JsonObject e = need(first(experiments(null), x -> string(x, "F_ItemDetailId").equals(r.value("practiceid"))));
            if (integer(e, "F_EnabledMark") != 1) {
                throw new Fail("101", "该实验暂未开放");
            }
            return "$/page/experiment?id=" + string(e, "F_ItemDetailId");
        });
        on("GET Experiment/GetMedicineComent", r -> page(filter(where(rows("practices"), "UserId", string(r.user, "Id")), r,
                "begin>Between", "end<Between", "experimenttypeid^ExperimentId"), r));
        on("GET Experiment/GetExperimentInfo", r -> {
            String experiment = string(find("practices", "Id", r.need("practiceid")), "ExperimentId");
            JsonArray steps = need(first(experiments(null), x -> string(x, "F_ItemDetailId").equals(experiment)))
                    .getAsJsonArray("Steps");
            JsonArray out = new JsonArray();
            for (int k = 0; k < steps.size(); k++) {
                JsonArray step = steps.get(k).getAsJsonArray();
                out.add(obj("StepId", String.valueOf(k + 1), "Title", step.get(0), "ExamDuration", step.get(1)));
            }
            return out;
        });
        on("GET Experiment/GetStudentInfo", r -> {
            JsonObject p = find("practices", "Id", r.need("practiceid"));
            JsonObject u = find("users", "Id", string(p, "UserId"));
            return obj("Id", string(p, "Id"), "Etitle", string(p, "EtypeName"), "EName", string(p, "EName"), "Major", string(u, "MajorName"),
                    "ClassName", string(u, "ClassName"), "Phone", string(u, "Mobile"), "Teach", string(where(rows("users"), "UserType",
                            "2").get(0), "RealName"), "ComContent", string(p, "ComContent"), "Review", string(p, "Review"));
        });
        on("POST ExperimentTea/SaveComment", r -> {
            JsonObject p = find("practices", "Id", r.need("PracticeId"));
            return none(set(p, "ComContent", r.value("content"), "Review", r.value("review")));
        });
        on("GET ExperimentTea/GetMedicineComent", r -> page(sort(filter(rows("practices"), r, "classid=ClassId",
                "begin>Between", "end<Between", "experimenttypeid^ExperimentId"), r.filterValue("sord") == null ? null : r.filterValue("sidx"),
                r.filterValue("sord")), r));
        // Rankings and evaluation statistics
        on("GET Static/GetRankingsList", r -> {
            List<JsonObject> all = list(where(rows("users"), "UserType", "1"), u -> set(pick(u, "Id", "HeadIcon",
                    "CheckFraction", "Integral", "ExperienCe"), "UserName", string(u, "RealName")));
            JsonObject me = r.user;
            return obj("rankins", rank(all, me, "CheckFraction"), "integralrankins", rank(all, me, "Integral"),
                    "experincerankins", rank(all, me, "ExperienCe"), "obj", set(pick(me, "HeadIcon", "CheckFraction",
                            "Integral", "ExperienCe"), "CreateUserName", string(me, "RealName")),
                    "data", page(sort(all, r.filterValue("field"), r.filterValue("order")), r));
        });
        on("GET StaticTea/GetRankingsList", r -> page(sort(filter(list(where(rows("users"), "UserType", "1"), u -> {
            List<JsonObject> mine = where(rows("practices"), "UserId", string(u, "Id"));
            String last = mine.stream().map(p -> day(string(p, "Between"))).max(String::compareTo).orElse("");
            return set(pick(u, "ClassId", "HeadIcon", "CheckFraction", "Integral", "ExperienCe"), "Id", string(u, "Id"),
                    "UserId", string(u, "Id"), "UserName", string(u, "RealName"), "ExperimentNumber", mine.size(),
                    "ExperimentDate", last, "CheckNumber", where(rows("records"), "UserId", string(u, "Id")).size());
        }), r, "classid=ClassId"), r.filterValue("field"), r.filterValue("order")), r));
        on("GET Static/GetEvaluationStatic", r -> page(sort(list(where(evaluations(), "UserId", string(r.user, "Id")),
                o -> set(o, "EvaluationStaticModel", null)), r.filterValue("field"), r.filterValue("order")), r));
        on("GET StaticTea/GetEvaluationStatic", r -> page(sort(filter(evaluations(), r, "practiceid=ExperImentId",
                "classid=ClassId", "key~UserName"), r.filterValue("field"), r.filterValue("order")), r));
        // Assessments
        on("GET Check/GetList", r -> page(where(checks(), "CheckClassId", string(r.user, "ClassId")), r));
        on("POST Check/AddMedicineCheck", r -> {
            JsonObject c = check(find("checks", "CheckId", r.need("checkid")));
            if (integer(c, "State") != 2) {
                throw new Fail("101", integer(c, "State") == 1 ? "考核暂未开始" : "考核时间已过");
            }
            JsonObject me = r.user;
            if (!"1".equals(string(c, "CheckType")) && first(rows("records"), x -> string(x, "UserId").equals(string(me, "Id"))
                    && string(x, "CheckId").equals(string(c, "CheckId"))) != null) {
                throw new Fail("101", "该考核不能重复参加");
            }
            String id = "r" + (++seq);
            prepend("records", set(pick(me, "ClassId", "ClassName"), "Id", id, "CheckId", string(c, "CheckId"), "CheckName",
                    string(c, "CheckName"), "UserId", string(me, "Id"), "CreateName", string(me, "RealName"), "Code", string(me, "EnCode"),
                    "Between", now() + " 至 ", "UsedTime", "00:00:00", "Result", 0, "Answers", ""));
            return obj("Id", id, "Url", "$/page/exam?id=" + id);
        });
        on("GET Check/GetMedicineCheckList", r -> page(sort(filter(where(rows("records"), "UserId", string(r.user, "Id")), r,
                "begin>Between", "end<Between"), r.filterValue("sord") == null ? null : "Result", r.filterValue("sord")), r));
        on("POST CheckTea/GetMedicineCheck", r -> page(sort(filter(rows("records"), r, "ClassId=ClassId"),
                r.filterValue("sord") == null ? null : r.filterValue("sidx"), r.filterValue("sord")), r));
        on("GET Check/GetExamQuestions", r -> {
            JsonObject record = find("records", "Id", r.need("detailsid"));
            String group = string(find("checks", "CheckId", string(record, "CheckId")), "QuestionsGroupId");
            String[] answers = string(record, "Answers").split(",");
            List<JsonObject> questions = list(where(rows("questions"), "GroupId", group), JsonObject::deepCopy);
            for (int k = 0; k < questions.size(); k++) {
                JsonObject q = questions.get(k);
                q.addProperty("Answer", k < answers.length ? answers[k] : "");
                q.addProperty("ReturnQuestionOptionString", GSON.toJson(Arrays.asList(obj("ContentA", "1",
                        "OptionContent", q.remove("Options")))));
            }
            return GSON.toJsonTree(questions);
        });
        on("GET CheckTea/GetListStatic", r -> {
            List<JsonObject> all = checks();
            return obj("Release", where(all, "State", "1").size() + "", "Begin", where(all, "State", "2").size() + "",
                    "End", where(all, "State", "3").size() + "");
        });
        on("GET CheckTea/GetList", r -> page(sort(filter(checks(), r, "state=State", "begin>BeginTime", "end<BeginTime"),
                r.filterValue("sidx"), r.filterValue("sord")), r));
        on("GET CheckTea/GetGroupListByUserId", r -> GSON.toJsonTree(where(rows("groups"), "CreateUserId",
                string(r.user, "Id"))));
        on("POST CheckTea/AddTeacherCheckRelease", r -> none(save("checks", "CheckId", release(r, obj("CheckId",
                "k" + (++seq), "CreateDate", now())))));
        on("POST CheckTea/EditCheck", r -> {
            JsonObject c = find("checks", "CheckId", r.need("CheckId"));
            if (integer(check(c), "State") != 1) {
                throw new Fail("101", "考核已开始，不能修改");
            }
            return none(save("checks", "CheckId", release(r, c.deepCopy())));
        });
        on("POST CheckTea/DeleteTeacherCheckRelease", r -> remove("checks", "CheckId", string(find("checks", "CheckId",
                r.need("CheckId")), "CheckId")));
        // Classes and majors
        on("GET CheckTea/GetClassList", r -> db.get("classes"));
        on("GET CheckTea/GetMajorList", r -> db.get("majors"));
        on("POST CheckTea/GetClassListByMajor", r -> GSON.toJsonTree(filter(rows("classes"), r, "parentId=MajorId")));
        // Homework: student
        on("GET Task/GetTaskStaticList", r -> {
            List<JsonObject> mine = studentTasks(r.user, r);
            return obj("NoFinishCount", where(mine, "State", "1").size(), "NoScoreCount", where(mine, "State", "2").size(),
                    "ScoreCount", where(mine, "State", "3").size(), "DelayCount", where(mine, "State", "4").size());
        });
        on("GET Task/GetTaskStatic", r -> page(list(studentTasks(r.user, r), o -> set(o, "Score", integer(o, "Score"))), r));
        on("GET Task/GetTaskUrl", r -> "$/page/task?id=" + string(find("tasks", "Id", r.need("taskid")), "Id"));
        // Homework: teacher
        on("POST TaskTea/AddTask", r -> {
            JsonObject t = r.value("Id").isEmpty() ? obj("Id", "j" + (++seq)) : find("tasks", "Id", r.value("Id")).deepCopy();
            for (String f : TASK_FIELDS) {
                set(t, f, r.value(f));
            }
            return none(save("tasks", "Id", times(t, "StartTime", "EndTime")));
        });
        on("GET TaskTea/GetTaskList", r -> page(sort(filter(list(rows("tasks"), this::task), r, "key~Name",
                "classid=ClassId", "experimenttype=ExperImentTypeId", "experimentid=ExperImentId", "begin>StartTime",
                "end<StartTime", "state=State"), r.filterValue("field"), r.filterValue("order")), r));
        on("POST TaskTea/ModifyTaskDelay", r -> {
            JsonObject t = find("tasks", "Id", r.need("id")).deepCopy();
            String end = string(t, "EndTime");
            set(t, "EndTime", day(r.need("range")) + (end.length() > 10 ? end.substring(10) : " 23:59:59"), "Delay", 1);
            return none(save("tasks", "Id", times(t, "StartTime", "EndTime")));
        });
        on("POST TaskTea/DeleteTask", r -> {
            String id = string(find("tasks", "Id", r.need("id")), "Id");
            remove("scores", "TaskId", id);
            return remove("tasks", "Id", id);
        });
        on("GET TaskTea/GetTask", r -> task(find("tasks", "Id", r.need("id"))));
        on("GET TaskTea/GetTsakStatistics", r -> {
            List<JsonObject> scores = scoreRows(find("tasks", "Id", r.need("id")));
            double[] st = stats(scores);
            return obj("studentcount", scores.size(), "handcount", count(scores, "SubDate"), "nohandcount",
                    scores.size() - count(scores, "SubDate"), "commentcount", (int) st[0], "maxscore", num(st[1]),
                    "avg", num(st[3]));
        });
        on("GET TaskTea/GetTaskScoreList", r -> page(sort(filter(scoreRows(find("tasks", "Id", r.need("id"))), r,
                "key~StudentName", "classid=ClassId", "state=State"), r.filterValue("field"), r.filterValue("order")), r));
        on("GET TaskTea/GetTaskUrl", r -> "$/page/review?taskscoreid=" + string(find("scores", "Id", r.need("taskscoreid")),
                "Id") + "&userid=" + r.value("userid"));
        on("GET TaskTea/GetTaskStudentList", r -> page(sort(filter(list(where(rows("users"), "UserType", "1"), u -> {
            List<JsonObject> mine = studentTasks(u, r);
            double[] st = stats(mine);
            return set(pick(u, "RealName", "EnCode", "ClassId", "ClassName", "HeadIcon"), "UserId", string(u, "Id"),
                    "FinishCount", count(mine, "SubDate"), "NoFinishCount", mine.size() - count(mine, "SubDate"),
                    "MaxScore", st[1], "AvgScore", st[3], "SumScore", st[4]);
        }), r, "key~RealName", "classid=ClassId"), r.filterValue("field"), r.filterValue("order")), r));
        on("GET TaskTea/GetTaskStudentStatic", r -> {
            JsonObject u = find("users", "Id", r.need("userid"));
            List<JsonObject> mine = studentTasks(u, r);
            double[] st = stats(mine);
            return set(pick(u, "EnCode", "HeadIcon"), "StudentName", string(u, "RealName"), "TaskCount", mine.size(),
                    "MaxScore", st[1], "MinScore", st[2], "AvgScore", st[3], "SumScore", st[4]);
        });
        on("GET TaskTea/GetTaskScoreStudentList", r -> page(sort(studentTasks(find("users", "Id", r.need("userid")), r),
                r.filterValue("field"), r.filterValue("order")), r));
    }

    private void on(String call, Call handler) {
        routes.put(call, handler);
    }

    // ---- Views computed from the stored rows ----

    /** The videos with IsLike for the user. */
    private List<JsonObject> videos(Req r) {
        return list(rows("videos"), v -> set(v.deepCopy(), "IsLike",
                likes(r.user).contains(v.get("Id")) ? "1" : "0"));
    }

    private static JsonArray likes(JsonObject user) {
        if (!user.has("Likes")) {
            user.add("Likes", new JsonArray());
        }
        return user.getAsJsonArray("Likes");
    }

    /** The experiments of a type (all types when null). */
    private List<JsonObject> experiments(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : rows("types")) {
            if (type == null || type.equals(string(t, "F_ItemId"))) {
                t.getAsJsonArray("List").forEach(e -> out.add(e.getAsJsonObject()));
            }
        }
        return out;
    }

    private String typeOf(String experiment) {
        for (JsonObject t : rows("types")) {
            for (JsonElement e : t.getAsJsonArray("List")) {
                if (experiment.equals(string(e.getAsJsonObject(), "F_ItemDetailId"))) {
                    return string(t, "F_ItemId");
                }
            }
        }
        return "";
    }

    /** The stored evaluation rows with names, requirements (Full*), what is met (Is*) and their sums. */
    private List<JsonObject> evaluations() {
        JsonObject full = db.getAsJsonObject("evalFull");
        return list(rows("evals"), e -> {
            JsonObject u = find("users", "Id", string(e, "UserId"));
            String experiment = string(e, "ExperImentId");
            JsonObject model = obj("Id", string(u, "Id") + "-" + experiment, "UserId", string(u, "Id"), "UserName",
                    string(u, "RealName"), "ClassId", string(u, "ClassId"), "ClassName", string(u, "ClassName"), "ExperImentId",
                    experiment, "ExperImentName", string(need(first(experiments(null), x -> string(x, "F_ItemDetailId")
                            .equals(experiment))), "F_ItemName"));
            JsonObject o = model.deepCopy();
            int[] met = new int[3];
            for (int k = 0; k < METRICS.length; k++) {
                String m = METRICS[k];
                boolean ok = integer(e, m) >= integer(full, m);
                set(model, m, integer(e, m));
                set(o, m, integer(e, m), "Is" + m, ok, "Full" + m, integer(full, m));
                met[k < 3 ? 0 : k < 7 ? 1 : 2] += ok ? 1 : 0;
            }
            return set(o, "Video", met[0], "IsVideoPass", met[0] == 3, "Practice", met[1], "IsPractice", met[1] == 4,
                    "Check", met[2], "IsCheck", met[2] == 5, "Sum", met[0] + met[1] + met[2], "IsPass",
                    met[0] + met[1] + met[2] == METRICS.length, "EvaluationStaticModel", model);
        });
    }

    private List<JsonObject> checks() {
        return list(rows("checks"), this::check);
    }

    /** An assessment with its state by the clock (1 released, 2 started, 3 ended) and the fields screens show. */
    private JsonObject check(JsonObject c) {
        String begin = string(c, "BeginTime"), end = string(c, "EndTime"), now = now();
        int state = now.compareTo(begin) < 0 ? 1 : now.compareTo(end) < 0 ? 2 : 3;
        long toBegin = minutes(now, begin), toEnd = minutes(now, end);
        JsonObject group = first(rows("groups"), g -> string(g, "Id").equals(string(c, "QuestionsGroupId")));
        return set(c.deepCopy(), "State", state, "StateName", new String[]{"", "已发布", "已开始", "已结束"}[state], "Code",
                state, "StartDate", day(begin), "StartTime", begin.length() < 16 ? "" : begin.substring(11, 16),
                "EndDate", end, "DiffMinutes", toBegin, "EndDiffMinutes", toEnd, "RemainingTime", state == 1
                        ? "距开始" + toBegin + "分钟" : state == 2 ? "剩余" + toEnd + "分钟" : "已结束", "ExperimentType",
                typeOf(string(c, "ExperimentId")), "Fraction", group == null ? "" : string(group, "AllFraction"));
    }

    /** Copies an assessment's fields from an add/edit body into the row. */
    private JsonObject release(Req r, JsonObject c) {
        String[] range = r.value("DateRange").split("~");
        for (String f : CHECK_FIELDS) {
            set(c, f, r.value(f));
        }
        set(c, "BeginTime", r.value("StartTime").isEmpty() ? range[0] : r.value("StartTime"), "EndTime",
                r.value("EndTime").isEmpty() && range.length > 1 ? range[1] : r.value("EndTime"), "ExamDuration",
                r.number("ExamDuration", 0), "QRCodeImg", r.value("QRCodeImg"));
        if (string(c, "CheckName").isEmpty()) {
            throw new Fail("101", "请输入考核名称");
        }
        return times(c, "BeginTime", "EndTime");
    }

    /** A task with its state by the clock: 1 released, 2 started, 3 ended; States "1" = still editable. */
    private JsonObject task(JsonObject t) {
        String now = now();
        int state = now.compareTo(string(t, "StartTime")) < 0 ? 1 : now.compareTo(string(t, "EndTime")) < 0 ? 2 : 3;
        return set(t.deepCopy(), "State", state, "States", String.valueOf(state));
    }

    /**
     * A student's tasks (of the class, filtered by type, experiment and dates) joined with the student's score row:
     * State 1 to do, 2 handed in, 3 scored, 4 delayed.
     */
    private List<JsonObject> studentTasks(JsonObject u, Req r) {
        return list(filter(where(rows("tasks"), "ClassId", string(u, "ClassId")), r, "experimenttype=ExperImentTypeId",
                "experimentid=ExperImentId", "begin>StartTime", "end<StartTime"), t -> {
            JsonObject sc = score(t, u);
            String score = string(sc, "Score"), sub = string(sc, "SubDate");
            return set(t.deepCopy(), "TaskId", string(t, "Id"), "TaskName", string(t, "Name"), "TaskScoreId", string(sc, "Id"),
                    "StudentUserId", string(u, "Id"), "Score", score, "SubDate", sub, "ScoreDate", string(sc, "ScoreDate"),
                    "Comment", string(sc, "Comment"), "State", !score.isEmpty() ? 3 : !sub.isEmpty() ? 2 : t.has("Delay") ? 4 : 1);
        });
    }

    /** One row per student of the task's classes with the student's score row (State "1" not scored, "2" scored). */
    private List<JsonObject> scoreRows(JsonObject t) {
        return list(filter(where(rows("users"), "UserType", "1"), u -> Arrays.asList(string(t, "ClassId").split(","))
                .contains(string(u, "ClassId"))), u -> {
            JsonObject sc = score(t, u);
            return set(pick(u, "HeadIcon", "EnCode", "ClassId", "ClassName"), "Id", string(sc, "Id"), "StudentUserId",
                    string(u, "Id"), "StudentName", string(u, "RealName"), "Score", string(sc, "Score"), "SubDate", string(sc, "SubDate"),
                    "ScoreDate", string(sc, "ScoreDate"), "State", string(sc, "Score").isEmpty() ? "1" : "2");
        });
    }

    private JsonObject score(JsonObject task, JsonObject user) {
        JsonObject sc = first(rows("scores"), x -> string(x, "TaskId").equals(string(task, "Id"))
                && string(x, "UserId").equals(string(user, "Id")));
        return sc == null ? new JsonObject() : sc;
    }

    /** Over the rows with a Score: {count, max, min, average, sum}. */
    private static double[] stats(List<JsonObject> rows) {
        double[] st = {0, 0, 0, 0, 0};
        for (JsonObject o : rows) {
            if (!string(o, "Score").isEmpty()) {
                double v = Double.parseDouble(string(o, "Score"));
                st[1] = st[0] == 0 ? v : Math.max(st[1], v);
                st[2] = st[0] == 0 ? v : Math.min(st[2], v);
                st[4] += v;
                st[0]++;
            }
        }
        st[3] = st[0] == 0 ? 0 : Math.round(st[4] / st[0] * 10) / 10.0;
        return st;
    }

    private static String rank(List<JsonObject> all, JsonObject me, String field) {
        return String.valueOf(1 + all.stream().filter(o -> integer(o, field) > integer(me, field)).count());
    }

    // ---- Generic helpers: filter, sort, page ----

    /**
     * Keeps the rows matching each given filter "param op Field" whose parameter has a value (see
     * Req.filterValue): '=' Field (a comma list) holds the value, '~' Field contains it, '>' / '<' Field's day is on
     * or after / before it, '^' the experiment in Field is of that type.
     */
    private List<JsonObject> filter(List<JsonObject> rows, Req r, String... specs) {
        List<JsonObject> out = new ArrayList<>(rows);
        for (String spec : specs) {
            int at = 0;
            while ("=~><^".indexOf(spec.charAt(at)) < 0) {
                at++;
            }
            String field = spec.substring(at + 1), value = r.filterValue(spec.substring(0, at));
            char op = spec.charAt(at);
            if (value != null) {
                out.removeIf(o -> {
                    String f = string(o, field);
                    return !(op == '=' ? Arrays.asList(f.split(",")).contains(value)
                            : op == '~' ? f.toLowerCase().contains(value.toLowerCase())
                            : op == '>' ? day(f).compareTo(day(value)) >= 0
                            : op == '<' ? day(f).compareTo(day(value)) <= 0
                            : typeOf(f).equals(value));
                });
            }
        }
        return out;
    }

    private static List<JsonObject> where(List<JsonObject> rows, String field, String value) {
        return filter(rows, o -> Arrays.asList(string(o, field).split(",")).contains(value));
    }

    /** Sorts by a field (numbers as numbers), "desc" or ascending; no field or one the rows lack: as they are. */
    private static List<JsonObject> sort(List<JsonObject> rows, String field, String order) {
        if (field == null || rows.stream().noneMatch(o -> o.has(field))) {
            return rows;
        }
        Comparator<JsonObject> by = (a, b) -> {
            String x = string(a, field), y = string(b, field);
            try {
                return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
            } catch (NumberFormatException e) {
                return x.compareTo(y);
            }
        };
        rows = new ArrayList<>(rows);
        rows.sort("desc".equalsIgnoreCase(order) ? by.reversed() : by);
        return rows;
    }

    /** One page ("page" from 1, "row" rows): {PageTotal, DataTotal, List}. */
    private static JsonObject page(List<JsonObject> rows, Req r) {
        int row = Math.max(1, r.number("row", 20)), page = Math.max(1, r.number("page", 1));
        JsonArray list = new JsonArray();
        rows.stream().skip((long) (page - 1) * row).limit(row).forEach(list::add);
        return obj("PageTotal", (rows.size() + row - 1) / row, "DataTotal", rows.size(), "List", list);
    }

    // ---- Data helpers ----

    private List<JsonObject> rows(String name) {
        List<JsonObject> out = new ArrayList<>();
        db.getAsJsonArray(name).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private JsonObject find(String name, String field, String value) {
        return need(first(rows(name), o -> string(o, field).equals(value)));
    }

    private static JsonObject need(JsonObject o) {
        if (o == null) {
            throw new Fail("101", "没有找到该数据");
        }
        return o;
    }

    private JsonObject prepend(String name, JsonObject row) {
        JsonArray all = new JsonArray();
        all.add(row);
        all.addAll(db.getAsJsonArray(name));
        db.add(name, all);
        return row;
    }

    /** Puts the row in place of the stored one with the same id, or first when there is none. */
    private JsonObject save(String name, String id, JsonObject row) {
        JsonArray all = db.getAsJsonArray(name);
        for (int k = 0; k < all.size(); k++) {
            if (string(all.get(k).getAsJsonObject(), id).equals(string(row, id))) {
                all.set(k, row);
                return row;
            }
        }
        return prepend(name, row);
    }

    private JsonObject remove(String name, String field, String value) {
        JsonArray all = db.getAsJsonArray(name);
        for (int k = all.size() - 1; k >= 0; k--) {
            if (string(all.get(k).getAsJsonObject(), field).equals(value)) {
                all.remove(k);
            }
        }
        return null;
    }

    /** Refuses a row whose end time is not after its start time. */
    private static JsonObject times(JsonObject o, String start, String end) {
        if (string(o, start).isEmpty() || string(o, start).compareTo(string(o, end)) >= 0) {
            throw new Fail("101", "结束时间须晚于开始时间");
        }
        return o;
    }

    private static JsonObject first(List<JsonObject> rows, Predicate<JsonObject> test) {
        return rows.stream().filter(test).findFirst().orElse(null);
    }

    private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> test) {
        return rows.stream().filter(test).collect(Collectors.toList());
    }

    private static List<JsonObject> list(List<JsonObject> rows, Function<JsonObject, JsonObject> map) {
        return rows.stream().map(map).collect(Collectors.toList());
    }

    private static int count(List<JsonObject> rows, String field) {
        return filter(rows, o -> !string(o, field).isEmpty()).size();
    }

    /** For calls whose answer has no data. */
    private static Object none(Object done) {
        return null;
    }

    private static JsonObject obj(Object... kv) {
        return set(new JsonObject(), kv);
    }

    /** Sets the pairs (name, value) on the object and returns it. */
    private static JsonObject set(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) {
            o.add((String) kv[k], GSON.toJsonTree(kv[k + 1]));
        }
        return o;
    }

    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) {
                out.add(f, o.get(f).deepCopy());
            }
        }
        return out;
    }

    private static String string(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static int integer(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(string(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static String day(String time) {
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static long minutes(String from, String to) {
        try {
            return Math.max(0, Duration.between(LocalDateTime.parse(from, TIME), LocalDateTime.parse(to, TIME)).toMinutes());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            if (path.startsWith("files/")) {
                byte[] bytes = file(path);
                reply(ex, bytes == null ? 404 : 200, path.endsWith(".png") ? "image/png" : path.endsWith(".jpg")
                        ? "image/jpeg" : "application/octet-stream", bytes == null ? new byte[0] : bytes);
            } else if (path.startsWith("page/")) {
                String query = ex.getRequestURI().getQuery();
                reply(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                        + path.substring(5) + "</title></head><body><h2>" + path.substring(5) + "</h2><p>"
                        + (query == null ? "" : query.replace("&", " ").replace("<", "&lt;")) + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
            } else {
                Call call = routes.get(ex.getRequestMethod() + " " + path);
                String json = call == null ? null : answer(call, request(ex), path).replace("$/", base);
                reply(ex, call == null ? 404 : 200, "application/json; charset=utf-8",
                        json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized String answer(Call call, Req r, String path) {
        JsonObject out = obj("code", "100", "message", "成功");
        try {
            String user = tokens.get(r.token);
            r.user = user == null ? null : find("users", "Id", user);
            if (r.user == null && !path.equals("Login/Login")) {
                throw new Fail("102", "登录已过期，请重新登录");
            }
            Object data = call.run(r);
            if (data != null) {
                out.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            }
        } catch (Fail f) {
            out = obj("code", f.code, "message", f.getMessage());
        }
        return GSON.toJson(out);
    }

    /** Query parameters, the JSON body or the raw body with its content type, and the token. */
    private static Req request(HttpExchange ex) throws IOException {
        Req r = new Req();
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                r.query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        r.type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (r.type.contains("json") && body.length > 0) {
            r.body = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
        } else {
            r.raw = new String(body, StandardCharsets.ISO_8859_1);
        }
        // The app sends the token from log-in in this header (HttpMethods.TOKEN_HEADER).
        String token = ex.getRequestHeaders().getFirst("token");
        r.token = token == null ? "" : token;
        return r;
    }

    /** The text of a multipart part (Retrofit may write its header as name="img"; "). */
    private static String part(Req r, String name) {
        int at = r.type.indexOf("boundary=");
        String boundary = "--" + r.type.substring(at + 9);
        for (String p : at < 0 ? new String[0] : r.raw.split(Pattern.quote(boundary))) {
            int head = p.indexOf("\r\n\r\n");
            if (head > 0 && p.substring(0, head).contains("name=\"" + name + "\"")) {
                return new String(p.substring(head + 4).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).trim();
            }
        }
        throw new Fail("101", "没有收到图片");
    }

    private synchronized byte[] file(String path) throws IOException {
        if (uploads.containsKey(path)) {
            return uploads.get(path);
        }
        Path f = files.resolve(path.substring(6)).normalize();
        return f.startsWith(files) && Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
