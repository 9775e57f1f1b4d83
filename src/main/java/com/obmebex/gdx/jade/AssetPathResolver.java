/*
 * Turns configured asset keys into loadable paths. resolveInfoPath fills the placeholders in a
 * JadeAssetInfo key and passes the result to resolvePrefixedPath. That method expands the spine
 * and effect aliases using the directories held in AssetPaths, then maps the device, app, module
 * and game prefixes to final paths. The other helpers append or swap audio and skeleton
 * extensions.
 */
package com.obmebex.gdx.jade;

import static com.obmebex.gdx.jade.AssetPaths.*;

import com.obmebex.gdx.plugin.Plugins;

import java.util.Map;

/**
 * 将 [全局表引用] 配置项格式的路径，转换为统一格式的路径
 */
public class AssetPathResolver {

    /**
     * 将 [全局表引用] 配置项格式的路径，转换为统一格式的路径
     *
     * @param info 配置形象
     * @param params 参数
     * @param moduleName 模块名
     * @return 统一格式的路径
     */
    public static String resolveInfoPath(JadeAssetInfo info, String[] params, String moduleName, String projectName) {
        String path = info.getKey();

        path = substituteParams(path, params);

        return resolvePrefixedPath(path, moduleName, projectName);
    }

    /**
     * Keys ending in .label, .mp3 or .wav are kept, .ogg is turned into .mp3, and anything else
     * gets .mp3 appended, so "click" becomes "click.mp3".
     */
    public static String ensureAudioExtension(String key) {
        if (key.endsWith(EXT_LABEL)) {
            return key;
        } else if (key.endsWith(EXT_MP3) || key.endsWith(EXT_WAV)) {
            return key;
        } else if (key.endsWith(EXT_OGG)) {
            return key.replace(EXT_OGG, EXT_MP3);
        } else {
            return key + EXT_MP3;
        }
    }

    public static String joinAudioPath(String key, String dir) {
        // With key "click" and dir "sfx" this gives "sfx/click.mp3"; a dir that already ends in
        // "/" yields a double slash.
        return dir + '/' + ensureAudioExtension(key);
    }

    /**
     * 将前缀路径转换为系统可识别的路径。
     * 
     * @param path 前缀路径
     * @param packageName 项目包名
     */
    public static String resolvePrefixedPath(String path, String packageName, String projectName) {
        // Replace with alias
        if (path.startsWith(PREFIX_SPINE) || path.startsWith(PREFIX_SPINE_BRACKET)) {
            // spine
            if (path.startsWith(PREFIX_SPINE)) {
                // The colon alias adds a slash: with spineDir "/spine", "spine:car/a.skel" becomes
                // "/spine/car/a.skel", while an empty spineDir leaves "car/a.skel".
                path = AssetPaths.withTrailingSlash(spineDir) + path.substring(PREFIX_SPINE.length());
            } else {
                // The bracket alias is joined with no slash, so "[spine]/car/a.skel" gives
                // "/spine/car/a.skel".
                path = spineDir + path.substring(PREFIX_SPINE_BRACKET.length());
            }
        } else if (path.startsWith(PREFIX_AUDIO) || path.startsWith(PREFIX_EFFECT_BRACKET)) {
            // effect
            if (path.startsWith(PREFIX_AUDIO)) {
                path = AssetPaths.withTrailingSlash(effectDir) + path.substring(PREFIX_AUDIO.length());
            } else {
                path = effectDir + path.substring(PREFIX_EFFECT_BRACKET.length());
            }
        }

        // Expanded aliases fall through to the checks below. "///" is tested before "//" and "/"
        // because each longer root also starts with the shorter ones; "device:sdcard/a" and
        // "///sdcard/a" both become "/sdcard/a".
        if (path.startsWith(AssetPaths.PREFIX_DEVICE_ROOT) || path.startsWith(AssetPaths.PREFIX_DEVICE)) {
            return path.startsWith(PREFIX_DEVICE_ROOT) ? "/" + path.substring(PREFIX_DEVICE_ROOT.length()) :
                "/" + path.substring(PREFIX_DEVICE.length());
        }

        // "//ui/a.png" and "app:ui/a.png" both become "ui/a.png".
        if (path.startsWith(AssetPaths.PREFIX_APP_ROOT) || path.startsWith(PREFIX_APP)) {
            return path.startsWith(PREFIX_APP_ROOT) ? path.substring(PREFIX_APP_ROOT.length()) :
                path.substring(PREFIX_APP.length());
        }

        // A single leading slash, including an expanded alias, is module-relative: with
        // packageName "assets", "/spine/car/a.skel" becomes "assets/spine/car/a.skel".
        if (path.startsWith(AssetPaths.PREFIX_MODULE_ROOT) || path.startsWith(PREFIX_MODULE)) {
            String root = AssetPaths.withTrailingSlash(packageName);
            return path.startsWith("/") ? root + path.substring(1) : root + path.substring(PREFIX_MODULE.length());
        }

        // With "assets" and project "com.x.game", "game:img/a.png" becomes
        // "assets/com/x/game/img/a.png".
        if (!AssetPaths.isInPackage(packageName, path)) {
            String root = AssetPaths.buildPackagePath(packageName, projectName);
            return path.startsWith(PREFIX_GAME) ? root + path.substring(PREFIX_GAME.length()) : root + path;
        }

        return path;
    }

    /**
     * 替换动态参数
     * 
     * @param path 路径
     * @param params 参数
     */
    public static String substituteParams(String path, String[] params) {
        // Only a path containing "{" is touched. Indexed slots come from params, then named ones
        // from the launcher: "lv{0}/{lang}.png" with params {"3"} and lang=en gives "lv3/en.png".
        if (path.contains("{")) {
            if (params != null) {
                for (int i = 0; i < params.length; ++i) {
                    path = path.replaceAll("\\{" + i + "\\}", params[i]);
                }
            }
            if (Plugins.gameLauncher.getParams().size() > 0) {
                for (Map.Entry<String, String> entry : Plugins.gameLauncher.getParams().entrySet()) {
                    path = path.replaceAll("\\{" + entry.getKey() + "\\}", entry.getValue());
                }
            }
        }
        return path;
    }

    public static String ensureSkel3Extension(String path) {
        if (path.endsWith(AssetPaths.EXT_SKEL3)) {
            return path;
        } else {
            return path + AssetPaths.EXT_SKEL3;
        }
    }

    public static String ensureSkelExtension(String path) {
        // Paths ending in .json or .skel are kept; any other path gets .skel appended.
        if (path.endsWith(AssetPaths.EXT_JSON) || path.endsWith(AssetPaths.EXT_SKEL)) {
            return path;
        } else {
            return path + AssetPaths.EXT_SKEL;
        }
    }

}
