/*
 * Loads a game's asset, effect and voice configuration from two kinds of source: JSON files under
 * the game path, or classes in the game's package that are found by naming convention and created
 * by reflection. A valid locale variant is loaded in addition to the base and merged over it. In
 * the merge, matching items are updated on cloned base items and new items are inserted after the
 * last matched position. Missing or broken sources give empty arrays; some of these failures are
 * reported through ExceptionHandler and others stay silent.
 */
package com.obmebex.gdx.jade;

import text.CharChecker;
import com.badlogic.gdx.utils.JsonValue;
import com.obmebex.gdx.json.JsonTextUtils;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资产配置加载
 *
 */
public class JadeAssetInfoLoader {

    /** 资产配置目录 */
    private static final String ASSETS_FOLDER = "assets";

    /** 在JSON文件中加载资产配置 */
    public static JadeAssetInfo[] loadAssetInfosFromJson(JadeGame<?, ?> game, String variant) {
        String jsonFile = assetInfoJsonPath(game, variant);
        // A missing file, a parse failure and an empty JSON array all end in the empty array
        // below, and only exceptions are reported.
        if (game.getAsset().exists(jsonFile)) {
            try {
                JsonValue json = JsonTextUtils.parseJson(game.getAsset().loadString(jsonFile));
                if (json.size > 0) {
                    JadeAssetInfo[] infos = new JadeAssetInfo[json.size];
                    for (int i = 0; i < json.size; i++) {
                        // Each element is read as an object with Name, Type, Path, X and Y fields.
                        // Absent fields become empty strings and are not checked here.
                        JsonValue info = json.get(i);
                        infos[i] = new JadeAssetInfo(
                                info.getString("Name", ""),
                                info.getString("Type", ""),
                                info.getString("Path", ""),
                                info.getString("X", ""),
                                info.getString("Y", "")
                        );
                    }
                    return infos;

                }
            }catch (Exception e){
                ExceptionHandler.reportException(e);
            }
        }
        return new JadeAssetInfo[0];
    }

    /** assets.json的路径 */
    public static String assetInfoJsonPath(JadeGame<?, ?> game, String variant) {
        // For game path "games/g1", no variant gives "games/g1/assets.json".
        if (StringUtil.isEmpty(variant)) {
            return game.getGamePath() + '/' + ASSETS_FOLDER + ".json";
        }
        // A variant is sanitized and converted to an asset path before use, giving
        // "games/g1/assets_" plus the converted text plus ".json".
        String resolution = AssetPaths.toAssetPath(CharChecker.sanitize(variant));
        return game.getGamePath() + "/" + ASSETS_FOLDER + "_" + resolution + ".json";
    }

    public static JadeAssetInfo[] loadAssetInfoClass(JadeGame<?, ?> game, String variant) {
        try {
            // The class needs a public no-argument constructor. The instance serves only as a
            // holder, and its data array is what gets returned.
            JadeAssetInfo assetInfo = (JadeAssetInfo) Class.forName(buildClassName(game, "AssetInfo", variant)).newInstance();
            return assetInfo.data;
        } catch (Exception exception) {
            // 变体类不存在时不报异常，返回空数组
            if (StringUtil.isEmpty(variant) || !(exception instanceof ClassNotFoundException)) {
                ExceptionHandler.reportException(new AppRuntimeException("failed to load asset info class data, game:" + game + ", variant:" + variant, exception));
            }
            return new JadeAssetInfo[0];
        }
    }
    
    public static JadeEffectInfo[] loadEffectInfoClass(JadeGame<?, ?> game, String variant) {
        try {
            JadeEffectInfo effectInfo = (JadeEffectInfo) Class.forName(buildClassName(game, "EffectInfo", variant)).newInstance();
            return effectInfo.data;
        } catch (Exception exception) {
            // Every failure here, including a missing base class, silently gives an empty array.
            return new JadeEffectInfo[0];
        }
    }

    public static String getGamePackage(JadeGame game) {
        // Takes the package of the concrete game class, so "com.x.mygame.MyGame" gives
        // "com.x.mygame". A class with no dot in its name makes substring throw.
        return game.getClass().getName().substring(0, game.getClass().getName().lastIndexOf("."));
    }

