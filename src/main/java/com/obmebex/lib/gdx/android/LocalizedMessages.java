/*
 * Message bundle that maps integer ids to user-facing strings in a Chinese table and an English
 * table, both built in the constructor. Ids are grouped by range: 1000s for buttons, 2000s for
 * network, 9000s for sharing and storage, 10000s for account, 11000s for product, 12000s for
 * purchase, 13000s for restore, and 15000s for video. Callers pass the public constants to the
 * lookup inherited from MessageBundle. getInstance shares one lazily built bundle, but the public
 * constructor still lets code build its own copy.
 */
package com.obmebex.lib.gdx.android;

import localization.MessageBundle;
import localization.MessageTable;

import java.util.Locale;

public class LocalizedMessages extends MessageBundle {

    /**
     * Ids must stay unique across all constants, because each one is a key in both tables. Reusing
     * a number would make one put overwrite another.
     */
    public static final int BUTTON_OK = 1001;

    public static final int BUTTON_CONFIRM = 1002;

    public static final int BUTTON_CANCEL = 1003;

    public static final int NO_NETWORK = 2001;

    public static final int CHECK_NETWORK = 2002;

    public static final int ACCOUNT_NOT_SIGNED_IN = 10001;

    public static final int GOOGLE_ACCOUNT_SETUP = 10002;

    public static final int FETCHING_PRODUCT = 11001;

    public static final int PURCHASE_STARTING = 12001;

    public static final int PURCHASE_SUCCESS = 12002;

    public static final int PURCHASE_VALIDATION_FAILED = 12003;

    public static final int PRODUCT_NOT_READY = 12004;

    public static final int PURCHASE_SERVICE_UNAVAILABLE = 12005;

    public static final int NETWORK_NOT_CONNECTED = 12006;

    public static final int BILLING_UNAVAILABLE = 12007;

    public static final int PURCHASE_CANCELED = 12008;

    public static final int PURCHASE_FAILED = 12009;

    public static final int RESTORE_STARTING = 13001;

    public static final int RESTORE_SUCCESS = 13002;

    public static final int RESTORE_FAILED = 13003;

    public static final int NO_PURCHASES = 13004;

    public static final int PARTIAL_PURCHASES = 13005;

    public static final int SHARE_IMAGE = 9001;

    public static final int STORAGE_PERMISSION_DENIED = 9002;

    public static final int VIDEO_BUFFERING = 15001;

    public static final int VIDEO_LOAD_FAILED = 15002;

    /**
     * Null until the first getInstance call, then the same object for the rest of the process.
     */
    private static LocalizedMessages instance;

    /**
     * The first call runs the full constructor and fills both tables. Later calls skip the null
     * branch and return the cached object. There is no locking, so the check is not guarded
     * against concurrent first calls.
     */
    public static LocalizedMessages getInstance() {
        if (instance == null) {
            instance = new LocalizedMessages();
        }

        return instance;
    }

    public LocalizedMessages() {
        MessageTable messages;

        // Each table is registered with addLocale before it is filled. The puts that follow still
        // reach the registered table because they go through the same reference.
        Locale chinese = Locale.CHINESE;
        messages = new MessageTable(chinese);
        addLocale(chinese, messages);
        messages.put(BUTTON_OK, "好");
        messages.put(BUTTON_CONFIRM, "确认");
        messages.put(BUTTON_CANCEL, "取消");
        messages.put(NO_NETWORK, "无法连接网络");
        messages.put(CHECK_NETWORK, "请检查网络设置后重试");

        messages.put(ACCOUNT_NOT_SIGNED_IN, "账户未登录");
        messages.put(GOOGLE_ACCOUNT_SETUP, "进入Google账户设置?");

        messages.put(FETCHING_PRODUCT, "获取产品信息...");
        messages.put(PURCHASE_STARTING, "正在启动购买...");
        messages.put(PURCHASE_SUCCESS, "支付成功");
        messages.put(PURCHASE_VALIDATION_FAILED, "支付验证失败");
        messages.put(NETWORK_NOT_CONNECTED, "网络未连接");
        messages.put(PRODUCT_NOT_READY, "由于苹果的规定,产品需在上线24小时之后才能开放内购,请稍后重试");
        messages.put(PURCHASE_SERVICE_UNAVAILABLE, "无法获取付费服务");
        messages.put(BILLING_UNAVAILABLE, "获取付费服务失败，请确认帐号后重试");
        messages.put(PURCHASE_CANCELED, "购买已取消");
        messages.put(PURCHASE_FAILED, "支付失败");

        messages.put(RESTORE_STARTING, "正在恢复购买...");
        messages.put(RESTORE_SUCCESS, "成功恢复已购买内容");
        messages.put(RESTORE_FAILED, "恢复购买失败,请检查网络和帐号后重试");
        messages.put(NO_PURCHASES, "此账号还未购买任何课程");
        messages.put(PARTIAL_PURCHASES, "您已购买过部分课程，请重新选购其余课程或套装");

        messages.put(SHARE_IMAGE, "分享图片");

        messages.put(STORAGE_PERMISSION_DENIED, "无法获取存储权限");
        messages.put(VIDEO_BUFFERING, "开始视频缓冲...");
        messages.put(VIDEO_LOAD_FAILED, "视频暂时无法加载，请稍后再试");


        // The messages variable is pointed at a fresh table for English. The Chinese table stays
        // registered under its own locale and is not changed by the puts below.
        Locale english = Locale.ENGLISH;
        messages = new MessageTable(english);
        addLocale(english, messages);
        messages.put(BUTTON_OK, "OK");
        // In English, BUTTON_CONFIRM uses the same text as BUTTON_OK, so the two buttons read
        // alike even though they have separate ids.
        messages.put(BUTTON_CONFIRM, "OK");
        messages.put(BUTTON_CANCEL, "Cancel");
        messages.put(NO_NETWORK, "Not Connected to Network");
        messages.put(CHECK_NETWORK, "Do you want to enter WiFi setup?");

        messages.put(ACCOUNT_NOT_SIGNED_IN, "Sign In");
        messages.put(GOOGLE_ACCOUNT_SETUP, "Set up Google account?");

        messages.put(FETCHING_PRODUCT, "Retrieving product info...");
        messages.put(PURCHASE_STARTING, "Starting purchase...");
        messages.put(PURCHASE_SUCCESS, "Purchase successful");
        messages.put(PURCHASE_VALIDATION_FAILED, "Purchase validation failed");
        messages.put(NETWORK_NOT_CONNECTED, "Network not connected");
        messages.put(PRODUCT_NOT_READY, "Product is not yet available for purchase. Please try again later. It will be ready within 24 hours.");
        messages.put(PURCHASE_SERVICE_UNAVAILABLE, "Purchase service is unavailable");
        messages.put(BILLING_UNAVAILABLE, "Billing service is unavailable. Please verify your Google Play account and try again.");
        messages.put(PURCHASE_CANCELED, "Purchase canceled");
        messages.put(PURCHASE_FAILED, "Purchase failed");

        messages.put(RESTORE_STARTING, "Restoring purchase...");
        messages.put(RESTORE_SUCCESS, "Restore successful");
        messages.put(RESTORE_FAILED, "Restore failed, please check network and account settings");

        messages.put(SHARE_IMAGE, "Share Image");

        messages.put(STORAGE_PERMISSION_DENIED, "Fail to get storage permission");
    }
}
