package http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.velviria.base.http.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import error.RequestError;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/echo", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
            String query = exchange.getRequestURI().getRawQuery();
            String answer = exchange.getRequestMethod() + "|" + (query == null ? "" : query) + "|"
                    + body.toString("UTF-8");
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.createContext("/missing", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void syncRequestSendsGetParamsInTheQuery() {
        HttpRequest request = new HttpRequest.Builder(base + "/echo")
                .setMethod(HttpRequest.METHOD_GET)
                .addParam("a", "1")
                .addParam("b", 2)
                .build();
        String body = HttpClient.getInstance().syncRequest(request, null);
        assertEquals("GET|a=1&b=2|", body);
    }

    @Test
    public void requestPostsFormAndAnswersOnTheMainThread() throws Exception {
        HttpRequest request = new HttpRequest.Builder(base + "/echo")
                .setMethod(HttpRequest.METHOD_POST)
                .addParam("name", "lingji")
                .build();
        AtomicReference<String> result = new AtomicReference<>();
        HttpClient.getInstance().request(request, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                result.set(s);
            }

            @Override
            public void onError(RequestError error) {
                result.set("error " + error.getCode());
            }
        });
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("POST||name=lingji", result.get());
    }

    @Test
    public void requestReportsHttpErrors() throws Exception {
        HttpRequest request = new HttpRequest.Builder(base + "/missing").build();
        AtomicReference<RequestError> error = new AtomicReference<>();
        HttpClient.getInstance().request(request, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(RequestError e) {
                error.set(e);
            }
        });
        for (int i = 0; i < 100 && error.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(error.get());
        assertEquals(404, error.get().getCode());
        assertTrue(HttpClient.get(base + "/echo").getUrl().endsWith("/echo"));
    }
}