    /** 加载所有游戏资产配置类，包括variant目录的资产配置 */
    public static JadeAssetInfo[] loadAllAssetInfos(JadeGame<?, ?> game, String... supportLocales) {
        // Only the first locale is considered. The base set is loaded either way, and the variant
        // is merged over it when one is valid.
        String variant = firstValidVariant(supportLocales);

        if (!StringUtil.isEmpty(variant)) {
            return mergeAssetInfoArrays(loadAssetInfoClass(game, null), loadAssetInfoClass(game, variant));
        }
        return loadAssetInfoClass(game, null);
    }

    /** 加载所有游戏json资产配置，包括variant目录的资产配置 */
    public static JadeAssetInfo[] loadAllJsonAssetInfos(JadeGame<?, ?> game, String... supportLocales) {
        String variant = firstValidVariant(supportLocales);

        if (!StringUtil.isEmpty(variant)) {
            return mergeAssetInfoArrays(loadAssetInfosFromJson(game, null), loadAssetInfosFromJson(game, variant));
        }
        return loadAssetInfosFromJson(game, null);
    }

    /**
     * 获取支持的语言变体
     */
    public static String firstValidVariant(String... supportLocales) {
        String variant = null;
        if (supportLocales.length > 0
                && supportLocales[0] != null
                && !supportLocales[0].isEmpty()
            ) {

            // Validity is checked on the sanitized text, but the raw locale string is returned.
            // assetInfoJsonPath sanitizes it again, while buildClassName uses it as it is.
            if (AssetPaths.isValidAssetPath(CharChecker.sanitize(supportLocales[0]))) {
                variant = supportLocales[0];
            }
        }
        return variant;
    }

    private static <T> T instantiate(String className) {
        T clazz = null;
        try {
            // The cast to T is unchecked, so a class of another type is not caught here and
            // instead fails at the caller's assignment. Any exception inside the try gives null.
            clazz = (T) Class.forName(className).newInstance();
        } catch (Exception e) {

        }
        return clazz;
    }

    private static String buildClassName(JadeGame<?, ?> game, String className, String variant) {

        if (StringUtil.isEmpty(variant)) {
            return getGamePackage(game) + "." + className;
        }

        // Each part separated by underscores is lowercased and then capitalised, and a part
        // wrapped in braces adds "Upper" first. For "zh_{cn}" the parts become "Zh" and "UpperCn",
        // giving AssetInfoZhUpperCn, while "en_US" gives AssetInfoEnUs.
        String[] components = variant.split("_");
        StringBuilder variantName = new StringBuilder();
        for (String component : components) {
            String s = component.toLowerCase();
            if (s.startsWith("{") && s.endsWith("}")) {
                s = s.substring(1, s.length() - 1);
                variantName.append("Upper");
            }
            // Braces inside a part are simply removed. A part left empty, such as "{}" or the gap
            // in "a__b", makes substring(0, 1) throw.
            if (s.contains("{") || s.contains("}")) {
                s = s.replace("{", "");
                s = s.replace("}", "");
            }
            variantName.append(s.substring(0, 1).toUpperCase() + s.substring(1));
        }
        return getGamePackage(game) + "." + className + variantName;
    }

    /**
     * Usage: 加载 VoiceInfo 配置
     *
     * @return 所有的 VoiceInfo 配置
     */
    public static JadeVoiceInfo[] loadVoiceInfos(JadeGame<?, ?> game, String variant) {
        // With a variant both classes are tried. A variant class found without the base class
        // still gives an empty array.
        if (!StringUtil.isEmpty(variant)) {
            // 不使用多语言声音
            JadeVoiceInfo voiceInfo = instantiate(buildClassName(game, "VoiceInfo", null));
            // 使用多语言声音
            JadeVoiceInfo voiceInfoLang = instantiate(buildClassName(game, "VoiceInfo", variant));

            if (voiceInfoLang != null && voiceInfo != null) {
                for (JadeVoiceInfo info: voiceInfoLang.data) {
                    // Tags every variant voice with "_" plus the raw variant, for example
                    // "_zh_{cn}", on the variant instance's own data before merging, so the merged
                    // items carry that suffix.
                    info.Suffix = "_" + variant;
                }
                return mergeVoiceInfoArrays(voiceInfo.data, voiceInfoLang.data);
            } else if (voiceInfo != null) {
                return voiceInfo.data;
            }

            return new JadeVoiceInfo[0];
        } else {
            JadeVoiceInfo voiceInfo = instantiate(buildClassName(game, "VoiceInfo", variant));
            return voiceInfo == null ? new JadeVoiceInfo[0] : voiceInfo.data;
        }
    }

