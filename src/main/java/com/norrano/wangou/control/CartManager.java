/*
 * Central singleton that ties the main screen to cart, payment, third-party sign-in, sharing and
 * app-stat requests. init must run first, from MainActivity: it stores the activity in three
 * fields and creates the MessageHandler that status codes such as 13953, 13969 and 13970 are
 * posted to. Results with a target handler are wrapped as MesData in what=200 messages; results
 * without one surface only when they fail, through status_code and a 13970 post. Sign-in listeners
 * end in handleLoginResult, which stores the member in the session and in preferences before
 * telling the caller.
 */
package com.norrano.wangou.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import c.b.BP;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.UserSessionManager;
import com.norrano.wangou.request.RequestManager;
import com.norrano.wangou.response.BaseCallback;
import com.norrano.wangou.util.SharedPrefUtil;

import java.util.Timer;
import java.util.UUID;

/**
 * The app's control centre: cart, payment, sign-in, share and the status of its requests. Its
 * pieces report through MessageHandler, which turns status codes into what=200 MesData messages
 * for the screens' handlers.
 */
public class CartManager extends BaseCallback {
    /**
     * One shared instance, created on first use under the class lock.
     */
    private static CartManager instance;

    Activity activity;
    public Context context;
    Activity payActivity;
    public Handler cartHandler;
    public Handler buyHandler;
    public Handler rechargeHandler;
    /**
     * Set by pay and payByCharge before the payment starts, so later handling can tell which kind
     * of payment is running.
     */
    boolean buyPayment;
    String ukey;
    /**
     * Holds the failed state code of a result that had no handler until the 13970 message is
     * handled.
     */
    int status_code;
    GoodsVoBean pendingItem;
    Handler handler;

    public static synchronized CartManager getInstance() {
        if (instance == null) {
            instance = new CartManager();
        }
        return instance;
    }

    /** Binds to the app's main activity; a first start saves a new ukey, a saved member is checked. */
    public void init(Activity activity) {
        this.activity = activity;
        this.context = activity;
        this.payActivity = activity;
        // Must come before the ukey step, since a first start posts 13953 to this handler.
        handler = new MessageHandler(this);
        ukey = SharedPrefUtil.getUkey(context);
        if (ukey == null) {
            // The field is set before the post, so the new key is already in place whenever the
            // 13953 message is handled.
            ukey = UUID.randomUUID().toString();
            handler.sendEmptyMessage(13953);
        }
        MemberVoBean member = SharedPrefUtil.getMember(context);
        if (member != null) {
            // The id is turned into text by concatenation, so 42 becomes "42"; the result, under
            // code 13958, goes to IdleCallback with this manager's own handler.
            RequestManager.getInstance(activity).requestMemberInfo(new IdleCallback(this), "" + member.getId(), member.getToken(), 13958, handler);
        }
    }

    /** Passes the result to the request's handler; with none, a failed state goes through dispatchStatus. */
    @Override
    public void onResult(int stateCode, String message, Object data, Integer requestCode, Handler handler) {
        // With a handler the result always goes out, whatever its state, and the error text rides
        // along in errorMes.
        if (handler != null) {
            MesData mesData = new MesData();
            mesData.setType(requestCode);
            mesData.setStateCode(stateCode);
            mesData.setObj(data);
            mesData.setErrorMes(message);
            Message msg = Message.obtain();
            msg.what = 200;
            msg.obj = mesData;
            handler.sendMessage(msg);
        } else if (stateCode != 256) {
            status_code = stateCode;
            this.handler.sendEmptyMessage(13970);
        }
    }

    public void updateCart(String activityIds) {
        RequestManager.getInstance(activity).requestCartGoods(new CartListCallback(this), activityIds, 13952, handler);
    }

    public void pay(String tradeId, String name, double money, boolean buy) {
        buyPayment = buy;
        handler.sendEmptyMessage(13969);
        // The fourth argument false is passed unchanged; the outcome goes to PayFinishListener,
        // which is given the trade id.
        BP.pay(tradeId, name, money, false, new PayFinishListener(this, tradeId));
    }

    public void payByCharge(String chargeJson, boolean buy) {
        buyPayment = buy;
        // Starting the payment is moved to the UI thread, so payByCharge can be called from
        // another thread; MainActivity.onActivityResult picks up its result under request code
        // 13961.
        activity.runOnUiThread(new PaymentStarter(this, chargeJson));
    }

