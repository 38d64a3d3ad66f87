/*
 * The no-argument Handler constructor binds this handler to the Looper of the thread that creates
 * it, and each message is handled there. Integer codes posted to it become actions on the shared
 * CartManager. Payment result codes become a MesData with a type and state code. That MesData is
 * wrapped in a what-200 Message and sent to the buy or recharge handler, chosen by
 * control.buyPayment. The other codes forward the cart list, save the ukey for first launch,
 * request a pay service, auto login, dispatch the stored status, or clear account data.
 */
package com.norrano.wangou.control;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.CartVo;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.request.ServiceConstants;
import com.norrano.wangou.util.AccountManager;
import com.norrano.wangou.util.LogUtil;
import com.norrano.wangou.util.PayUtil;
import com.norrano.wangou.util.SharedPrefUtil;

class MessageHandler extends Handler {

    /**
     * Keeps the CartManager whose handlers, flags and fields every case reads. It is set once
     * here.
     */
    MessageHandler(CartManager control) {
        this.control = control;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Unknown codes fall to default and are ignored. 13955, 13956 and 13957 are the codes
        // PayFinishListener passes to CartManager.reportStatus.
        switch (msg.what) {

            /** 通知ui购物车更新数据 */
            case 13952:
                // Without a registered cart handler the update is dropped with only a log line. It
                // is not retried later.
                if (control.cartHandler != null) {
                    MesData mesData = new MesData();
                    mesData.setObj(CartVo.mCartList);
                    mesData.setType(16390);
                    mesData.setStateCode(256);
                    Message message1 = Message.obtain();
                    // Every message sent to the UI uses what 200. Receivers tell them apart by
                    // MesData type: 16390 for the cart, 16401 on the buy path and 16402 on the
                    // recharge path.
                    message1.what = 200;
                    message1.obj = mesData;
                    control.cartHandler.sendMessage(message1);
                    LogUtil.debug(CartManager.class, "--通知ui购物车更新数据---");
                } else {
                    LogUtil.debug(CartManager.class, "--Cart购物车Handler为null-通知ui购物车更新数据不成功--");

                }

                break;


            /** 应用首次启动--*/
            case 13953:
                // With a null ukey nothing is saved and onFirstLaunch is skipped. Otherwise the
                // ukey is written to preferences before onFirstLaunch runs.
                if (control.ukey != null) {
                    LogUtil.debug(getClass(), "--应用第一次启动--写入ukey到文件和shareSPf中--");
                    SharedPrefUtil.saveUkey(control.context, control.ukey);
                    CartManager.onFirstLaunch(control, control.ukey);
                }
                break;

            /** 支付成功--通知ui支付成功--*/
            case 13955:
                Message msgUi = Message.obtain();
                msgUi.what = 200;
                // buyPayment alone picks the receiver. When it is true only buyHandler is
                // considered, so a null buyHandler means no one is told, even if rechargeHandler
                // exists.
                if (control.buyPayment) {
                    if (control.buyHandler != null) {
                        MesData mesData = new MesData();
                        mesData.setType(16401);
                        mesData.setStateCode(550);
                        msgUi.obj = mesData;
                        control.buyHandler.sendMessage(msgUi);
                        LogUtil.warn(getClass(), "---购买支付成功--");
                    }
                } else {
                    if (control.rechargeHandler != null) {
                        MesData mesData = new MesData();
                        mesData.setType(16402);
                        mesData.setStateCode(550);
                        msgUi.obj = mesData;
                        control.rechargeHandler.sendMessage(msgUi);
                        LogUtil.warn(getClass(), "---充值支付成功--");
                        // Only the recharge success path resets the pending item. Buy success and
                        // every failure, cancel or missing-plugin case leave pendingItem as it is.
                        if (control.pendingItem != null) {
                            control.resetPending(control.pendingItem, false);
                        }
                    }
                }
                break;

            /** 支付失败--*/
            case 13956:
                // msg.obj must be a String or null here; any other object throws
                // ClassCastException. The text is logged and also copied into the MesData error
                // message.
                String errorMes = (String) msg.obj;
                LogUtil.debug(getClass(), errorMes);

                Message msgUi1 = Message.obtain();
                msgUi1.what = 200;
                // Same shape as the success case but with state code 551. For example, buyPayment
                // false with a recharge handler sends type 16402, state 551 and this error text.
                if (control.buyPayment) {
                    if (control.buyHandler != null) {
                        MesData mesData = new MesData();
                        mesData.setType(16401);
                        mesData.setStateCode(551);
                        mesData.setErrorMes(errorMes);
                        msgUi1.obj = mesData;
                        control.buyHandler.sendMessage(msgUi1);
                        LogUtil.warn(getClass(), "---购买支付失败--");
                    }
                } else {
                    if (control.rechargeHandler != null) {
                        MesData mesData = new MesData();
                        mesData.setType(16402);
                        mesData.setStateCode(551);
                        mesData.setErrorMes(errorMes);
                        msgUi1.obj = mesData;
                        control.rechargeHandler.sendMessage(msgUi1);
                        LogUtil.warn(getClass(), "---充值支付失败--");
                    }
                }
                break;

            /** 支付取消--*/
            case 13957:
                String errorMes1 = (String) msg.obj;
                LogUtil.debug(getClass(), errorMes1);
                Message msgUi2 = Message.obtain();
                msgUi2.what = 200;
                if (control.buyPayment) {
                    if (control.buyHandler != null) {
                        MesData mesData = new MesData();
                        mesData.setType(16401);
                        mesData.setStateCode(553);
                        mesData.setErrorMes(errorMes1);
                        msgUi2.obj = mesData;
                        control.buyHandler.sendMessage(msgUi2);
                        LogUtil.warn(getClass(), "---购买支付取消--");
                    }
                } else {
                    if (control.rechargeHandler != null) {
                        MesData mesData = new MesData();
                        mesData.setType(16402);
                        mesData.setStateCode(553);
                        mesData.setErrorMes(errorMes1);
                        msgUi2.obj = mesData;
                        control.rechargeHandler.sendMessage(msgUi2);
                        LogUtil.warn(getClass(), "---充值支付取消--");
                    }
                }
                break;

            case 13969:
                // Passes this handler itself to PayUtil.requestService along with
                // ServiceConstants.serviceId.
                PayUtil.requestService(this, ServiceConstants.serviceId);
                break;

            /** 身份校验成功回调--*/
            case 13958:
                LogUtil.debug(getClass(), "---身份效验成功，本地自动登录--");
                control.autoLogin();
                break;

            /** 处理status状态--*/
            case 13970:
                // The status comes from control.status_code at the time this message is handled,
                // not from the message. The field must therefore be set before the message is
                // sent.
                CartManager.dispatchStatus(control, control.status_code);
                break;

            /** 清空账户数据--*/
            case 13960:
                AccountManager.getInstance().clear();
                break;

            /** 未安装插件--*/
            case 13968:
                String errorMes2 = (String) msg.obj;
                LogUtil.debug(getClass(), errorMes2);
                Message msgUi3 = Message.obtain();
                msgUi3.what = 200;
                if (control.buyPayment) {
                    if (control.buyHandler != null) {
                        MesData mesData = new MesData();
                        mesData.setType(16401);
                        // A missing plugin is reported with state code 560 on whichever handler
                        // buyPayment selects, carrying the text from msg.obj.
                        mesData.setStateCode(560);
                        mesData.setErrorMes(errorMes2);
                        msgUi3.obj = mesData;
                        control.buyHandler.sendMessage(msgUi3);
                        LogUtil.warn(getClass(), "--未安装插件--");
                    }
                } else {
                    if (control.rechargeHandler != null) {
                        MesData mesData = new MesData();
                        mesData.setType(16402);
                        mesData.setStateCode(560);
                        mesData.setErrorMes(errorMes2);
                        msgUi3.obj = mesData;
                        control.rechargeHandler.sendMessage(msgUi3);
                        LogUtil.warn(getClass(), "--未安装插件--");
                    }
                }
                break;

            default:
                break;
        }
    }

    private final CartManager control;

}