    public static List<JadeAssetInfo> mergeAssetInfoLists(List<JadeAssetInfo> origin, List<JadeAssetInfo> infos) {
        // When either side is null or empty, the other list is returned as it is rather than
        // copied.
        if (infos == null || infos.size() == 0) {
            return origin;
        }
        if (origin == null || origin.size() == 0) {
            return infos;
        }

        Map<String, JadeAssetInfo> nameMap = new HashMap<String, JadeAssetInfo>();
        List<JadeAssetInfo> merged = new ArrayList<JadeAssetInfo>();

        for (int i = 0; i < origin.size(); i++) {
            // Updates go to the objects returned by clone(), and merged holds those objects.
            JadeAssetInfo info = origin.get(i).clone();
            merged.add(info);
            // The key joins name and type, so the same name with a different type counts as a
            // separate item.
            nameMap.put(info.Name + "-" + info.Type, info);
        }

        // current is the position of the last matched base item. Each new item goes right after it
        // and moves current on, so consecutive new items keep their order. With base [A,B,C] and
        // variant [X,B',Y]: X goes to index 0, B' updates B at index 2, and Y goes to index 3,
        // giving [X,A,B,Y,C].
        int current = -1;
        for (int i = 0; i < infos.size(); i++) {
            JadeAssetInfo info = infos.get(i);
            String name = info.Name + "-" + info.Type;

            if (nameMap.containsKey(name)) {
                current = merged.indexOf(nameMap.get(name));
                JadeAssetInfo replace = nameMap.get(name);
                replace.Type = info.Type;
                replace.Path = info.Path;
                replace.X = info.X;
                replace.Y = info.Y;
                replace.Attributes = info.Attributes;
            } else {
                // Inserted items are not added to nameMap, so a later variant item with the same
                // key is inserted again instead of being merged.
                merged.add(++current, info);
            }
        }

        return merged;
    }

    /**
     * 合并资产配置
     */
    public static JadeAssetInfo[] mergeAssetInfoArrays(JadeAssetInfo[] infos1, JadeAssetInfo[] infos2) {
        if (infos2 == null || infos2.length == 0) {
            return infos1;
        }

        if (infos1 == null || infos1.length == 0) {
            return infos2;
        }

        // Arrays.asList wraps the arrays without copying them, which is enough because the list
        // merge only reads both lists and builds a new one.
        List<JadeAssetInfo> merged = mergeAssetInfoLists(Arrays.asList(infos1), Arrays.asList(infos2));
        return merged.toArray(new JadeAssetInfo[0]);
    }


    /* 逻辑同mergeAssetInfoLists */
    public static JadeVoiceInfo[] mergeVoiceInfoArrays(JadeVoiceInfo[] origin, JadeVoiceInfo[] infos) {
        if (infos == null || infos.length == 0) {
            return origin;
        }
        if (origin == null || origin.length == 0) {
            return infos;
        }
        // Voices are keyed by Name alone. When two base voices share a name, nameMap keeps only
        // the later one, so only that one receives variant updates.
        Map<String, JadeVoiceInfo> nameMap = new HashMap<>();
        List<JadeVoiceInfo> merged = new ArrayList<JadeVoiceInfo>();

        for (int i = 0; i < origin.length; i++) {
            JadeVoiceInfo info = origin[i].clone();
            merged.add(info);
            nameMap.put(info.Name, info);
        }

        int current = -1;
        for (int i = 0; i < infos.length; i++) {
            JadeVoiceInfo info = infos[i];
            String name = info.Name;

            if (nameMap.containsKey(name)) {
                current = merged.indexOf(nameMap.get(name));
                JadeVoiceInfo replace = nameMap.get(name);
                replace.Format = info.Format;
                replace.Text = info.Text;
                replace.Filter = info.Filter;
                replace.Extras = info.Extras;
                replace.Option = info.Option;
                replace.Suffix = info.Suffix;
            } else {
                merged.add(++current, info);
            }
        }

        return merged.toArray(new JadeVoiceInfo[0]);
    }
}
