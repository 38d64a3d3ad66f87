/*
 * Tests the friends screens against the shop server: the friends pane in friends_fl, the collect
 * pane nested in collect_fl, and the invite flow in FriendsDetailActivity. Helpers wait for a pane
 * to be attached and filled, fake a scroll to the list end through the private scroll listener,
 * check and confirm the latest AlertDialog, and return the class name of the next started
 * activity. NO_FRIENDS is shop data with one user, 1020, and empty friend and collect lists, which
 * brings up both empty panes.
 */
package com.norrano.wangou.fragment.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.widget.AbsListView;

import com.norrano.wangou.FriendsActivity;
import com.norrano.wangou.FriendsDetailActivity;
import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.ShopTestBase;
import com.norrano.wangou.ZoneActivity;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.fragment.main.MainTabController;
import com.norrano.wangou.holder.ActivityHolder;
import com.norrano.wangou.manager.UserSessionManager;
import com.norrano.wangou.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubs.ShopServer;

public class FriendsTest extends ShopTestBase {
    private static final String NO_FRIENDS = "{\"userInfo\":[{\"id\":1020,\"name\":\"朱十\"}],\"getFriendsList\":{\"memberVos\":[]},"
            + "\"getCollectList\":{\"togetherItemVos\":[]}}";

    private static FriendsActivity friendsActivity() {
        return Robolectric.buildActivity(FriendsActivity.class).setup().get();
    }

    private static Fragment pane(Activity activity, int container) {
        return activity.getFragmentManager().findFragmentById(container);
    }

    private static FriendsListFragment friendsList(FriendsActivity activity) {
        // Waits for both the fragment type and at least one row, so callers always get a loaded
        // list.
        waitFor(() -> pane(activity, R.id.friends_fl) instanceof FriendsListFragment
                && ((FriendsListFragment) pane(activity, R.id.friends_fl)).adapter.getCount() > 0);
        return (FriendsListFragment) pane(activity, R.id.friends_fl);
    }

    private static Fragment collectPane(Activity activity) {
        // The collect list is a child fragment of the fragment in collect_fl, so it is looked up
        // through that fragment's child manager.
        return pane(activity, R.id.collect_fl).getChildFragmentManager().findFragmentById(R.id.collect_content_fl);
    }

    private static FriendsCollectListFragment collectList(FriendsActivity activity) {
        waitFor(() -> collectPane(activity) != null);
        return (FriendsCollectListFragment) collectPane(activity);
    }

    /** Scrolls the list so that its last row shows, then lets it come to rest. */
    private static void scrollToEnd(FriendsListFragment list) throws Exception {
        // Calls the private listener directly. With 10 rows, onScroll gets first 6, visible 4 and
        // total 10, so the last row counts as shown. The idle state then marks the end of the
        // scroll.
        Field field = AbsListView.class.getDeclaredField("mOnScrollListener");
        field.setAccessible(true);
        AbsListView.OnScrollListener listener = (AbsListView.OnScrollListener) field.get(list.listView);
        int count = list.adapter.getCount();
        listener.onScroll(list.listView, count - 4, 4, count);
        listener.onScrollStateChanged(list.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /**
     * Fails unless the latest dialog has this title. It then presses the positive button and waits
     * until the dialog is dismissed.
     */
    private static void confirm(String title) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !dialog.isShowing());
    }

