/*
 * Exercises the CartManager singleton: payment results, third-party login, cart refresh, identity
 * check, records and refusal requests, and the status 262 sign-out. A MainActivity is built before
 * each test. Most tests point one of CartManager's handler fields at the base class's recorder.
 * states then filters the recorded messages with what 200 by MesData type and returns their state
 * codes in arrival order. Results arrive off the main thread, so each check waits with waitFor
 * first.
 */
package com.norrano.wangou.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Message;
import android.view.ViewGroup;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.ShopTestBase;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.ActivityVo;
import com.norrano.wangou.beando.CartVo;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.UserSessionManager;
import com.norrano.wangou.util.SharedPrefUtil;
import com.pingplusplus.android.PaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class CartManagerTest extends ShopTestBase {
    private MainActivity activity;
    private CartManager cart;

    @Before
    public void startApp() {
        // Later tests read started activities, toasts' context and shared preferences through this
        // MainActivity instance.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        cart = CartManager.getInstance();
    }

    /**
     * The cast runs before the what test, so the obj of each recorded message must be a MesData or
     * null. getType is reached only for messages with what 200.
     */
    private List<Integer> states(int type) {
        List<Integer> states = new ArrayList<>();
        for (Message msg : received) {
            MesData mesData = (MesData) msg.obj;
            if (msg.what == 200 && mesData.getType() == type) {
                states.add(mesData.getStateCode());
            }
        }
        return states;
    }

    @Test
    public void payWithoutThePlugInFailsToTheBuyOrRechargeHandler() {
        cart.buyHandler = recorder;
        cart.pay("t1", "goods", 1.0, true);
        // With true the outcome goes to buyHandler under type 16401, as state 551 and then 560,
        // together with a failure toast. With false the same two states go to rechargeHandler
        // under 16402.
        waitFor(() -> states(16401).size() == 2);
        assertEquals(List.of(551, 560), states(16401));
        assertEquals("支付失败!", ShadowToast.getTextOfLatestToast());

        cart.rechargeHandler = recorder;
        cart.pay("t2", "goods", 1.0, false);
        waitFor(() -> states(16402).size() == 2);
        assertEquals(List.of(551, 560), states(16402));
    }

    @Test
    public void aCancelTakesTheCancelPathAndARechargeClearsThePendingItem() {
        cart.buyHandler = recorder;
        cart.buyPayment = true;
        // Drives PayFinishListener directly, and buyPayment picks the handler. fail with code -3
        // gives state 553 and the cancel toast. succeed on a recharge gives 550 and clears
        // pendingItem.
        new PayFinishListener(cart, "t1").fail(-3, "cancel");
        waitFor(() -> states(16401).contains(553));
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());

        cart.rechargeHandler = recorder;
        cart.buyPayment = false;
        cart.pendingItem = new GoodsVoBean();
        new PayFinishListener(cart, "t2").succeed();
        waitFor(() -> states(16402).contains(550));
        assertNull(cart.pendingItem);
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payByChargeOpensThePaymentScreenWhoseFailReachesTheHandler() {
        cart.buyHandler = recorder;
        // payByCharge must start PaymentActivity for result with request code 13961. That screen
        // is finishing right after setup, and passing its result code and Intent back to the main
        // activity must reach buyHandler as state 551.
        cart.payByCharge("{\"id\":\"ch_1\"}", true);
        waitFor(() -> true);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(13961, started.requestCode);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, started.intent).setup().get();
        assertTrue(payment.isFinishing());
        shadowOf(activity).receiveResult(started.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        waitFor(() -> states(16401).contains(551));
    }

    @Test
    public void loginSavesTheMemberOnlyForAnAccountOnThePlatform() {
        // login(2) finds no stored account, so nothing is saved and nothing is sent. After a user
        // id, name and token are put into the QQ platform's db, login(3) sends 256 under type 3,
        // sets member 1001 in the session and saves the token.
        cart.login(2, recorder);
        waitFor(() -> true);
        assertNull(UserSessionManager.getInstance().getMember());
        assertTrue(received.isEmpty());

        PlatformDb db = ShareSDK.getPlatform("QQ").getDb();
        db.putUserId("1001");
        db.putUserName("张三");
        db.putToken("t1001");
        cart.login(3, recorder);
        waitFor(() -> states(3).equals(List.of(256)));
        assertEquals(1001, UserSessionManager.getInstance().getMember().getId());
        assertEquals("t1001", SharedPrefUtil.getMember(activity).getToken());
    }

    @Test
    public void theLoginScreenClosesOnACompletedSignIn() {
        ShareSDK.getPlatform("Wechat").getDb().putUserId("1002");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen's content holds three buttons. With a Wechat user id stored, clicking
        // the first must set member 1002 and finish the screen.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, buttons.getChildCount());
        buttons.getChildAt(0).performClick();
        waitFor(login::isFinishing);
        assertEquals(1002, UserSessionManager.getInstance().getMember().getId());
    }

    @Test
    public void updateCartAppendsTheShopsGoodsAndTellsTheCart() {
        cart.cartHandler = recorder;
        // Two comma-separated ids give two entries appended to the static cart list, the first
        // named Apple iPhone 15, and the cart handler gets state 256 under type 16390.
        cart.updateCart("105,102");
        waitFor(() -> states(16390).equals(List.of(256)));
        assertEquals(2, CartVo.mCartList.size());
        assertEquals("Apple iPhone 15", CartVo.mCartList.get(0).getName());
    }

    @Test
    public void aSavedMemberPassesTheIdentityCheck() {
        MemberVoBean member = new MemberVoBean();
        member.setId(1001);
        member.setToken("t1001");
        SharedPrefUtil.saveMember(activity, member);
        // init starts from the member saved in preferences. The session member is set only once
        // the request behind it completes, hence the wait.
        cart.init(activity);
        waitFor(() -> UserSessionManager.getInstance().getMember() != null);
        assertEquals(1001, UserSessionManager.getInstance().getMember().getId());
    }

    @Test
    public void status262OfARequestWithNoHandlerClearsTheAccountAndOpensLogin() throws Exception {
        // With the shop answering activityInfo with status 262 and a null handler, CartManager
        // clears both the session member and the saved member and starts LoginActivity from the
        // main activity.
        shopData("{\"activityInfo\":{\"status\":262,\"msg\":\"请重新登录\"}}");
        MemberVoBean member = new MemberVoBean();
        SharedPrefUtil.saveMember(activity, member);
        UserSessionManager.getInstance().setMember(member);
        cart.requestRecords(null, 101, 16484);
        waitFor(() -> UserSessionManager.getInstance().getMember() == null);
        assertNull(SharedPrefUtil.getMember(activity));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void shareToastRecordsAndRefuseReachTheirTargets() {
        cart.share("Wechat", "万购", "一起来");
        // The share log is asserted without waiting, so share writes it on the calling thread. The
        // toast and both requests are awaited.
        assertFalse(ShadowLog.getLogsForTag("ShareListener").isEmpty());

        cart.showToast("你好");
        waitFor(() -> "你好".equals(ShadowToast.getTextOfLatestToast()));

        // requestRecords for 101 delivers the ActivityVo with id 101 under type 16484.
        // refuseCollect then gives 256 under 16501 and leaves ukey set.
        cart.requestRecords(recorder, 101, 16484);
        waitFor(() -> !states(16484).isEmpty());
        MesData records = (MesData) received.get(received.size() - 1).obj;
        assertEquals(101, ((ActivityVo) records.getObj()).getId());

        cart.refuseCollect(recorder, 2);
        waitFor(() -> states(16501).equals(List.of(256)));
        assertNotNull(cart.ukey);
    }
}
