/*
 * Tests RequestManager end to end: each test issues requests and checks what the ResultCallback
 * receives, namely the state (256 on success, 257 offline, 260 on an unknown endpoint or missing
 * element, else the server's own status), the message, the parsed data, the echoed code and the
 * handler. Every callback overwrites the single result field, which await() takes and clears, so
 * each request is awaited, or read directly when it answers synchronously, before the next is
 * issued. Server-side changes made by one request are visible in later ones within the same test.
 */
package com.norrano.wangou.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.norrano.wangou.ShopTestBase;
import com.norrano.wangou.bean.FriendsCollectBean;
import com.norrano.wangou.bean.FriendsUserBean;
import com.norrano.wangou.beando.ActivityVo;
import com.norrano.wangou.beando.LuckyNumberWin;
import com.norrano.wangou.beando.ShareListVo;
import com.norrano.wangou.callback.ResultCallback;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The callback's data is an Object, so reading it as a typed List needs unchecked casts.
 */
@SuppressWarnings("unchecked")
public class RequestManagerTest extends ShopTestBase {
    private ActivityController<Activity> controller;
    private Activity activity;
    private RequestManager requests;
    private Result result;

    /** What a callback was given. */
    private static class Result {
        final int state;
        final String message;
        final Object data;
        final Integer code;
        final Handler handler;

        Result(int state, String message, Object data, Integer code, Handler handler) {
            this.state = state;
            this.message = message;
            this.data = data;
            this.code = code;
            this.handler = handler;
        }
    }

    /**
     * Keeps only the latest call; a second call before await() would overwrite the first unseen.
     */
    private final ResultCallback callback = (state, message, data, code, handler) -> result = new Result(state, message, data, code, handler);

    @Before
    public void startRequests() {
        // setup() takes the activity through create, start and resume, so RequestManager is built
        // from a live activity.
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        requests = RequestManager.getInstance(activity);
    }

    /**
     * Clearing result after taking it stops the next await() from returning this same answer at
     * once. For example, without it the second friends page would be read as the first.
     */
    private Result await() {
        waitFor(() -> result != null);
        Result done = result;
        result = null;
        return done;
    }

    @Test
    public void aPlainRequestReturnsTheParsedResult() {
        // The last two arguments come back unchanged: 5 as the code and recorder, by identity, as
        // the handler.
        requests.requestActivityInfo(callback, 101, 5, recorder);
        Result done = await();
        assertEquals(256, done.state);
        assertEquals("yes", done.message);
        assertEquals(5, (int) done.code);
        assertSame(recorder, done.handler);
        ActivityVo activity = (ActivityVo) done.data;
        assertEquals(12, activity.getQishu());
        assertEquals("张三", activity.getLuckyUserInfo().getName());
    }

    @Test
    public void pagedListsSayNoWhileRowsRemainAndYesOnTheLastPage() {
        // With 10 rows to a page, 15 friends give a full first page marked "no" and a second page
        // of 5 marked "yes".
        requests.requestFriendsList(callback, 1, 0, recorder);
        Result friends = await();
        assertEquals("no", friends.message);
        assertEquals(10, ((List<?>) friends.data).size());
        requests.requestFriendsList(callback, 2, 0, recorder);
        friends = await();
        assertEquals("yes", friends.message);
        assertEquals(5, ((List<?>) friends.data).size());

        // Only the first argument differs between these two calls, and the row count changes from
        // 5 to 3, so the list depends on it.
        requests.requestOtherLuckyList(callback, 101, 2, "", "", 0, recorder);
        Result joins = await();
        assertEquals("yes", joins.message);
        assertEquals(5, ((List<LuckyNumberWin.LuckyNumberWinListBean>) joins.data).size());
        requests.requestOtherLuckyList(callback, 105, 1, "", "", 0, recorder);
        assertEquals(3, ((List<?>) await().data).size());

        requests.requestCollectList(callback, 1, 0, recorder);
        Result collects = await();
        assertEquals("yes", collects.message);
        assertEquals(1002L, ((List<FriendsCollectBean.TogetherItemVosBean>) collects.data).get(0).getSponsor().getId());

        requests.requestLatestProduct(callback, 1, 0, recorder);
        Result latest = await();
        assertEquals("yes", latest.message);
        assertEquals(4, ((List<ActivityVo>) latest.data).size());

        requests.requestShareList(callback, 1, "2", 0, recorder);
        List<ShareListVo.ShareListBean> shares = (List<ShareListVo.ShareListBean>) await().data;
        assertEquals(1, shares.size());
        assertEquals("金条到手", shares.get(0).getTitle());
    }

