/*
 * Maps content bundles (a, b2m, a2m, n2z, b2z, a2z and the older part1) onto a storage view: which
 * bundles serve a product, which bundles contain which, and the version path of each. The storage
 * operations do little: nothing is listed, deleted or copied, every path exists and is a
 * directory, and resolve returns its input. PaymentManager relies on getPartitionsFor to judge
 * ownership and downloads.
 */
package com.obmebex.ai.obteno;

import com.obmebex.lib.gdx.core.LaunchType;

import com.obmebex.ai.obteno.android.LaunchSettings;
import app.storage.Storage;

public class AssetBundleResolver implements Storage {

    public static final String KEY_A = "a";
    public static final String KEY_A2M = "a2m";
    public static final String KEY_A2Z = "a2z";
    public static final String KEY_B2M = "b2m";
    public static final String KEY_B2Z = "b2z";
    public static final String KEY_N2Z = "n2z";
    @Deprecated
    public static final String PART1_KEY = "part1";

    public AssetBundleResolver() {
    }

    /**
     * Picks bundles by the first character only: 'a' gives part1, a, a2m, a2z; 'b' to 'm' gives
     * part1, b2m, a2m, b2z, a2z; anything else, including 'n' to 'z', uppercase letters and
     * digits, gives n2z, b2z, a2z. Each list is that letter's own bundle plus the bundles
     * listFiles says contain it. Example: "k" lands in the second branch. An empty id throws
     * StringIndexOutOfBoundsException.
     */
    public static String[] getPartitionsFor(String productId) {
        char first = productId.charAt(0);
        if (first == 'a') {
            return new String[] { "part1", "a", KEY_A2M, KEY_A2Z };
        } else if (first > 'a' && first <= 'm') {
            return new String[] { "part1", KEY_B2M, KEY_A2M, KEY_B2Z, KEY_A2Z };
        } else {
            return new String[] { KEY_N2Z, KEY_B2Z, KEY_A2Z };
        }
    }

    /** Whether the key names one of the bundles (a, b2m, a2m, n2z, b2z, a2z). */
    public static boolean isValidContentKey(String contentKey) {
        // part1 is not accepted here, although getPartitionsFor and listFiles still return it.
        return contentKey != null
                && (contentKey.equals("a")
                        || contentKey.equals(KEY_B2M)
                        || contentKey.equals(KEY_A2M)
                        || contentKey.equals(KEY_N2Z)
                        || contentKey.equals(KEY_B2Z)
                        || contentKey.equals(KEY_A2Z));
    }

    // Every letter currently maps to version "1.2".
    public static String toLetterName(String contentKey) {
        // A null key throws NullPointerException, since a String switch dereferences its argument;
        // any other unknown key reaches the default and gets the same value.
        switch (contentKey) {
            case "a": return "1.2";
            case "b": return "1.2";
            case "c": return "1.2";
            case "d": return "1.2";
            case "e": return "1.2";
            case "f": return "1.2";
            case "g": return "1.2";
            case "h": return "1.2";
            case "i": return "1.2";
            case "j": return "1.2";
            case "k": return "1.2";
            case "l": return "1.2";
            case "m": return "1.2";
            case "n": return "1.2";
            case "o": return "1.2";
            case "p": return "1.2";
            case "q": return "1.2";
            case "r": return "1.2";
            case "s": return "1.2";
            case "t": return "1.2";
            case "u": return "1.2";
            case "v": return "1.2";
            case "w": return "1.2";
            case "x": return "1.2";
            case "y": return "1.2";
            case "z": return "1.2";
            default: return "1.2";
        }
    }

    @Override
    public String[] listAll() {
        return new String[0];
    }

    @Override
    public String getBasePath() {
        return AppConfig.GAME_PACKAGE;
    }

    @Override
    public String getRootPath() {
        // Read on each call, so a change to AppConfig.versionName shows up here, unlike
        // AppConfig.assetRoot.
        return AppConfig.versionName;
    }

    /**
     * Version of the given content followed by the launch type, e.g. {@code 1.2-app}.
     */
    @Override
    public String getFullPath(String resourcePath) {
        // Tablet is folded into App, so both end in "-app"; any other launch type appends its own
        // enum name in lower case.
        if (app.config2.AppConfig.launchType != LaunchType.App && app.config2.AppConfig.launchType != LaunchType.Tablet) {
            return toLetterName(resourcePath) + "-" + app.config2.AppConfig.launchType.name().toLowerCase();
        }
        return toLetterName(resourcePath) + "-app";
    }

    @Override
    public String getName() {
        return AppConfig.APP_NAME;
    }

    @Override
    public String resolve(String resourcePath) {
        return resourcePath;
    }

    /** Bundles that also contain the given bundle. */
    @Override
    public String[] listFiles(String contentKey) {
        // Keys are compared by calling equals on the argument, so a null key throws; part1, a2z
        // and unknown keys get Storage.EMPTY_LIST.
        if (contentKey.equals(com.obmebex.ai.obteno.AssetBundleResolver.KEY_A)) {
            return new String[] { PART1_KEY, KEY_A2M, "a2z" };
        } else if (contentKey.equals(com.obmebex.ai.obteno.AssetBundleResolver.KEY_B2M)) {
            return new String[] { PART1_KEY, KEY_A2M, "b2z", "a2z" };
        } else if (contentKey.equals(KEY_A2M)) {
            return new String[] { PART1_KEY, "a2z" };
        } else if (contentKey.equals(KEY_N2Z)) {
            return new String[] { "a2z", "b2z" };
        } else {
            return contentKey.equals(KEY_B2Z) ? new String[] { "a2z" } : Storage.EMPTY_LIST;
        }
    }

    /** Bundles that the given bundle contains. */
    @Override
    public String[] listChildren(String contentKey) {
        // Mostly the inverse of listFiles: a2z contains everything, part1 and a2m hold a and b2m,
        // b2z holds b2m and n2z; leaf bundles such as a get Storage.EMPTY_LIST.
        if (contentKey.equals(PART1_KEY)) {
            return new String[] { "a", KEY_B2M, KEY_A2M };
        } else if (contentKey.equals(KEY_A2M)) {
            return new String[] { "a", KEY_B2M };
        } else if (contentKey.equals(KEY_A2Z)) {
            return new String[] { PART1_KEY, "a", KEY_B2M, KEY_A2M, KEY_B2Z, KEY_N2Z };
        } else {
            return contentKey.equals(KEY_B2Z) ? new String[] { KEY_B2M, KEY_N2Z } : Storage.EMPTY_LIST;
        }
    }

    @Override
    public boolean deleteFile(String resourcePath) {
        // Deletes and copies always report failure without touching anything.
        return false;
    }

    @Override
    public boolean copyFile(String resourcePath, String destPath) {
        return false;
    }

    @Override
    public boolean exists(String resourcePath) {
        // Every path is reported as existing, and the next method reports it as a directory.
        return true;
    }

    @Override
    public boolean isDirectory(String resourcePath) {
        return true;
    }
}
