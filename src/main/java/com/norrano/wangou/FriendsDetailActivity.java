/*
 * Shows the friend-invite pane inside the shared frame layout when the frg extra is 2, which is
 * also the value read when the extra is absent.
 */
package com.norrano.wangou;

import android.app.Activity;
import android.os.Bundle;

import com.norrano.wangou.fragment.friends.FriendsInviteFragment;

/** frg 2: inviting friends. */
public class FriendsDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        // Any other frg value leaves the frame empty, since this is the only branch.
        if (getIntent().getIntExtra("frg", 2) == 2) {
            getFragmentManager().beginTransaction().replace(R.id.content_fl, new FriendsInviteFragment()).commit();
        }
    }
}