    /**
     * Throws NullPointerException if nothing was started, since getNextStartedActivity then
     * returns null.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theFriendsListPagesToItsEnd() throws Exception {
        FriendsListFragment list = friendsList(friendsActivity());
        // The first page has 10 friends. One scroll to the end loads 5 more, ending with id 1016.
        // A second scroll finds no more and shows the toast.
        assertEquals(10, list.adapter.getCount());
        scrollToEnd(list);
        waitFor(() -> list.adapter.getCount() == 15);
        assertEquals(1016L, list.adapter.getItem(14).getId());
        scrollToEnd(list);
        waitFor(() -> "暂无可加载好友".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pullToRefreshReplacesTheRowsAndAFailureStopsTheSpinner() throws Exception {
        FriendsListFragment list = friendsList(friendsActivity());
        scrollToEnd(list);
        waitFor(() -> list.adapter.getCount() == 15);
        // The toast is reset so that the wait matches only the refresh toast. The refresh swaps
        // the 15 rows for the first page's 10.
        ShadowToast.reset();
        pull(list.swipeRefreshLayout);
        waitFor(() -> "好友更新成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, list.adapter.getCount());
        assertFalse(list.swipeRefreshLayout.isRefreshing());

        // With the server stopped, the failed refresh must still end the spinner.
        ShopServer.stop();
        pull(list.swipeRefreshLayout);
        waitFor(() -> !list.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void aFriendOpensHisZoneAndDeleteRemovesHim() {
        FriendsActivity activity = friendsActivity();
        FriendsListFragment list = friendsList(activity);
        // Row 0 is friend 1002 and opens his zone. Deleting him after the confirm dialog makes
        // 1003 the first row while the count stays 10.
        list.listView.performItemClick(null, 0, 0);
        Intent zone = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZoneActivity.class.getName(), zone.getComponent().getClassName());
        assertEquals(1002L, zone.getLongExtra("userId", 0));

        list.adapter.getView(0, null, list.listView).findViewById(R.id.friend_delete_btn).performClick();
        confirm("删除该好友?");
        waitFor(() -> list.adapter.getItem(0).getId() == 1003L);
        assertEquals(10, list.adapter.getCount());
    }

    @Test
    public void withNoFriendsTheInvitePaneAddsOneAndBringsBackTheList() throws Exception {
        shopData(NO_FRIENDS);
        FriendsActivity activity = friendsActivity();
        // NO_FRIENDS brings up the empty pane. Its invite button starts FriendsDetailActivity with
        // frg 2 for result, using request code INVITE_ACTIVITY.
        waitFor(() -> pane(activity, R.id.friends_fl) instanceof FriendsListEmptyFragment);
        activity.findViewById(R.id.friends_invite_btn).performClick();
        ShadowActivity.IntentForResult invite = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FriendsDetailActivity.class.getName(), invite.intent.getComponent().getClassName());
        assertEquals(2, invite.intent.getIntExtra("frg", 0));
        assertEquals(FriendsActivity.INVITE_ACTIVITY, invite.requestCode);

        FriendsDetailActivity detail = launch(FriendsDetailActivity.class, invite.intent);
        // Scanning asks for confirmation and then starts CaptureActivity with request code 0. A
        // scan result of 1020 adds that user, shows a toast and sets result code 258.
        detail.findViewById(R.id.scan_friend_text).performClick();
        confirm("扫描好友的二维码？");
        ShadowActivity.IntentForResult scan = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(0, scan.requestCode);
        shadowOf(detail).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "1020"));
        waitFor(() -> "添加成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(258, shadowOf(detail).getResultCode());

        // Passing 258 back to the friends screen must bring back the list, with 1020 as its first
        // row.
        shadowOf(activity).receiveResult(invite.intent, 258, null);
        assertEquals(1020L, friendsList(activity).adapter.getItem(0).getId());
    }

    @Test
    public void aFailedOrRefusedAddAndTheShareButtons() throws Exception {
        FriendsDetailActivity detail = launch(FriendsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FriendsDetailActivity.class).putExtra("frg", 2));
        FriendsInviteFragment invite = (FriendsInviteFragment) pane(detail, R.id.content_fl);
        // onActivityResult is called directly. User 9999 fails to be added, and with addFriends
        // answering status 262 the login screen opens.
        invite.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("result", "9999"));
        waitFor(() -> "添加失败！".equals(ShadowToast.getTextOfLatestToast()));

        shopData("{\"addFriends\":{\"status\":262,\"msg\":\"请登录\"}}");
        invite.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("result", "1020"));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), started(detail));

        // Each of the three invite buttons must write one ShareListener log line.
        for (int button : new int[] {R.id.single_invite_button, R.id.multi_invite_button, R.id.import_invite_button}) {
            detail.findViewById(button).performClick();
        }
        assertEquals(3, ShadowLog.getLogsForTag("ShareListener").size());
    }

    @Test
    public void collectsListRefuseAndOpenTheirSponsorAndActivity() {
        Robolectric.buildActivity(MainActivity.class).setup();
        FriendsActivity activity = friendsActivity();
        // The collect list holds two rows. The sponsor link opens the zone of 1002. Row 1's
        // activity link sets tab 3, puts activity 102 in the holder and starts MainActivity.
        // Refusing row 0 leaves only id 2.
        FriendsCollectListFragment collects = collectList(activity);
        assertEquals(2, collects.adapter.getCount());

        collects.adapter.getView(0, null, null).findViewById(R.id.collect_sponsor_tv).performClick();
        Intent zone = shadowOf(activity).getNextStartedActivity();
        assertEquals(1002L, zone.getLongExtra("userId", 0));

        collects.adapter.getView(1, null, null).findViewById(R.id.collect_activity_tv).performClick();
        assertEquals(MainActivity.class.getName(), started(activity));
        assertEquals(3, MainTabController.getInstance().getCurrentTab());
        assertEquals(102, ActivityHolder.getInstance().getActivity().getId());

        collects.adapter.getView(0, null, null).findViewById(R.id.collect_refuse_btn).performClick();
        waitFor(() -> collects.adapter.getCount() == 1);
        assertEquals(2, collects.adapter.getItem(0).getId());
    }

    @Test
    public void aRefusalThatFailsToastsAndA262SignsOut() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        FriendsCollectListFragment collects = collectList(friendsActivity());
        // Status 260 gives the failure toast and keeps both rows.
        shopData("{\"refuseCollect\":{\"status\":260,\"msg\":\"失败\"}}");
        collects.adapter.getView(0, null, null).findViewById(R.id.collect_refuse_btn).performClick();
        waitFor(() -> "拒绝失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, collects.adapter.getCount());

        // Status 262 while signed in clears the member and starts login. After 300 ms and another
        // looper run no second activity has been started.
        shopData("{\"refuseCollect\":{\"status\":262,\"msg\":\"请登录\"}}");
        UserSessionManager.getInstance().setMember(new MemberVoBean());
        collects.adapter.getView(0, null, null).findViewById(R.id.collect_refuse_btn).performClick();
        waitFor(() -> UserSessionManager.getInstance().getMember() == null);
        assertEquals(LoginActivity.class.getName(), started(collects.getActivity()));
        Thread.sleep(300);
        waitFor(() -> true);
        assertNull(shadowOf(collects.getActivity()).getNextStartedActivity());
    }

    @Test
    public void withoutCollectsTheEmptyPaneShowsAndSignedOutOpensLogin() throws Exception {
        // NO_FRIENDS gives the empty collect pane. A 262 answer for the collect list instead opens
        // login, and no collect list is attached.
        shopData(NO_FRIENDS);
        FriendsActivity activity = friendsActivity();
        waitFor(() -> collectPane(activity) instanceof FriendsCollectEmptyFragment);

        shopData("{\"getCollectList\":{\"status\":262,\"msg\":\"请登录\"},\"getFriendsList\":{\"memberVos\":[]}}");
        FriendsActivity signedOut = friendsActivity();
        waitFor(() -> shadowOf(signedOut).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), started(signedOut));
        assertNull(collectPane(signedOut));
    }
}
