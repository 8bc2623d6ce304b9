/*
 * Checks that ChangUrlIntercept sends requests built for service.example to the address stored
 * under AddressChangeUtils.BASE_URL_KEY. A local JDK HttpServer echoes each request's path and
 * query, so getting /dlgj/user/login?a=1 back shows the request reached it with its path intact.
 * The stored value can list addresses separated by commas; after a network failure,
 * AddressChangeUtils.onNetErrorChangeUrl moves requests on to the next address. When nothing is
 * stored, Api.BASE_URL is used instead.
 */
package com.lanrotia.ownersideproject.network.intercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lanrotia.ownersideproject.network.Api;
import com.lanrotia.ownersideproject.utils.AddressChangeUtils;
import com.lanrotia.ownersideproject.utils.SPUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Requests to the Retrofit placeholder base go to the stored server address; a failed address is switched away from. */
@RunWith(RobolectricTestRunner.class)
public class ChangUrlInterceptTest {
    private HttpServer server;
    /**
     * Every request passes through ChangUrlIntercept as an application interceptor before it is
     * sent.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ChangUrlIntercept()).build();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; live reads it back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Echoes the request target, path plus query, as the body, so the test sees where the
            // request arrived.
            byte[] body = exchange.getRequestURI().toString().getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String live() {
        // The echo server's base, with the same /dlgj path the request URL uses.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/dlgj";
    }

    private String get(OkHttpClient c) throws IOException {
        // The request always names service.example, so an answer from the local server shows the
        // host was rewritten.
        Request request = new Request.Builder().url("http://service.example/dlgj/user/login?a=1").build();
        try (Response response = c.newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void requestGoesToStoredAddress() throws IOException {
        SPUtil.getInstance().putString(AddressChangeUtils.BASE_URL_KEY, live());
        assertEquals("/dlgj/user/login?a=1", get(client));
    }

    @Test
    public void afterNetErrorNextStoredAddressIsUsed() throws IOException {
        // Binds a socket and closes it at once to get a local port with nothing listening, so the
        // first address refuses connections.
        ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        int closedPort = socket.getLocalPort();
        socket.close();
        SPUtil.getInstance().putString(AddressChangeUtils.BASE_URL_KEY,
                "http://127.0.0.1:" + closedPort + "/dlgj/," + live() + "/");
        try {
            get(client);
            fail("the first address does not answer");
        } catch (IOException expected) {
        }
        // Marks the current address as failed, so the next request uses the second address.
        AddressChangeUtils.getInstance().onNetErrorChangeUrl();
        assertEquals("/dlgj/user/login?a=1", get(client));
    }

    @Test
    public void nothingStoredUsesApiBaseUrl() throws IOException {
        // An empty stored value makes the interceptor fall back to Api.BASE_URL.
        SPUtil.getInstance().putString(AddressChangeUtils.BASE_URL_KEY, "");
        String[] seen = new String[1];
        // This interceptor runs after ChangUrlIntercept, so it sees the rewritten URL. It answers
        // the request itself, so nothing goes over the network.
        OkHttpClient capturing = client.newBuilder().addInterceptor(chain -> {
            seen[0] = chain.request().url().toString();
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("text/plain"), "")).build();
        }).build();
        get(capturing);
        // The /dlgj prefix of the request path is replaced by Api.BASE_URL, leaving user/login and
        // the query.
        assertEquals(Api.BASE_URL + "user/login?a=1", seen[0]);
    }
}
