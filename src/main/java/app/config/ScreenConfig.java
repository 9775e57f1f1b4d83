/*
 * Static screen and app settings readable from anywhere, defaulting to a 1200 by 800 design size,
 * vsync on and empty strings.
 */
package app.config;

/**
 * 设备配置信息
 */
public class ScreenConfig {

    /** 设计分辨率宽 */
    public static int designWidth = 1200;

    /** 设计分辨率高 */
    public static int designHeight = 800;

    /**
     * Window or app title, empty until assigned.
     */
    public static String title = "";

    /** 游戏版本 */
    public static String version = "";

    /** 包名 */
    public static String packageName = "";

    /** 应用ID */
    public static String appId = "";

    /** 是否横屏 */
    public static boolean landscape = false;

    /** 是否全屏 */
    public static boolean fullscreen = false;

    /** 垂直同步 */
    public static boolean vsyncEnabled = true;
}
