package com.galdera.hpg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.LoginBean;
import com.galdera.hpg.bean.body.LoginBody;
import com.galdera.hpg.net.rxjava.HttpMethods;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import rx.Subscriber;
import server.StandInServer;

/**
 * Runs the app against the stand-in server (stubs/server) in Robolectric tests.
 * <pre>
 * &#64;Rule public final ServerRule server = new ServerRule(); // starts the server once per JVM, points HttpMethods at it
 * ServerRule.login("student");                              // or "teacher", "student2".."student8" (password 123456)
 * BaseBean&lt;MineBean&gt; b = ServerRule.await(s -&gt; HttpMethods.getHttpMethods().getUserMessage(s));
 * ServerRule.idleUntil(() -&gt; adapter.getItemCount() &gt; 0);  // runs the main looper until a screen got its answer
 * </pre>
 * The server keeps what tests change for the whole JVM: a test that changes shared data (a password, say) uses its own
 * account or undoes it. Its data (stubs/server/data.json) offers an update (version 2) to MainActivity's version check.
 */
public class ServerRule extends ExternalResource {

    private static StandInServer server;

    @Override
    protected void before() {
        baseUrl();
        HttpMethods.reset();
    }

    /** Starts the server if needed, sets the system property hpg.baseUrl to it and returns it. */
    public static synchronized String baseUrl() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        String url = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("hpg.baseUrl", url);
        return url;
    }

    /**
     * Points the app at a server that answers every call with code "101", runs the steps, points the app back at the
     * stand-in server; returns each call it got as "path?query body".
     */
    public static List<String> refusing(Runnable steps) {
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer refuse;
        try {
            refuse = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        refuse.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{\"code\":\"101\",\"message\":\"refused\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        refuse.start();
        System.setProperty("hpg.baseUrl", "http://127.0.0.1:" + refuse.getAddress().getPort() + "/");
        HttpMethods.reset();
        try {
            steps.run();
        } finally {
            refuse.stop(0);
            baseUrl();
            HttpMethods.reset();
        }
        return asked;
    }

    /** Runs the main looper, with short sleeps, until done holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer from the stand-in server within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000);
        }
    }

    /** Makes an HttpMethods call with a subscriber and returns what it got; an onError fails the test. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Consumer<Subscriber<T>> call) {
        Object[] got = new Object[1];
        call.accept(new Subscriber<T>() {
            @Override
            public void onNext(T t) {
                got[0] = t;
            }

            @Override
            public void onError(Throwable e) {
                got[0] = e;
            }

            @Override
            public void onCompleted() {
            }
        });
        idleUntil(() -> got[0] != null);
        if (got[0] instanceof Throwable) {
            throw new AssertionError("call failed", (Throwable) got[0]);
        }
        return (T) got[0];
    }

    /** Logs in with password 123456 and stores the token and user type as LoginActivity does; returns the token. */
    public static String login(String account) {
        BaseBean<LoginBean> bean = await(s -> HttpMethods.getHttpMethods().login(s, new LoginBody(account, "123456")));
        assertEquals(bean.getMessage(), "100", bean.getCode());
        MainApplication.getInstance().setToken(bean.getData().getToken());
        MainApplication.getInstance().setUserType(bean.getData().getUserType());
        return bean.getData().getToken();
    }
}
