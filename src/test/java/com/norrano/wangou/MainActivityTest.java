/*
 * Drives MainActivity through Robolectric against the shop server that ShopTestBase starts for
 * each test. It checks the latest-activities list and the Intents that a row click and menu clicks
 * start. It also checks that tab 3 shows the activity put into ActivityHolder, and that a repeated
 * launch keeps the saved ukey and does not log the start again. The screens fill from requests
 * that finish on other threads, so each check first polls the main looper with waitFor. The holder
 * and tab singletons are set before the activity is built.
 */
package com.norrano.wangou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.norrano.wangou.beando.ActivityVo;
import com.norrano.wangou.fragment.main.MainTabController;
import com.norrano.wangou.holder.ActivityHolder;
import com.norrano.wangou.util.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class MainActivityTest extends ShopTestBase {

    @Test
    public void listsTheLatestActivitiesAndOpensThem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.main_latest_list);
        // The adapter is checked only after the looper has run, because the list fills from a
        // request that completes off the main thread. waitFor fails the test after about 500
        // polls.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Apple iPhone 15  第13期", list.getAdapter().getItem(0));

        // Position 1 is the row for activity 102. The click must start DetailActivity with frg 14
        // and that actId as extras.
        shadowOf(list).performItemClick(1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(14, detail.getIntExtra("frg", 0));
        assertEquals(102L, detail.getLongExtra("actId", 0));

        // getNextStartedActivity removes the Intent it returns, so each assertion sees only the
        // start caused by the click just before it: menu item 1 opens friends, item 2 opens login.
        shadowOf(activity).clickMenuItem(1);
        assertEquals(FriendsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(2);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabThreeShowsTheChosenActivity() {
        ActivityVo chosen = new com.google.gson.Gson().fromJson("{\"id\":101}", ActivityVo.class);
        ActivityHolder.getInstance().setActivity(chosen);
        MainTabController.getInstance().setCurrentTab(3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the winner's nickname view to appear, then reads the goods name that activity
        // 101 has in the shop data.
        waitFor(() -> activity.findViewById(R.id.detail_nickname_tv) != null);
        assertEquals("Apple iPhone 15 128G 黑色", ((android.widget.TextView) activity.findViewById(R.id.index_goods_name_tv)).getText().toString());
    }

    @Test
    public void firstLaunchSavesAUkeyAndCountsTheStartOnlyOnce() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // The first launch must write exactly one AppStatTask log line, and the ukey must already
        // be saved in shared preferences when that happens.
        waitFor(() -> ShadowLog.getLogsForTag("AppStatTask").size() == 1);
        String ukey = SharedPrefUtil.getUkey(first.get());
        assertNotNull(ukey);
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // waitFor(() -> true) idles the main looper once, so work posted by the second launch runs
        // before the log count is checked. The count staying at 1 shows that the second start is
        // not counted again.
        waitFor(() -> true);
        assertEquals(ukey, SharedPrefUtil.getUkey(second));
        assertEquals(1, ShadowLog.getLogsForTag("AppStatTask").size());
    }
}
