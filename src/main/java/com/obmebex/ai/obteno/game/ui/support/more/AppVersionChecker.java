/*
 * Decides whether an installed Android app is older than a minimum version kept per package name.
 * needsUpdate reads the installed version name from the cloud service plugin and compares it with
 * the table entry one dot-separated number at a time.
 */
package com.obmebex.ai.obteno.game.ui.support.more;

import com.obmebex.gdx.plugin.Plugins;

import java.util.HashMap;

public class AppVersionChecker {

    /**
     * Packages absent from this table are never reported as needing an update.
     */
    private static HashMap<String, String> requiredVersions = new HashMap<String, String>();

    static {
        //key是APP对应的包名，value是需要的版本号
        requiredVersions.put("com.obmebex.lms.assessment.android", "2.5.4.202");
        requiredVersions.put("com.obmebex.lms.math.android", "2.5.4.202");
        requiredVersions.put("com.obmebex.lms.zhcourse.android", "2.5.4.202");
        requiredVersions.put("com.obmebex.ai.chinese.android", "3.3.8.3");
        requiredVersions.put("com.obmebex.ai.chinese.android.huawei", "3.3.8.3");
    }

    /**
     * 检查当前版本号是否较低
     * @param androidAppId 需要检查的应用包名
     * @return 如果目前apk的版本号低于期望的版本号则返回true, 否则返回false(不用升级)
     */
    public static boolean needsUpdate(String androidAppId) {
        if (!requiredVersions.containsKey(androidAppId)) {
            return false;
        }
        String targetVersion = requiredVersions.get(androidAppId);
        String[] targetVersionCode = targetVersion.split("\\.");
        // Missing or non-numeric parts of the installed version count as 0.
        String installedVersion = Plugins.cloudService.getVersionName(androidAppId);
        String[] installedVersionCode = installedVersion.split("\\.");
        boolean needsUpdate = false;
        for (int i = 0; i < targetVersionCode.length; i++) {
            int installedPart = i < installedVersionCode.length ? parseVersionPart(installedVersionCode[i]) : 0;
            if(installedPart > Integer.parseInt(targetVersionCode[i])) {
                break;
            }
            //说明现在安装的版本号比目标版本号小，需要升级
            if(installedPart < Integer.parseInt(targetVersionCode[i])) {
                needsUpdate = true;
                break;
            }
        }
        return needsUpdate;
    }

    /**
     * Asterisks are removed before parsing, so a part such as 3* reads as 3.
     */
    private static int parseVersionPart(String part) {
        try {
            return Integer.parseInt(part.replace("*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
