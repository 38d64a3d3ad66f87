/*
 * Builds every back-end endpoint URL once, at class load, by appending a fixed path to HOST. HOST
 * is read from the wangou.host system property, or else a local address on port 8765. Because the
 * constants are static finals built from HOST, setting the property after these classes load
 * changes none of them.
 */
package com.norrano.wangou.config;

/**
 * Where the shop's back end answers. HOST comes from the system property wangou.host; without it,
 * the stand-in shop server on this machine (stubs.ShopServer, port 8765).
 */
public class Config {
    /**
     * HOST must end in a slash, because each path is appended directly; a host without one would
     * run into the path, giving hostactivityInfo.
     */
    public static final String HOST = System.getProperty("wangou.host", "http://localhost:8765/");

    /** One endpoint per request; the last path segment names it. */
    public static class RequestUrls {
        /**
         * HOST is not a compile-time constant, so reading any constant here first initializes
         * Config, and every URL is built from that single read of the property.
         */
        public static final String s_ActivityCatRemain = HOST + "ActivityCatRemain";
        public static final String s_activityInfo = HOST + "activityInfo";
        public static final String s_addAddress = HOST + "addAddress";
        public static final String s_addFriends = HOST + "addFriends";
        public static final String s_advertise = HOST + "advertise";
        public static final String s_alreadyUserMobile = HOST + "alreadyUserMobile";
        public static final String s_app_addCart = HOST + "app_addCart";
        public static final String s_app_startApp = HOST + "app_startApp";
        public static final String s_app_uninstallApp = HOST + "app_uninstallApp";
        public static final String s_binnerUrl = HOST + "binnerUrl";
        public static final String s_cartGoods = HOST + "cartGoods";
        public static final String s_checkTradeData = HOST + "checkTradeData";
        public static final String s_deleteAddress = HOST + "deleteAddress";
        public static final String s_deleteFriends = HOST + "deleteFriends";
        public static final String s_diamond2Balance = HOST + "diamond2Balance";
        /**
         * Refresh and Reload variants such as fiveStringsRefresh are separate paths, not flags on
         * the base path.
         */
        public static final String s_fiveStrings = HOST + "fiveStrings";
        public static final String s_fiveStringsRefresh = HOST + "fiveStringsRefresh";
        public static final String s_getCollectList = HOST + "getCollectList";
        public static final String s_getFriendsList = HOST + "getFriendsList";
        public static final String s_intFourStrings = HOST + "intFourStrings";
        public static final String s_intLongStrings = HOST + "intLongStrings";
        public static final String s_intStringRefresh = HOST + "intStringRefresh";
        public static final String s_intStringReload = HOST + "intStringReload";
        public static final String s_lastBuyForOpen = HOST + "lastBuyForOpen";
        /**
         * The capital letter and the underscore go into the path verbatim.
         */
        public static final String s_Latest_productUrl = HOST + "Latest_productUrl";
        public static final String s_loginOut = HOST + "loginOut";
        public static final String s_longStringLong = HOST + "longStringLong";
        public static final String s_longThreeStrings = HOST + "longThreeStrings";
        public static final String s_longTwoStrings = HOST + "longTwoStrings";
        public static final String s_memberBalance = HOST + "memberBalance";
        public static final String s_memberBuyListCanBuy = HOST + "memberBuyListCanBuy";
        public static final String s_memberBuyListOpen = HOST + "memberBuyListOpen";
        public static final String s_memberInfo = HOST + "memberInfo";
        public static final String s_mixedStrings = HOST + "mixedStrings";
        public static final String s_orderItemDetail = HOST + "orderItemDetail";
        /** The product's web page: the product id is appended. */
        public static final String s_productDetail = HOST + "productDetail?productId=";
        /**
         * Only s_productDetail, just above, ends in a query parameter; every other entry is a bare
         * path.
         */
        public static final String s_queryBonusCount = HOST + "queryBonusCount";
        /**
         * Paths are appended exactly as written, so capitals here, in ActivityCatRemain and in
         * Latest_productUrl reach the server unchanged.
         */
        public static final String s_RechargeRecord = HOST + "RechargeRecord";
        public static final String s_refuseCollect = HOST + "refuseCollect";
        public static final String s_sendMobCheck = HOST + "sendMobCheck";
        public static final String s_sevenStrings = HOST + "sevenStrings";
        public static final String s_sevenStringsRefresh = HOST + "sevenStringsRefresh";
        public static final String s_shareByActId = HOST + "shareByActId";
        public static final String s_sharelist = HOST + "sharelist";
        public static final String s_shareUpload = HOST + "shareUpload";
        public static final String s_showLuckyInfo = HOST + "showLuckyInfo";
        public static final String s_signed = HOST + "signed";
        public static final String s_sort = HOST + "sort";
        public static final String s_stringInt = HOST + "stringInt";
        public static final String s_stringIntRefresh = HOST + "stringIntRefresh";
        public static final String s_stringLoad = HOST + "stringLoad";
        public static final String s_stringLongStrings = HOST + "stringLongStrings";
        public static final String s_stringThreeLongs = HOST + "stringThreeLongs";
        public static final String s_testCallback = HOST + "testCallback";
        public static final String s_testPayCall = HOST + "testPayCall";
        public static final String s_threeLongsStrings = HOST + "threeLongsStrings";
        public static final String s_threeStringsLate = HOST + "threeStringsLate";
        public static final String s_twoLongsStrings = HOST + "twoLongsStrings";
        public static final String s_twoLongsStringsReload = HOST + "twoLongsStringsReload";
        public static final String s_twoStringsLong = HOST + "twoStringsLong";
        public static final String s_twoStringsLongRefresh = HOST + "twoStringsLongRefresh";
        public static final String s_unusableBonusLis = HOST + "unusableBonusLis";
        public static final String s_updateAddress = HOST + "updateAddress";
        public static final String s_usableBonusList = HOST + "usableBonusList";
        /**
         * The All suffix makes this an endpoint distinct from s_usableBonusList.
         */
        public static final String s_usableBonusListAll = HOST + "usableBonusListAll";
        public static final String s_userInfo = HOST + "userInfo";
        public static final String s_userInitCheck = HOST + "userInitCheck";
        public static final String s_userUniqueCheck = HOST + "userUniqueCheck";
        /**
         * Entries run in case-insensitive alphabetical order of their paths; for example
         * ActivityCatRemain comes before activityInfo because c sorts before i.
         */
        public static final String s_winner_list = HOST + "winner_list";
    }
}