    @Test
    public void aDestroyedFirstCallerIsNotKeptAndLaterRequestsStillRun() throws Exception {
        // The weak reference observes the activity without keeping it alive, and clearing both
        // fields drops the test's own strong references.
        WeakReference<Activity> first = new WeakReference<>(activity);
        controller.pause().stop().destroy();
        controller = null;
        activity = null;
        // System.gc() is only a request, so it is retried up to 50 times, about one second in all,
        // before deciding the activity is still held.
        for (int i = 0; i < 50 && first.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(first.get());
        // The manager must still work after the activity it was first given is gone.
        requests.requestActivityInfo(callback, 101, 5, recorder);
        assertEquals(256, await().state);
    }

    @Test
    public void offlineTheCallbackGets257AtOnce() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the callback runs synchronously, so result is read directly
        // without await().
        shadowOf(cm).setActiveNetworkInfo(null);
        requests.requestActivityInfo(callback, 101, 5, recorder);
        assertEquals(257, result.state);
        assertNull(result.data);
        // Reset by hand, since await() is not used here.
        result = null;
        // This overload takes no handler, yet the code is still echoed back on the offline path.
        requests.requestWinnerList(callback, 9);
        assertEquals(257, result.state);
        assertEquals(9, (int) result.code);
    }

    @Test
    public void aServerStatusReachesTheCallbackAndAnUnknownEndpointGives260() throws Exception {
        // A stored status object makes the server answer that status and message with null data,
        // and the callback passes them through as they are.
        shopData("{\"activityInfo\":{\"status\":262,\"msg\":\"请重新登录\"}}");
        requests.requestActivityInfo(callback, 101, 5, recorder);
        Result done = await();
        assertEquals(262, done.state);
        assertEquals("请重新登录", done.message);
        assertNull(done.data);

        requests.requestBinnerUrl(callback, 7, recorder);
        done = await();
        assertEquals(260, done.state);
        assertEquals(7, (int) done.code);

        // The code is echoed whatever endpoint is called, including a large value such as 13959.
        requests.requestWinnerList(callback, 9);
        assertEquals(9, (int) await().code);
        requests.requestCheckTradeData(callback, "t1", 0, "t1", "", 13959, recorder);
        assertEquals(13959, (int) await().code);
    }

    @Test
    public void addDeleteAndRefuseChangeTheNextList() {
        // Adding 1020 puts it last on page 2, and deleting 1002 makes 1003 the first row of page
        // 1.
        requests.requestAddFriends(callback, "1020", 0, recorder);
        assertEquals(256, await().state);
        requests.requestDeleteFriends(callback, "1002", 0, recorder);
        assertEquals(256, await().state);
        requests.requestFriendsList(callback, 2, 0, recorder);
        List<FriendsUserBean.FriendsMemberVosBean> page2 = (List<FriendsUserBean.FriendsMemberVosBean>) await().data;
        assertEquals(1020L, page2.get(page2.size() - 1).getId());
        requests.requestFriendsList(callback, 1, 0, recorder);
        assertEquals(1003L, ((List<FriendsUserBean.FriendsMemberVosBean>) await().data).get(0).getId());

        requests.requestRefuseCollect(callback, 1, 0, recorder);
        assertEquals(256, await().state);
        requests.requestCollectList(callback, 1, 0, recorder);
        assertEquals(1, ((List<?>) await().data).size());
        // The second refusal of the same id finds nothing left to remove, so it gives 260.
        requests.requestRefuseCollect(callback, 1, 0, recorder);
        assertEquals(260, await().state);
    }
}
