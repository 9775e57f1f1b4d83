package app.config2;

import locale.DeviceLocale;

import java.util.Locale;

public class ProductDialogText {

    public static String fetchingMessage;
    public static String productErrorMessage;
    public static String storageFullMessage;

    public static String retryLabel;
    public static String cancelLabel;
    public static String confirmLabel;

    static {
        // Only the language is compared, so any Chinese Locale such as
        // Locale.SIMPLIFIED_CHINESE gets the Chinese texts. This block runs once when the class
        // loads, and later locale changes don't update these fields.
        if (Locale.CHINESE.getLanguage().equals(DeviceLocale.getLocale().getLanguage())) {
            fetchingMessage = "获取产品信息...";
            productErrorMessage = "无法获取产品信息，请检查网络后重试";
            storageFullMessage = "存储空间不够";

            retryLabel = "重试";
            cancelLabel = "取消";
            confirmLabel = "确认";
        } else {
            fetchingMessage = "Fetching product info";
            productErrorMessage = "Cannot retrieve product info";
            storageFullMessage = "Not enough space";

            retryLabel = "RETRY";
            cancelLabel = "Cancel";
            confirmLabel = "Confirm";
        }
    }

}
