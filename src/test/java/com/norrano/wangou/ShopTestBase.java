/*
 * Base for the Robolectric tests. Before each test it starts ShopServer on port 8765 with
 * stubs/shop.json and resets app-wide singletons, and after each test it stops the server.
 * Subclasses call shopData to restart the server on other JSON, launch to build and set up an
 * activity, pull to fire a swipe refresh, and waitFor to poll the main looper while requests
 * finish on background threads. The recorder handler copies each message it receives into
 * received, so tests can read back what app code posted to a handler.
 */
package com.norrano.wangou;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;

import com.norrano.wangou.beando.CartVo;
import com.norrano.wangou.control.CartManager;
import com.norrano.wangou.fragment.main.MainTabController;
import com.norrano.wangou.manager.UserSessionManager;
import com.norrano.wangou.request.RequestManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.ShopServer;

/** Each test runs against a fresh stand-in shop on port 8765 and fresh app singletons. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    /** Messages a test handler received. */
    protected final List<Message> received = new ArrayList<>();
    /**
     * Message.obtain(msg) stores a copy, because the looper recycles the dispatched message and
     * that would clear its what and obj inside the list.
     */
    protected final Handler recorder = new Handler(Looper.getMainLooper(), msg -> received.add(Message.obtain(msg)));

    @Before
    public void startShop() throws Exception {
        startShop("stubs/shop.json");
        // Setting the private static instance fields to null through reflection keeps the previous
        // test's RequestManager and CartManager, with their handlers and state, away from the next
        // test.
        for (Class<?> singleton : new Class<?>[] {RequestManager.class, CartManager.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // The remaining shared state is reset through setters: no signed-in member, tab 0, and an
        // empty static cart list.
        UserSessionManager.getInstance().setMember(null);
        MainTabController.getInstance().setCurrentTab(0);
        CartVo.mCartList.clear();
    }

    /** Restarts the shop on the data given as JSON text. */
    protected void shopData(String json) throws Exception {
        // The server is started from a file path, so the JSON goes to a temp file that is deleted
        // when the JVM exits. The running server is stopped first so that port 8765 is free for
        // the restart.
        File file = File.createTempFile("shop", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        ShopServer.stop();
        startShop(file.getPath());
    }

    private void startShop(String dataFile) throws Exception {
        ShopServer.start(8765, dataFile);
    }

    @After
    public void stopShop() {
        ShopServer.stop();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views exist
     * when it is returned.
     */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** What a pull gesture would do: a pull does not reach onRefresh under Robolectric. */
    protected static void pull(SwipeRefreshLayout refresh) throws Exception {
        // Reads the private mListener and calls onRefresh directly. setRefreshing(true) comes
        // first so the layout is in the refreshing state a real pull leaves, and tests can then
        // wait for it to turn false.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /** Runs the main looper until the condition holds, while requests finish on their threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds of idling the main looper and then sleeping 10 ms, about 5 s in total.
        // The condition is tested after each idle, so callbacks that background threads posted
        // have already run. An interrupt becomes an AssertionError.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