    /** 1 Wechat, 2 SinaWeibo, 3 QQ; a completed sign-in reaches handler through handleLoginResult. */
    public void login(int type, Handler handler) {
        Platform platform;
        PlatformActionListener listener;
        switch (type) {
            case 1:
                platform = ShareSDK.getPlatform("Wechat");
                listener = new WechatLoginListener(this, handler);
                break;
            case 2:
                platform = ShareSDK.getPlatform("SinaWeibo");
                listener = new SinaLoginListener(this, handler);
                break;
            case 3:
                platform = ShareSDK.getPlatform("QQ");
                listener = new QqLoginListener(this, handler);
                break;
            // Any other type returns without touching a platform, so no message ever reaches
            // handler.
            default:
                return;
        }
        platform.setPlatformActionListener(listener);
        // showUser(null) asks for the signed-in user's own profile; completion goes to the
        // listener set just above.
        platform.showUser(null);
    }

    public void share(String platformName, String title, String text) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // Each call sets a new ShareListener on the platform, replacing whatever listener it had,
        // such as a sign-in one.
        platform.setPlatformActionListener(new ShareListener(this));
        platform.share(title, text);
    }

    /** Requests the activity again shortly, once its draw should be known. */
    public void requestRecords(Handler h, long actId, int type) {
        // Each call starts a new daemon Timer that runs the task once, 500 ms later, on the
        // timer's own thread.
        new Timer(true).schedule(new ScheduledTask(this, actId, type, h), 500L);
    }

    public void refuseCollect(Handler h, int id) {
        // This manager is the callback, so the outcome reaches h through onResult as a what=200
        // MesData of type 16501.
        RequestManager.getInstance(activity).requestRefuseCollect(this, id, 16501, h);
    }

    public void showToast(String msg) {
        activity.runOnUiThread(new ToastTask(this, msg));
    }

    void autoLogin() {
        UserSessionManager.getInstance().setMember(SharedPrefUtil.getMember(context));
    }

    void resetPending(GoodsVoBean item, boolean keep) {
        // Passing keep as false clears the pending item, whatever item is given.
        pendingItem = keep ? item : null;
    }

    public static void reportStatus(CartManager c, int what) {
        // Needs init to have run, since handler is created only there.
        c.handler.sendEmptyMessage(what);
    }

    static void onFirstLaunch(CartManager c, String ukey) {
        // Sends the ukey with the device model, OS release and package name under code 16502; no
        // callback or handler is passed.
        RequestManager.getInstance(c.activity).requestAppStat(16502, ukey, Build.MODEL, Build.VERSION.RELEASE, c.context.getPackageName(), "android");
    }

    /** 262: the sign-in has expired, so the account is cleared and the login screen opens. */
    static void dispatchStatus(CartManager c, int code) {
        // Only 262 acts; every other code is ignored here.
        if (code == 262) {
            reportStatus(c, 13960);
            c.activity.startActivity(new Intent(c.activity, LoginActivity.class));
        }
    }

    /** Asks the shop to check a paid trade; only its id is known here, so it also stands for the order. */
    static void verifyTrade(CartManager c, String tradeId) {
        MemberVoBean member = UserSessionManager.getInstance().getMember();
        // The trade id fills both the trade and order slots, with 0 between them; with no member
        // in the session the token is an empty string.
        RequestManager.getInstance(c.activity).requestCheckTradeData(new PassiveCallback(c), tradeId, 0, tradeId,
                member == null ? "" : member.getToken(), 13959, c.handler);
    }

    static void handleLoginResult(CartManager c, Handler handler, Platform platform, int tag) {
        PlatformDb db = platform.getDb();
        MemberVoBean member = new MemberVoBean();
        // Long.parseLong throws on a non-numeric platform user id, in which case nothing is stored
        // and handler gets no message.
        member.setId(Long.parseLong(db.getUserId()));
        member.setName(db.getUserName());
        member.setHeadImg(db.getUserIcon());
        member.setToken(db.getToken());
        // The member is stored in the session, then in preferences, both before the message, so
        // the receiving screen already finds him signed in.
        UserSessionManager.getInstance().setMember(member);
        SharedPrefUtil.saveMember(c.context, member);
        MesData mesData = new MesData();
        mesData.setType(tag);
        mesData.setStateCode(256);
        // The MesData type carries the caller's tag, and state 256 is what LoginActivity checks
        // before closing.
        handler.obtainMessage(200, mesData).sendToTarget();
    }
}
