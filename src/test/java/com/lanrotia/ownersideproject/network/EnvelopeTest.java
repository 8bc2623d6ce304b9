/*
 * Feeds raw response bodies through RetrofitManager.toNewSubscribeStr and records what the
 * BaseObserver receives. A body that reaches onBaseNext is recorded as it is, and one that reaches
 * onBaseError is recorded as "error code message".
 */
package com.lanrotia.ownersideproject.network;

import static org.junit.Assert.assertEquals;

import com.lanrotia.ownersideproject.AppHarness;
import com.lanrotia.ownersideproject.network.subscriber.BaseObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;

/** How RetrofitManager.toNewSubscribeStr sorts the server's envelope: what reaches the screen, what becomes an error. */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {

    /**
     * Written by the observer callbacks. through resets it to null first, so waitFor can tell when
     * this call's answer has arrived.
     */
    private String delivered;

    private String through(String body) {
        delivered = null;
        // An empty anonymous subclass is enough to call toNewSubscribeStr.
        new RetrofitManager() { }.toNewSubscribeStr(Observable.just(body), new BaseObserver<String>(RuntimeEnvironment.getApplication()) {
            @Override
            protected void onBaseNext(String response) {
                delivered = response;
            }

            @Override
            protected void onBaseError(int resultCode, String errorMsg) {
                delivered = "error " + resultCode + " " + errorMsg;
            }
        }, RuntimeEnvironment.getApplication());
        AppHarness.waitFor(() -> delivered != null);
        return delivered;
    }

    @Test
    public void successAndTheCodesScreensHandleThemselvesPassOthersBecomeErrors() {
        String ok = "{\"code\":200,\"message\":\"ok\",\"data\":1}";
        assertEquals(ok, through(ok));
        // Each of these codes is passed through to onBaseNext unchanged, like code 200.
        for (int code : new int[]{30001, 30002, 500, 401000, 555, 401007}) {
            String body = "{\"code\":" + code + ",\"message\":\"m\"}";
            assertEquals(body, through(body));
        }
        // Any other code goes to onBaseError with the envelope's code and message.
        assertEquals("error 404 not here", through("{\"code\":404,\"message\":\"not here\"}"));
        // An empty body reaches onBaseNext as the text 服务器开小差, not as an error.
        assertEquals("服务器开小差", through(""));
    }
}
