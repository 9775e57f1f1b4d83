/*
 * Wraps PackageManager queries: whether an intent resolves, building action, class and launch
 * intents, reading application and package info, choosing an app icon, and listing launchable apps
 * and launcher activities. One shared instance is created on the first getInstance call and holds
 * no other state. Some methods use the Context passed in, the rest the application from AppHolder.
 * Lookups that fail with NameNotFoundException become null or false instead of throwing.
 */
package com.obmebex.babyutil.content;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;

import lib.rmad.app.AppHolder;

/**
 * 系统包相关
 */
public class PackageHelper {
    private static PackageHelper instance;
    public static PackageHelper getInstance() {
        if (instance == null) {
            instance = new PackageHelper();
        }
        return instance;
    }
    public boolean canResolveIntent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // Flags are 0, so the result is true when the query returns at least one activity.
        List<ResolveInfo> list = packageManager.queryIntentActivities(
                intent, 0);
        return list.size() > 0;
    }
    public Intent createActionIntent(Context context, String action) {
        Intent intent = new Intent();
        // Only the action is set: no component, data or category.
        intent.setAction(action);
        return intent;
    }
    public Intent createClassIntent(Context context, String name) {
        try {
            // name must be a fully qualified class name loadable by this app; null is returned
            // when it is not found.
            return new Intent(context, Class.forName(name));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * 返回指定包启动Intent
     *
     * @param context
     * @param packageName
     * @return 可能为null
     */
    public Intent getLaunchIntent(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /**
     * 获取指定包名应用的ApplicationInfo
     *
     * @param packageName @return
     */
    public ApplicationInfo getApplicationInfo(String packageName) {
        try {
            return AppHolder.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 获取ApplicationInfo对应图标
     *
     * @param context
     * @param applicationInfo
     * @return
     */
    public Drawable getAppIcon(Context context, ApplicationInfo applicationInfo) {
        PackageManager pm = context.getPackageManager();
        try {
            Resources resources = pm.getResourcesForApplication(applicationInfo);
            // An icon id of 0 means the app declares no icon, so the density lookups are skipped
            // and loadIcon supplies the default.
            if (applicationInfo.icon != 0) {
                int[] paramDensityNumber = {
                        DisplayMetrics.DENSITY_XHIGH,
                        DisplayMetrics.DENSITY_HIGH,
                        DisplayMetrics.DENSITY_TV
                };
                // Densities are tried in the order XHIGH, HIGH, TV, and the first drawable found
                // wins. A NotFoundException for one density just moves on to the next.
                for (int densityNumber : paramDensityNumber) {
                    try {
                        Drawable icon = resources.getDrawableForDensity(applicationInfo.icon, densityNumber);
                        if (icon != null) return icon;
                    } catch (Resources.NotFoundException e) {
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Reached when the resources cannot be loaded, the icon id is 0 or no density matched.
        return applicationInfo.loadIcon(pm);
    }

    // 获取视软件启动器
    public List<ApplicationInfo> getLaunchableApps() {
        List<ApplicationInfo> ainfos = AppHolder.getApplication().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        List<ApplicationInfo> arr = new ArrayList<ApplicationInfo>();
        for (int i = 0; i < ainfos.size(); i++) {
            // Each app is checked in its own try, so one failure is printed and skipped without
            // dropping the rest of the list.
            try {
                ApplicationInfo ainfo = ainfos.get(i);
                Intent intent = AppHolder.getApplication().getPackageManager().getLaunchIntentForPackage(ainfo.packageName);
                // Only apps with a launch intent are kept, the same test isLaunchable applies.
                if (intent != null) {
                    arr.add(ainfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return arr;
    }

    public List<ResolveInfo> getLauncherActivities(Context context) {
        List<ResolveInfo> finalResultList = new ArrayList<ResolveInfo>();
        PackageManager pManager = context.getPackageManager();
        //menu图标
        Intent menuIntent = new Intent(Intent.ACTION_MAIN, null);
        menuIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resultList = pManager.queryIntentActivities(
                menuIntent, PackageManager.GET_META_DATA);
        for (int i = 0; i < resultList.size(); i++) {
            // The results are copied into a new ArrayList that the caller owns.
            finalResultList.add(resultList.get(i));
        }
        return finalResultList;
    }

    /**
     * 获取指定包名的PackageInfo
     *
     * @param packageName @return
     */
    public PackageInfo getPackageInfo(String packageName) {
        try {
            return AppHolder.getApplication().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 检测指定包是否安装
     *
     * @param packageName @return
     */
    public boolean isPackageInstalled(String packageName) {
        try {
            // Installed is decided only by whether the lookup throws NameNotFoundException.
            AppHolder.getApplication().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 判断指定包名包（是否提供启动入口）是否可启动
     *
     * @param packageName
     * @return
     */
    public boolean isLaunchable(String packageName) {
        try {
            Intent intent = AppHolder.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                return true;
            }
        } catch (Exception e) {
            // Any exception from the lookup counts as not launchable, as does a null intent.
            return false;
        }
        return false;
    }

    /**
     * 判断是否系统应用
     */
    public boolean isSystemApp(String packageName) {
        try {
            int flags = AppHolder.getApplication().getPackageManager().getApplicationInfo(packageName, 0).flags;
            // Tests the FLAG_SYSTEM bit; an unknown package reports false.
            return (flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
