package com.norrano.wangou;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.callback.MessageCallback;
import com.norrano.wangou.fragment.friends.FriendsCollectFragment;
import com.norrano.wangou.fragment.friends.FriendsListEmptyFragment;
import com.norrano.wangou.fragment.friends.FriendsListFragment;
import com.norrano.wangou.request.RequestManager;

import java.util.List;

/** The member's friends, or the invite pane when he has none, above the collects they ask him to join. */
public class FriendsActivity extends Activity implements Handler.Callback {
    public static final int INVITE_ACTIVITY = 1;
    private final Handler handler = new Handler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);
        getFragmentManager().beginTransaction().replace(R.id.collect_fl, new FriendsCollectFragment()).commit();
        showFriends();
    }

    /** Shows the friends list, or the empty pane when the first page has no friend. */
    public void showFriends() {
        RequestManager.getInstance(this).requestFriendsList(MessageCallback.INSTANCE, 1, 0, handler);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 256) {
            Fragment pane = ((List<?>) msg.obj).isEmpty() ? new FriendsListEmptyFragment() : new FriendsListFragment();
            getFragmentManager().beginTransaction().replace(R.id.friends_fl, pane).commit();
        }
        return true;
    }
}
