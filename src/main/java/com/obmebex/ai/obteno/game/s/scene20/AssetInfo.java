/*
 * Lists the assets the scene loads: two background images and a set of Spine skeleton files. Each
 * entry gives a name, a type, a file path and two position strings, following the column headers.
 * SScene20Game returns TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by SScene20Game.getAssetType, so this string ties the game to these entries.
     */
    public static String TYPE = "s.scene20";

    /**
     * Entry names are the keys SScene20World passes to getEntity and getTextureRegion. onPrepare
     * sets scene_1_bg as the "bg" region of scene_1 and table_bg as the "bg" region of
     * cutscene_table.
     */
    public AssetInfo() {

               // 名称                // 类型       // 路径                    // 横坐标     // 纵坐标
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("scene_1_bg",    "IMAGE",  "scene_1_bg.jpg",  "",           ""),
                new JadeAssetInfo("table_bg",      "IMAGE",  "table_bg.jpg",    "",           ""),
                new JadeAssetInfo("scene_1",       "SPINE",  "scene_1.skel3",   "600c",       "400c"),
                new JadeAssetInfo("fairy_ss",      "SPINE",  "fairy_ss.skel3",   "600c",       "400c"),
                new JadeAssetInfo("fairy_bs",      "SPINE",  "fairy_bs.skel3",   "600c",       "400c"),
                new JadeAssetInfo("sz_fairy",      "SPINE",  "sz_fairy_scene_20.skel3",   "600c",       "400c"),
                new JadeAssetInfo("yy",            "SPINE",  "yy_scene_20.skel3",   "600c",       "400c"),
                new JadeAssetInfo("cutscene_table",            "SPINE",  "cutscene_table.skel3",   "600c",       "400c"),
                new JadeAssetInfo("scene_2",            "SPINE",  "scene_2.skel3",   "600c",       "400c"),
                new JadeAssetInfo("bubble",            "SPINE",  "bubble.skel3",   "600c",       "400c"),
                new JadeAssetInfo("audio",            "SPINE",  "audio.skel3",   "600c",       "400c"),


        };
    }
}
