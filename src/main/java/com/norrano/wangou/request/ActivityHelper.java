/*
 * Sends each shop request as a form-encoded HTTP POST and returns the reply's data. Each request
 * method only names its parameters and picks the type to parse data into, then calls post with
 * alternating names and values. post builds the body, sends it, reads the JSON reply, and either
 * returns data or throws ApiException. The two void methods swallow that exception. One Gson
 * instance and the CART_GOODS type are shared by every call.
 */
package com.norrano.wangou.request;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norrano.wangou.bean.FriendsCollectBean;
import com.norrano.wangou.bean.FriendsUserBean;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.Activities;
import com.norrano.wangou.beando.ActivityVo;
import com.norrano.wangou.beando.LuckyNumberWin;
import com.norrano.wangou.beando.RechargeVo;
import com.norrano.wangou.beando.ShareListVo;
import com.norrano.wangou.beando.UserBonusVo;
import com.norrano.wangou.beando.UserBuyOrderItem;
import com.norrano.wangou.exception.ApiException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The shop's HTTP client: one method per request the tasks make, each a form-encoded POST of its
 * named parameters. The reply {status,msg,data} gives data parsed into the type its task reads;
 * a status other than 256 throws ApiException with that status, an I/O failure 260.
 */
class ActivityHelper {
    /**
     * A TypeToken is needed because a Class cannot carry the GoodsVoBean element type. With it,
     * Gson builds a List of GoodsVoBean instead of a list of generic maps.
     */
    private static final Type CART_GOODS = new TypeToken<List<GoodsVoBean>>() {}.getType();
    /**
     * Gson instances are thread-safe, so this one serves every request.
     */
    private final Gson gson = new Gson();

    static ActivityHelper create(Context context) {
        // context is not used; each call gives a new helper with its own Gson.
        return new ActivityHelper();
    }

    Object requestBinnerUrl(String url) throws ApiException {
        // With Object.class, Gson leaves data in its generic form: objects as maps, arrays as
        // lists, numbers as Double and text as String.
        return post(url, Object.class);
    }

    Object requestAlreadyUserMobile(String url, String mobile) throws ApiException {
        // Posts the body mobile=<value>; a null mobile is sent as mobile= with nothing after it.
        return post(url, Object.class, "mobile", mobile);
    }

    Object requestSendMobCheck(String url, String mobile, String verifyCode) throws ApiException {
        // Two fields joined with &, as in mobile=a&verifyCode=b, each value URL-encoded.
        return post(url, Object.class, "mobile", mobile, "verifyCode", verifyCode);
    }

    Object requestShareUpload(String url, long userId, String token, String sign, long timestamp, String title, String content) throws ApiException {
        // long values are written in decimal by String.valueOf, so userId 42 becomes userId=42.
        // title and content are URL-encoded, with a space sent as +.
        return post(url, Object.class, "userId", userId, "token", token, "sign", sign, "timestamp", timestamp, "title", title, "content", content);
    }

    Object requestAdvertise(String url) throws ApiException {
        return post(url, Object.class);
    }

    Object requestFriendsList(String url, int page) throws ApiException {
        // data parses into one FriendsUserBean; page 3 sends page=3.
        return post(url, FriendsUserBean.class, "page", page);
    }

