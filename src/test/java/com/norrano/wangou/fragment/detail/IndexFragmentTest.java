/*
 * Tests IndexFragment inside DetailActivity. The activity is opened with frg 14 and an actId, or
 * frg 13 and a productId, and runs against the shop data. The tests cover a drawn activity's
 * winner panel, the countdown and computing states, paging and refreshing of the join list, the
 * buttons that start other screens, and the page-by-page search for a product's newest issue. The
 * helpers find the fragment in content_fl, read TextViews, click a view and return the Intent it
 * started, and count the rows in index_join_ll. Some tests stop and restart the server to check
 * behaviour on failed requests.
 */
package com.norrano.wangou.fragment.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.OtherActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.ShopTestBase;
import com.norrano.wangou.ZoneActivity;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.control.CartManager;
import com.norrano.wangou.shaidan.EvlauateShareActivity;
import com.norrano.wangou.view.MoreView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import stubs.ShopServer;

public class IndexFragmentTest extends ShopTestBase {

    private static DetailActivity openActivity(long actId) {
        return launch(DetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("frg", 14).putExtra("actId", actId));
    }

    /**
     * The first child of android.R.id.content is the activity's own root view.
     */
    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static IndexFragment index(Activity activity) {
        // Null while no fragment is in content_fl, as after a frg 13 search that finds no issue.
        return (IndexFragment) activity.getFragmentManager().findFragmentById(R.id.content_fl);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes and returns the latest Intent, or null if the click started
     * nothing.
     */
    private static Intent clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int joinRows(Activity activity) {
        return ((LinearLayout) activity.findViewById(R.id.index_join_ll)).getChildCount();
    }

    @Test
    public void aDrawnActivityShowsItsWinnerWhoseZoneOpens() {
        DetailActivity activity = openActivity(101);
        // Activity 101 is drawn in the shop data. Each text is a fixed label joined to the loaded
        // value, for example 期号： plus issue 12.
        waitFor(() -> activity.findViewById(R.id.detail_nickname_tv) != null);
        assertEquals("Apple iPhone 15 128G 黑色", text(activity, R.id.index_goods_name_tv));
        assertEquals("期号：12", text(activity, R.id.detail_qishu_tv));
        assertEquals("获得者：张三", text(activity, R.id.detail_nickname_tv));
        assertEquals("用户ID：1001", text(activity, R.id.detail_user_id_tv));
        assertEquals("幸运号码：10000086", text(activity, R.id.detail_lottery_num_tv));
        assertEquals("本期参与：25人次", text(activity, R.id.detail_join_time_tv));
        assertEquals("揭晓时间：2026-12-01 20:30:00", text(activity, R.id.detail_time_tv));

        // The nickname click opens the winner's zone with frg 11 and userId 1001. The zone's text
        // then shows the name and the ID on two lines.
        Intent zone = clickAndGetStarted(activity, R.id.detail_nickname_tv);
        assertEquals(11, zone.getIntExtra("frg", 0));
        assertEquals(1001L, zone.getLongExtra("userId", 0));
        ZoneActivity zoneActivity = launch(ZoneActivity.class, zone);
        waitFor(() -> ((TextView) content(zoneActivity)).getText().toString().equals("张三\nID：1001"));

        // The final result image opens another DetailActivity for the same actId.
        Intent result = clickAndGetStarted(activity, R.id.detail_final_result_Iv);
        assertEquals(DetailActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(101L, result.getLongExtra("actId", 0));
    }

    @Test
    public void theCountdownAsksForTheRecordsAtZeroAndOpensTheComputingPage() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        DetailActivity counting = openActivity(102);
        waitFor(() -> counting.findViewById(R.id.detail_timer_tv) != null);
        // Activity 102 starts at 05:00. The server is stopped so the request made at zero fails.
        // Idling 310 virtual seconds covers the 300-second countdown with room to spare.
        assertEquals("05:00", text(counting, R.id.detail_timer_tv));
        ShopServer.stop();
        ShadowLooper.idleMainLooper(310, TimeUnit.SECONDS);
        assertEquals("00:00", text(counting, R.id.detail_timer_tv));
        // The finish listener's first log line ends with actId and the id, here actId102.
        assertTrue(ShadowLog.getLogsForTag("CountDownFinishListener").get(0).msg.endsWith("actId102"));
        // The records request reaches CartManager, which keeps its failed state.
        Field statusCode = CartManager.class.getDeclaredField("status_code");
        statusCode.setAccessible(true);
        // status_code is private and read by reflection, and polled until CartManager holds 260
        // after the failed request.
        waitFor(() -> {
            try {
                return statusCode.getInt(CartManager.getInstance()) == 260;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // The server is restarted so that the next launch can load activity 103.
        ShopServer.start(8765, "stubs/shop.json");

        DetailActivity computing = openActivity(103);
        waitFor(() -> computing.findViewById(R.id.detail_timer_tv) != null);
        // Activity 103 shows the computing text instead of a timer. Tapping the timer's parent
        // opens a page with actId 103 and isComputing true.
        assertEquals("正在计算中...", text(computing, R.id.detail_timer_tv));
        View panel = (View) computing.findViewById(R.id.detail_timer_tv).getParent();
        panel.performClick();
        Intent page = shadowOf(computing).getNextStartedActivity();
        assertEquals(103L, page.getLongExtra("actId", 0));
        assertTrue(page.getBooleanExtra("isComputing", false));
    }

    @Test
    public void theJoinListLoadsItsNextPageAtTheFooterUntilWhole() {
        DetailActivity activity = openActivity(101);
        // The first page gives 10 rows and hasMore is true. Scrolling far past the end and sending
        // a move event asks for the next page. After that the list has 15 rows, hasMore is false
        // and no MoreView footer row remains.
        waitFor(() -> joinRows(activity) == 10);
        IndexFragment fragment = index(activity);
        assertTrue(fragment.productHolder.hasMore());
        fragment.scrollView.scrollTo(0, 100000);
        fragment.scrollView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        // Advances the clock one second so that a delayed load posted by the scroll gets to run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> !fragment.productHolder.hasMore() && joinRows(activity) == 15);
        LinearLayout rows = activity.findViewById(R.id.index_join_ll);
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertFalse(rows.getChildAt(i) instanceof MoreView);
        }

        // Activity 103 has nobody joined, which shows the toast instead of rows.
        openActivity(103);
        waitFor(() -> "亲，还无人参加，等你哦！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pullToRefreshReloadsAndStopsTheSpinner() throws Exception {
        DetailActivity activity = openActivity(101);
        waitFor(() -> joinRows(activity) == 10);
        SwipeRefreshLayout refresh = index(activity).refreshLayout;
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
        // The refresh leaves 10 rows rather than 20, so the first page replaces the rows instead
        // of being appended.
        assertEquals(10, joinRows(activity));

        ShopServer.stop();
        // With the server stopped, the failed refresh must still switch the spinner off, or this
        // wait times out.
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
    }

    @Test
    public void theButtonsOpenTheNewestIssueTheWebPageAndTheShares() {
        DetailActivity activity = openActivity(101);
        // The buttons are clicked only after the activity info has loaded.
        waitFor(() -> index(activity).productHolder.getActivityInfo() != null);

        // The newest button sends frg 13. Launching that Intent loads activity 105 for the same
        // product.
        Intent newest = clickAndGetStarted(activity, R.id.index_newest_btn);
        assertEquals(13, newest.getIntExtra("frg", 0));
        DetailActivity product = launch(DetailActivity.class, newest);
        waitFor(() -> index(product) != null && index(product).productHolder.getActivityInfo() != null);
        assertEquals(105, index(product).productHolder.getActivityInfo().getId());

        Intent web = clickAndGetStarted(activity, R.id.index_web_btn);
        assertEquals(15, web.getIntExtra("frg", 0));
        // The web button sends frg 15 and the product detail URL ending in product id 1.
        // OtherActivity takes its title from that page.
        assertEquals(Config.RequestUrls.s_productDetail + "1", web.getStringExtra("webUrl"));
        assertEquals("图文详情", launch(OtherActivity.class, web).getTitle().toString());

        // The share button sends goodsId 1, and the share list it opens shows two rows.
        Intent shares = clickAndGetStarted(activity, R.id.index_share_btn);
        assertEquals(1L, shares.getLongExtra("goodsId", 0));
        EvlauateShareActivity shareActivity = launch(EvlauateShareActivity.class, shares);
        ListView list = (ListView) content(shareActivity);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void theNewestIssueOfAProductIsLookedForPageByPageUntilAnEmptyPage() throws Exception {
        StringBuilder latest = new StringBuilder();
        // Builds 12 latest activities with ids 201 to 212, all for product 1 except i = 11, which
        // is id 211 for product 9.
        for (int i = 1; i <= 12; i++) {
            latest.append(i == 1 ? "" : ",").append("{\"id\":").append(200 + i)
                    .append(",\"productVo\":{\"id\":").append(i == 11 ? 9 : 1).append("}}");
        }
        shopData("{\"Latest_productUrl\":{\"activities\":[" + latest + "]},"
                + "\"activityInfo\":[{\"id\":211,\"productVo\":{\"id\":9,\"name\":\"旧款\"}}]}");
        Intent product = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("frg", 13);
        // Product 9 is found in the latest list as activity 211, and that activity is shown.
        DetailActivity found = launch(DetailActivity.class, product.putExtra("productId", 9L));
        waitFor(() -> index(found) != null && index(found).productHolder.getActivityInfo() != null);
        assertEquals(211, index(found).productHolder.getActivityInfo().getId());

        // putExtra on the same Intent replaces productId, so this launch asks for product 99,
        // which no activity matches.
        DetailActivity missing = launch(DetailActivity.class, product.putExtra("productId", 99L));
        // The search must log exactly five times under LatestProductTask and stop there. The sleep
        // and the extra idle show that no sixth request follows and that no fragment is added.
        waitFor(() -> ShadowLog.getLogsForTag("LatestProductTask").size() == 5);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(5, ShadowLog.getLogsForTag("LatestProductTask").size());
        assertNull(index(missing));
    }
}
