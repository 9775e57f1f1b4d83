/*
 * Builds a game's item list from two sources, each with a base set plus an optional set chosen by
 * the game's main argument. loadItemInfos instantiates ItemInfo classes by reflection from the
 * game's own package and concatenates their data. loadLocalizedItemInfos reads items.json files
 * under the game code and merges the subject file into the base one with mergeItemInfos. There,
 * subject items replace same-named base items in place, and new items are inserted after the last
 * matched position.
 */
package com.obmebex.gdx.jade;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonValue;
import com.obmebex.gdx.json.JsonTextUtils;
import com.obmebex.gdx.util.ArrayUtils;

import app.config.DebugFlags;
import text.CharChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JadeItemInfoLoader {

    final static String TAG = "JadeItemInfoLoader";

    public final static String ITEMS_FILE_NAME = "items";

    public static JadeItemInfo[] loadItemInfos(JadeGame game) {
        // A null main argument skips the subject class, leaving only the base ItemInfo.
        final String value = game.getMainArgument();
        JadeItemInfo[] overflowData = null;
        JadeItemInfo[] data = new JadeItemInfo[0];
        String basePackageStr = game.getClass().getName().substring(0, game.getClass().getName().lastIndexOf("."));  // 游戏包名
        String overflowClassName = null;

        if (value != null) {
            // Each underscore segment is lowercased and then capitalised, so space_RED names
            // ItemInfoSpaceRed. An empty segment, as in a__b, throws
            // StringIndexOutOfBoundsException here, outside the try.
            String[] splitSubject = value.toString().split("_");
            String subject = ""; // 主题名
            for (int i = 0; i < splitSubject.length; i++) {
                String sub = splitSubject[i].toLowerCase();
                if (sub.startsWith("{") && sub.endsWith("}")) {
                    // 主题举例 fiction_{lego}_lower_blue
                    // 特殊处理{lego}  -> 取ItemInfoFictionUpperLegoLowerBlue
                    sub = sub.substring(1, sub.length() - 1);
                    subject += "Upper";
                }
                sub = sub.substring(0, 1).toUpperCase() + sub.substring(1);
                subject += sub;
            }
            overflowClassName = basePackageStr + ".ItemInfo" + subject;
            // A missing or failing class is logged only when DEBUG_ITEM_DATA is on; overflowData
            // then stays null and data stays an empty array.
            try {
                JadeItemInfo itemInfo = (JadeItemInfo) Class.forName(overflowClassName).newInstance();
                overflowData = itemInfo.data;
            } catch (Exception e) {
                if (DebugFlags.DEBUG_ITEM_DATA) {
                    Gdx.app.log(TAG, "failed to load item data, class:" + overflowClassName);
                }
            }
        }

        String classname = basePackageStr + ".ItemInfo";
        try {
            JadeItemInfo itemInfo = (JadeItemInfo) Class.forName(classname).newInstance();
            data = itemInfo.data;
        } catch (Exception e) {
            if (DebugFlags.DEBUG_ITEM_DATA) {
                Gdx.app.log(TAG, "failed to load item data, class:" + classname);
            }
        }
        return ArrayUtils.concatArrays(data, overflowData);
    }

    public static JadeItemInfo[] loadLocalizedItemInfos(JadeGame<?, ?> game) {
        JadeItemInfo[] data = loadItemInfosFromJson(game, game.getAsset().getGameCode() + "/" + ITEMS_FILE_NAME + ".json");

        JadeItemInfo[] overflowData = null;
        final String value = game.getMainArgument();
        if (value != null) {
            // The subject file name comes from the sanitised main argument, converted by
            // AssetPaths.toAssetPath.
            String subject = AssetPaths.toAssetPath(CharChecker.sanitize(value));
            overflowData = loadItemInfosFromJson(game, game.getAsset().getGameCode() + "/" + ITEMS_FILE_NAME + "_" + subject + ".json");
        }
        return mergeItemInfos(data, overflowData);
    }

    /**
     * Each element of the JSON array is one item: its first value is the name and the rest are
     * attributes, with null values read as empty strings. Example: an element holding apple, red,
     * 3 gives name apple with attributes red and 3. A missing file or any exception yields an
     * empty array.
     */
    public static JadeItemInfo[] loadItemInfosFromJson(JadeGame<?, ?> game, String path) {
        JadeItemInfo[] returnData;
        if (game.getAsset().exists(path)) {
            try {
                JsonValue jsonData = JsonTextUtils.parseJson(game.getAsset().getDocument(path));
                if (jsonData.size == 0) {
                    returnData = new JadeItemInfo[0];
                } else {
                    returnData = new JadeItemInfo[jsonData.size];
                    List<String> attributesList = null;
                    for (int i = 0; i < jsonData.size; i++) {
                        JsonValue itemData = jsonData.get(i);
                        attributesList = new ArrayList<>();
                        String itemName = null;
                        JsonValue.JsonIterator jsonIterator = itemData.iterator();
                        while (jsonIterator.hasNext()) {
                            JsonValue jsonValue = jsonIterator.next();
                            String string = jsonValue.asString();
                            if (string == null) {
                                string = "";
                            }
                            if (itemName == null) {
                                itemName = string;
                            } else {
                                attributesList.add(string);
                            }
                        }
                        String[] attributeList = attributesList.toArray(new String[0]);
                        returnData[i] = new JadeItemInfo(itemName, attributeList);
                    }
                }
            } catch (Exception e) {
                if (DebugFlags.DEBUG_ITEM_JSON) {
                    Gdx.app.log(TAG, "failed to load item json, class:" + game.getClass().getName());
                }
                returnData = new JadeItemInfo[0];
            }
        } else {
            returnData = new JadeItemInfo[0];
        }
        return returnData;
    }

    /**
     * 合并两组物品信息，后者覆盖前者中同名项的属性，新项插入到上一个同名项之后
     */
    public static JadeItemInfo[] mergeItemInfos(JadeItemInfo[] data, JadeItemInfo[] overflowData) {
        // If one side is null the other is returned unchanged; the result is null only when both
        // are.
        if (data == null && overflowData == null) {
            return null;
        } else if (data == null && overflowData != null) {
            return overflowData;
        } else if (data != null && overflowData == null) {
            return data;
        }

        HashMap<String, JadeItemInfo> tmpMap = new HashMap<>();
        List<JadeItemInfo> returnList = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            // Base entries are cloned before use; when names repeat, the map keeps the last one.
            JadeItemInfo itemInfo = data[i].clone();
            returnList.add(itemInfo);
            tmpMap.put(itemInfo.Name, itemInfo);
        }

        // fromIndex is the position of the last matched item, so new items follow it in order;
        // before any match it is -1 and new items go to the front. Example: base A, B, C with
        // subject B2, X, Y, where B2 is named B, gives A, B with B2's attributes, X, Y, C.
        int fromIndex = -1;
        for (int i = 0; i < overflowData.length; i++) {
            JadeItemInfo overlapItemInfo = overflowData[i];
            if (tmpMap.containsKey(overlapItemInfo.Name)) { // 覆盖同名数据
                fromIndex = returnList.indexOf(tmpMap.get(overlapItemInfo.Name));
                JadeItemInfo itemInfo = tmpMap.get(overlapItemInfo.Name);
                itemInfo.Name = overlapItemInfo.Name;
                itemInfo.Attributes = overlapItemInfo.Attributes;
            } else { // 添加新数据
                // New items are inserted as given and never entered in the map, so a later subject
                // item with the same name is inserted again rather than merged.
                fromIndex += 1;
                returnList.add(fromIndex, overlapItemInfo);
            }
        }
        return returnList.toArray(new JadeItemInfo[0]);
    }
}