    /** Fire-and-forget statistic: a failure is only printed, since its task does not catch. */
    void requestAppStat(String url, String statParam1, String statParam2, String statParam3, String statParam4, String statParam5) {
        try {
            // post wraps IOException and RuntimeException as ApiException, so catching
            // ApiException here covers those failures too.
            post(url, Object.class, "statParam1", statParam1, "statParam2", statParam2, "statParam3", statParam3, "statParam4", statParam4, "statParam5", statParam5);
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    Object requestCollectList(String url, int page) throws ApiException {
        // Same body as requestFriendsList, but data parses into one FriendsCollectBean.
        return post(url, FriendsCollectBean.class, "page", page);
    }

    Object requestShareByActId(String url, long actId) throws ApiException {
        return post(url, Object.class, "actId", actId);
    }

    Object requestShareList(String url, int page, String filter) throws ApiException {
        // A null filter is sent as filter= with an empty value; data parses into ShareListVo.
        return post(url, ShareListVo.class, "page", page, "filter", filter);
    }

    Object requestSigned(String url) throws ApiException {
        // Posts an empty body, so only the url identifies the request.
        return post(url, Object.class);
    }

    Object requestUsableBonus(String url, long userId, String token, String sign) throws ApiException {
        // userId, token and sign are posted as given; this helper does not compute sign.
        return post(url, Object.class, "userId", userId, "token", token, "sign", sign);
    }

    Object requestDiamondBalance(String url, long userId) throws ApiException {
        return post(url, Object.class, "userId", userId);
    }

    Object requestBonusCount(String url, long userId, String token, String sign) throws ApiException {
        return post(url, Object.class, "userId", userId, "token", token, "sign", sign);
    }

    Object requestRefuseCollect(String url, int collectId) throws ApiException {
        // collectId 7 sends collectId=7, and the data comes back untyped.
        return post(url, Object.class, "collectId", collectId);
    }

    Object requestSort(String url) throws ApiException {
        return post(url, Object.class);
    }

    Object requestWinnerList(String url) throws ApiException {
        return post(url, Object.class);
    }

    Object requestUnusableBonus(String url, int page, long userId, String token, String sign) throws ApiException {
        // Unlike requestUsableBonus, this parses data into UserBonusVo and puts page first in the
        // body.
        return post(url, UserBonusVo.class, "page", page, "userId", userId, "token", token, "sign", sign);
    }

    Object requestTestPay(String url, String payload) throws ApiException {
        return post(url, Object.class, "payload", payload);
    }

    Object requestAddFriends(String url, String friendId) throws ApiException {
        // friendId is URL-encoded like every value, so a scanned text containing & or = cannot
        // split the body into other fields.
        return post(url, Object.class, "friendId", friendId);
    }

    Object requestDeleteFriends(String url, String friendId) throws ApiException {
        // Same body as requestAddFriends; only the url tells the server which action to take.
        return post(url, Object.class, "friendId", friendId);
    }

    /** Fire-and-forget: a failure is only printed, since its task does not catch. */
    void requestTestCallback(String url, String payload) {
        try {
            post(url, Object.class, "payload", payload);
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    Object requestActivityCatRemain(String url, String userId) throws ApiException {
        // userId is a String here, so it is URL-encoded like any text value.
        return post(url, Object.class, "userId", userId);
    }

    Object requestActivityInfo(String url, long activityId) throws ApiException {
        // data parses into ActivityVo; the field posted is named activityId, not actId.
        return post(url, ActivityVo.class, "activityId", activityId);
    }

    Object requestCheckTradeData(String url, String tradeId, long amount, String orderNo, String token) throws ApiException {
        // amount is a long in the form, so 500 sends amount=500 and no decimal point is ever
        // written.
        return post(url, Object.class, "tradeId", tradeId, "amount", amount, "orderNo", orderNo, "token", token);
    }

    Object requestLastBuyForOpen(String url, String userId) throws ApiException {
        return post(url, Object.class, "userId", userId);
    }

    Object requestLatestProducts(String url, int page) throws ApiException {
        // data parses into one Activities object for the requested page.
        return post(url, Activities.class, "page", page);
    }

    Object requestLoginOut(String url, long userId, String token) throws ApiException {
        return post(url, Object.class, "userId", userId, "token", token);
    }

    Object requestLuckyInfo(String url, long activityId, int page, String userId, String token) throws ApiException {
        // Mixes a long activityId, an int page and two strings; data parses into LuckyNumberWin.
        return post(url, LuckyNumberWin.class, "activityId", activityId, "page", page, "userId", userId, "token", token);
    }

    Object requestMemberBalance(String url, long userId, String sessionId, String token) throws ApiException {
        return post(url, Object.class, "userId", userId, "sessionId", sessionId, "token", token);
    }

    Object requestMemberBuyListCanBuy(String url, int page, long memberId, String token, String sessionId) throws ApiException {
        // Same body as requestMemberBuyListOpen; only the url differs, and both parse data into
        // UserBuyOrderItem.
        return post(url, UserBuyOrderItem.class, "page", page, "memberId", memberId, "token", token, "sessionId", sessionId);
    }

    Object requestMemberBuyListOpen(String url, int page, long memberId, String token, String sessionId) throws ApiException {
        return post(url, UserBuyOrderItem.class, "page", page, "memberId", memberId, "token", token, "sessionId", sessionId);
    }

    Object requestMemberInfo(String url, String userId, String token) throws ApiException {
        // Here userId is a String, unlike requestUserInfo's long; both parse data into
        // MemberVoBean.
        return post(url, MemberVoBean.class, "userId", userId, "token", token);
    }

    Object requestOrderItemDetail(String url, long orderId, long itemId) throws ApiException {
        return post(url, Object.class, "orderId", orderId, "itemId", itemId);
    }

    Object requestRechargeRecord(String url, int page, long memberId, String token, String sessionId) throws ApiException {
        // data parses into RechargeVo, with the same fields as the buy lists.
        return post(url, RechargeVo.class, "page", page, "memberId", memberId, "token", token, "sessionId", sessionId);
    }

    Object requestUsableBonusList(String url, int page, long memberId, String token, String sessionId) throws ApiException {
        // Same fields as the buy lists, but data parses into UserBonusVo.
        return post(url, UserBonusVo.class, "page", page, "memberId", memberId, "token", token, "sessionId", sessionId);
    }

    Object requestUserInfo(String url, long userId) throws ApiException {
        // userId here is a long, written in decimal; data parses into MemberVoBean.
        return post(url, MemberVoBean.class, "userId", userId);
    }

    Object requestUserInitCheck(String url, String userName) throws ApiException {
        return post(url, Object.class, "userName", userName);
    }

    Object requestUserUniqueCheck(String url, String userName) throws ApiException {
        // Same field as requestUserInitCheck; the url alone selects the check.
        return post(url, Object.class, "userName", userName);
    }

    Object requestIntFourStrings(String url, int arg1, String arg2, String arg3, String arg4, String arg5) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4, "arg5", arg5);
    }

    Object requestCartGoods(String url, String activityIds) throws ApiException {
        // activityIds is sent as one string; data parses through CART_GOODS into a List of
        // GoodsVoBean.
        return post(url, CART_GOODS, "activityIds", activityIds);
    }

    Object requestSevenStrings(String url, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4, "arg5", arg5, "arg6", arg6, "arg7", arg7);
    }

    Object requestFiveStrings(String url, String arg1, String arg2, String arg3, String arg4, String arg5) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4, "arg5", arg5);
    }

    Object requestMixedStrings(String url, String arg1, String arg2, Integer arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9) throws ApiException {
        // arg3 is a boxed Integer, so null is sent as arg3= with an empty value and 3 is sent as
        // arg3=3.
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4, "arg5", arg5, "arg6", arg6, "arg7", arg7, "arg8", arg8, "arg9", arg9);
    }

    Object requestFiveStringsRefresh(String url, String arg1, String arg2, String arg3, String arg4, String arg5) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4, "arg5", arg5);
    }

    Object requestLongStringLong(String url, long arg1, String arg2, long arg3, String arg4, String arg5) throws ApiException {
        // The generic argN names are literally the form field names posted.
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4, "arg5", arg5);
    }

    Object requestIntStringRefresh(String url, int arg1, String arg2) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2);
    }

    Object requestIntLongStrings(String url, int arg1, long arg2, String arg3, String arg4) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4);
    }

    Object requestIntStringReload(String url, int arg1, String arg2) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2);
    }

    Object requestTwoLongsStrings(String url, long arg1, long arg2, String arg3, String arg4) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4);
    }

    Object requestThreeStringsLate(String url, String arg1, String arg2, String arg3) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3);
    }

    Object requestLongThreeStrings(String url, long arg1, String arg2, String arg3, String arg4) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4);
    }

    Object requestSevenStringsRefresh(String url, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4, "arg5", arg5, "arg6", arg6, "arg7", arg7);
    }

    Object requestTwoStringsLong(String url, String arg1, String arg2, long arg3, String arg4, String arg5) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4, "arg5", arg5);
    }

    Object requestTwoStringsLongRefresh(String url, String arg1, String arg2, long arg3, String arg4, String arg5) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4, "arg5", arg5);
    }

    Object requestStringLongStrings(String url, String arg1, long arg2, String arg3, String arg4) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4);
    }

    Object requestLongTwoStrings(String url, long arg1, String arg2, String arg3) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3);
    }

    Object requestAddAddress(String url, String arg1, long arg2, String arg3, String arg4) throws ApiException {
        // Same field order and types as requestUpdateAddress; only the url tells them apart.
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4);
    }

    Object requestUpdateAddress(String url, String arg1, long arg2, String arg3, String arg4) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4);
    }

    Object requestDeleteAddress(String url, long arg1, long arg2, String arg3, String arg4) throws ApiException {
        // Two longs lead here, where add and update lead with a String.
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4);
    }

    Object requestTwoLongsStringsReload(String url, long arg1, long arg2, String arg3, String arg4) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4);
    }

    Object requestThreeLongsStrings(String url, long arg1, long arg2, long arg3, String arg4, String arg5) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4, "arg5", arg5);
    }

    Object requestStringThreeLongs(String url, String arg1, long arg2, long arg3, long arg4, String arg5, String arg6) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4, "arg5", arg5, "arg6", arg6);
    }

    Object requestStringInt(String url, String arg1, int arg2) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2);
    }

    Object requestStringIntRefresh(String url, String arg1, int arg2) throws ApiException {
        return post(url, Object.class, "arg1", arg1, "arg2", arg2);
    }

    Object requestStringLoad(String url, String arg1) throws ApiException {
        // The smallest form: one pair, arg1=<encoded value>, or arg1= when the value is null.
        return post(url, Object.class, "arg1", arg1);
    }

    /**
     * Takes alternating names and values: even indexes are names and odd indexes their values. For
     * example, post(url, T, "page", 2, "filter", "a b") builds page=2&filter=a+b. An odd count
     * reads past the end, and the ArrayIndexOutOfBoundsException is caught below as status 260.
     */
    private Object post(String url, Type type, Object... namesAndValues) throws ApiException {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < namesAndValues.length; i += 2) {
                Object value = namesAndValues[i + 1];
                // Names are appended as given, unencoded; only values pass through URLEncoder. The
                // & goes before every pair but the first.
                form.append(i == 0 ? "" : "&").append(namesAndValues[i]).append('=')
                        .append(URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Both timeouts are 10000 ms, so a server that never answers fails as 260 after about
            // ten seconds.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Setting doOutput makes HttpURLConnection send a POST instead of the default GET.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // The body must be written and closed before getInputStream, which sends the request
            // and waits for the reply.
            try (OutputStream out = connection.getOutputStream()) {
                // The body is encoded as UTF-8, matching the charset named in Content-Type.
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply;
            // An HTTP error status makes getInputStream throw IOException, so a 4xx or 5xx reply
            // ends as status 260 rather than being parsed.
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                reply = JsonParser.parseReader(in).getAsJsonObject();
            }
            // A reply without status makes get return null and getAsInt throw
            // NullPointerException. A reply that is not a JSON object throws
            // IllegalStateException. Both become 260.
            int status = reply.get("status").getAsInt();
            JsonElement msg = reply.get("msg");
            if (status != 256) {
                // ApiException is neither IOException nor RuntimeException, so the catch below
                // lets it through with the server's own status and msg. The msg is null when it is
                // absent or JSON null.
                throw new ApiException(status, msg == null || msg.isJsonNull() ? null : msg.getAsString());
            }
            // Gson returns null for a missing or JSON-null data, so a caller can receive null even
            // with status 256.
            return gson.fromJson(reply.get("data"), type);
        } catch (IOException | RuntimeException e) {
            // For example, a read timeout after 10000 ms gives ApiException(260, "网络请求失败："
            // followed by the exception's message).
            throw new ApiException(260, "网络请求失败：" + e.getMessage());
        }
    }
}
