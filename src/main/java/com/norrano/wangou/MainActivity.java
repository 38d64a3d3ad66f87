/*
 * Launch screen that first binds CartManager to itself, then either shows the activity held in
 * ActivityHolder when tab 3 is current, or fetches page 1 of the latest activities into a plain
 * list. Each loaded page is appended to latest and the whole adapter rebuilt, so a row position
 * indexes straight into latest when a click opens DetailActivity. The options menu opens friends
 * or login. A pay result returned under request code 13961 is mapped to a status code and posted
 * to CartManager's handler.
 */
package com.norrano.wangou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.norrano.wangou.beando.ActivityVo;
import com.norrano.wangou.callback.MessageCallback;
import com.norrano.wangou.control.CartManager;
import com.norrano.wangou.fragment.detail.IndexFragment;
import com.norrano.wangou.fragment.main.MainTabController;
import com.norrano.wangou.holder.ActivityHolder;
import com.norrano.wangou.request.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher. Tab 0 lists the latest activities, a row opening its page; tab 3 shows the
 * activity chosen in ActivityHolder. It is CartManager's activity and pay activity.
 */
public class MainActivity extends Activity implements Handler.Callback {
    private final Handler handler = new Handler(this);
    private final List<ActivityVo> latest = new ArrayList<>();
    private ListView latestList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before anything else uses CartManager, since init creates the handler that
        // reportStatus posts to in onActivityResult.
        CartManager.getInstance().init(this);
        latestList = (ListView) findViewById(R.id.main_latest_list);
        latestList.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, DetailActivity.class)
                .putExtra("frg", 14).putExtra("actId", latest.get(position).getId())));
        // On tab 3 the list is hidden and no latest request is made, so latest stays empty.
        if (MainTabController.getInstance().getCurrentTab() == 3) {
            latestList.setVisibility(View.GONE);
            getFragmentManager().beginTransaction()
                    .replace(R.id.main_content, IndexFragment.newInstance(ActivityHolder.getInstance().getActivity().getId())).commit();
        } else {
            RequestManager.getInstance(this).requestLatestProduct(MessageCallback.INSTANCE, 1, 0, handler);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 256) {
            // Pages accumulate rather than replace: a second page of 10 after a first of 10 gives
            // 20 rows.
            latest.addAll((List<ActivityVo>) msg.obj);
            List<String> rows = new ArrayList<>();
            for (ActivityVo activity : latest) {
                // MessageCallback puts the request's data straight into obj, so each row is the
                // product name followed by the issue number.
                rows.add(activity.getProductVo().getName() + "  第" + activity.getQishu() + "期");
            }
            latestList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, R.string.menu_friends);
        menu.add(0, 2, 0, R.string.menu_login);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than id 1 opens the login screen.
        startActivity(new Intent(this, item.getItemId() == 1 ? FriendsActivity.class : LoginActivity.class));
        return true;
    }

    /** The Ping++ result of CartManager.payByCharge: success, fail or cancel. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 13961) {
            String result = data == null ? null : data.getStringExtra("pay_result");
            // Anything other than success or cancel counts as failure (13956), including a missing
            // intent, which gives a null result.
            int what = "success".equals(result) ? 13955 : "cancel".equals(result) ? 13957 : 13956;
            CartManager.reportStatus(CartManager.getInstance(), what);
        }
    }
}
