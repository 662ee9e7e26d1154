package com.dorvolin.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dorvolin.sdk.core.RequestCallback;
import com.dorvolin.sdk.module.login.response.BaseResponse;
import com.dorvolin.sdk.stub.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Runs the SDK against the platform stand-in of stubs/ and waits on the main looper for answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PlatformTest {
    /** Kept for the whole class, so accounts outlive a test */
    protected static final PlatformServer server = new PlatformServer();

    /** Started inside each test, once Robolectric has set up its TLS provider */
    @Before
    public void startServer() throws Exception {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until done holds, as a game's main thread would. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** What a RequestCallback received. */
    protected static class Answer implements RequestCallback {
        public BaseResponse response;
        public Integer code;
        public String msg;

        @Override
        public void onAppStatus(BaseResponse response) {
            this.response = response;
        }

        @Override
        public void onError(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        @SuppressWarnings("unchecked")
        public <T extends BaseResponse> T ok() {
            assertTrue("refused: " + code + " " + msg, response != null);
            return (T) response;
        }
    }

    /** Makes one SDK call with a fresh callback and waits for its answer. */
    protected static Answer call(Consumer<RequestCallback> request) throws InterruptedException {
        final Answer answer = new Answer();
        request.accept(answer);
        await(() -> answer.response != null || answer.code != null);
        return answer;
    }
}
