package com.obmebex.gdx.plugin;

/**
 * 世界注册表
 */
public interface IWorldRegistry {

    /**
     * 斯普蓝世界资源标识
     */
    public static final String SPLASH_WORLD = "UiSplashWorld";

    /**
     * 主页世界资源标识
     */
    public static final String HOME_WORLD = "UiHomeWorld";

    /**
     * 家长对话框世界标识
     */
    public static final String PARENTAL_DIALOG_WORLD = "UiDialogParentalWorld";

    /**
     * 支付对话框世界标识
     */
    public static final String PAYMENT_DIALOG_WORLD = "UiDialogPaymentWorld";

    /**
     * 记录页面访问
     *
     * @param pageName 页面名
     */
    void logPageView(String pageName);
}
