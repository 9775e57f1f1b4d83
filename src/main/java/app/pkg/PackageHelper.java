/*
 * Answers questions about installed packages and builds intents through Android's PackageManager.
 * One shared instance is created lazily and holds no other state, so each call reads the package
 * manager afresh, either from the given Context or from the application held by AppHolder. Lookups
 * that fail because a package or class is absent return null or false instead of throwing.
 */
package app.pkg;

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

public class PackageHelper {

    private static PackageHelper instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static PackageHelper getInstance() {
        if (instance == null) {
            instance = new PackageHelper();
        }
        return instance;
    }

    /**
     * True when at least one activity can handle the intent, so starting it has a target; the
     * query passes no flags.
     */
    public boolean isIntentResolvable(Context context, Intent intent) {
        List<ResolveInfo> applicationList = context.getPackageManager().queryIntentActivities(intent, 0);
        return applicationList.size() > 0;   
    }

    /**
     * payload becomes the intent's action string, e.g. android.intent.action.VIEW; no component or
     * data is set.
     */
    public Intent createActionIntent(Context context, String payload) {
        Intent intent = new Intent();
        intent.setAction(payload);
        return intent;
    }

    /**
     * payload is a fully qualified class name loaded with Class.forName; the result is null when
     * no such class exists, so callers must check it before starting it.
     */
    public Intent createClassIntent(Context context, String payload) {
        Intent intent = null;
        try {
            Class cls = Class.forName(payload);
            intent = new Intent(context, cls);
        } catch (ClassNotFoundException e) {

        }
        return intent;
    }

    /**
     * Null when the package is not installed or has no launcher entry.
     */
    public Intent getLaunchIntent(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /**
     * Null when the package is not installed.
     */
    public ApplicationInfo getApplicationInfo(String packageName) {
        try {
            return AppHolder.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        }
        catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
    
    /**
     * Prefers a high-density rendering of the app's icon: it tries XHIGH, then HIGH, then TV
     * density and returns the first drawable found. If the app's resources cannot be loaded, the
     * icon id is 0, or no density yields a drawable, it falls back to ApplicationInfo.loadIcon.
     */
    public Drawable getAppIcon(Context context, ApplicationInfo appInfo) {
        PackageManager packageManager = context.getPackageManager();
        
        Resources resources;
        try {
            resources = packageManager.getResourcesForApplication(appInfo);
        } catch (PackageManager.NameNotFoundException e) {
            resources = null;
        }
  
        if (resources != null) {
            
            // An icon id of 0 means no icon resource is set, so the density lookup is skipped.
            int iconId = appInfo.icon;
            if (iconId != 0) {
                int[] densities = {
                    DisplayMetrics.DENSITY_XHIGH, DisplayMetrics.DENSITY_HIGH,
                    DisplayMetrics.DENSITY_TV
                };
                for (int i = 0; i < densities.length; ++i) {
                    try {
                        Drawable icon = resources.getDrawableForDensity(iconId,
                                densities[i]);
                        if (icon != null) {
                            return icon;
                        }
                    } catch (Resources.NotFoundException e) {
                        // Continue
                    }
                }
            }
  
        }
    
        return appInfo.loadIcon(packageManager);
    }
    
    /**
     * Keeps installed applications that have a launch intent. An exception for one app is printed,
     * and only that app is left out.
     */
    public List<ApplicationInfo> getLaunchableApps() {
        List<ApplicationInfo> list = AppHolder.getApplication().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        List<ApplicationInfo> apps = new ArrayList<ApplicationInfo>();
        for (int i = 0; i < list.size(); i++) {
            try {
                ApplicationInfo app = list.get(i);
                if (AppHolder.getApplication().getPackageManager().getLaunchIntentForPackage(app.packageName) != null) {
                    apps.add(app);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return apps;
    }
    
    /**
     * Collects each activity that answers MAIN with the LAUNCHER category, i.e. home-screen
     * entries, copied into a new modifiable list.
     */
    public List<ResolveInfo> getLauncherActivities(Context context) {
        List<ResolveInfo> result = new ArrayList<ResolveInfo>();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveInfos =
                packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA);
        for (int i = 0; i < resolveInfos.size(); i++) {
            result.add(resolveInfos.get(i));
        }
        return result;
    }
    
    /**
     * Null when the package is not installed; flags 0 request no optional fields.
     */
    public PackageInfo getPackageInfo(String packageName) {
        try {
            return AppHolder.getApplication().getPackageManager().getPackageInfo(packageName, 0);
        }
        catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
    
    /**
     * Installed means getPackageInfo did not throw NameNotFoundException.
     */
    public boolean isPackageInstalled(String package_name) {
        try {
            AppHolder.getApplication().getPackageManager().getPackageInfo(package_name, 0);
            return true;
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    
    /**
     * Any exception from the lookup is swallowed and reported as false.
     */
    public boolean hasLaunchIntent(String package_name) {
        try {
            Intent intent = AppHolder.getApplication().getPackageManager().getLaunchIntentForPackage(package_name);
            if(intent != null) {
                return true;
            }
        } catch (Exception e) {}
        return false;
    }   
       
    public boolean isSystemApp(String package_name) {
        PackageManager pm = AppHolder.getApplication().getPackageManager();
        try {
            int flags = pm.getApplicationInfo(package_name, 0).flags;
            // FLAG_SYSTEM is one bit of flags, so it is tested with a mask; e.g. flags 0x1 give a
            // nonzero result and true. A missing package gives false.
            if ((flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            
        }
        return false;        
    }
    
}
