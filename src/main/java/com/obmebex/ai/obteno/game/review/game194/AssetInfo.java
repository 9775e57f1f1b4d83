/*
 * Builds the game's asset table: constructing it fills the inherited data array with one
 * JadeAssetInfo per asset. Each entry gives a key, a kind, a file name and two further string
 * fields. The class also carries the game code string TYPE. Of the 42 entries, bg is the only
 * IMAGE, and the other 41 are SPINE files ending in .skel3. Seven entries set the last two fields
 * to "600c" and "400c": scene, cutscene_map, sz_fairy, yy, cutscene_hint, cover and audio. The
 * rest leave both fields empty.
 */
package com.obmebex.ai.obteno.game.review.game194;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * TYPE is also what ReviewGame194Game.getAssetType() returns, so changing it changes the type string of
 * the whole game.
 */
public class AssetInfo extends JadeAssetInfo {

    // 游戏代码
    static public String TYPE = "review.game194";

    /**
     * Each construction assigns a newly built array to data, so every instance gets its own copy
     * of this table.
     */
    public AssetInfo() {
        // The thirty map keys follow map_<n>_<m>, with n from 1 to 10 and m from 1 to 3, so
        // map_10_3 is the last one, and all of them have empty last two fields. A new map needs a
        // row in the same pattern. The audio entry is listed as a SPINE .skel3 asset like the
        // others, not as a sound file.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),//背景图片
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),//场景
                new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("map_1_1", "SPINE", "map_1_1.skel3", "", ""),
                new JadeAssetInfo("map_1_2", "SPINE", "map_1_2.skel3", "", ""),
                new JadeAssetInfo("map_1_3", "SPINE", "map_1_3.skel3", "", ""),
                new JadeAssetInfo("map_2_1", "SPINE", "map_2_1.skel3", "", ""),
                new JadeAssetInfo("map_2_2", "SPINE", "map_2_2.skel3", "", ""),
                new JadeAssetInfo("map_2_3", "SPINE", "map_2_3.skel3", "", ""),
                new JadeAssetInfo("map_3_1", "SPINE", "map_3_1.skel3", "", ""),
                new JadeAssetInfo("map_3_2", "SPINE", "map_3_2.skel3", "", ""),
                new JadeAssetInfo("map_3_3", "SPINE", "map_3_3.skel3", "", ""),
                new JadeAssetInfo("map_4_1", "SPINE", "map_4_1.skel3", "", ""),
                new JadeAssetInfo("map_4_2", "SPINE", "map_4_2.skel3", "", ""),
                new JadeAssetInfo("map_4_3", "SPINE", "map_4_3.skel3", "", ""),
                new JadeAssetInfo("map_5_1", "SPINE", "map_5_1.skel3", "", ""),
                new JadeAssetInfo("map_5_2", "SPINE", "map_5_2.skel3", "", ""),
                new JadeAssetInfo("map_5_3", "SPINE", "map_5_3.skel3", "", ""),
                new JadeAssetInfo("map_6_1", "SPINE", "map_6_1.skel3", "", ""),
                new JadeAssetInfo("map_6_2", "SPINE", "map_6_2.skel3", "", ""),
                new JadeAssetInfo("map_6_3", "SPINE", "map_6_3.skel3", "", ""),
                new JadeAssetInfo("map_7_1", "SPINE", "map_7_1.skel3", "", ""),
                new JadeAssetInfo("map_7_2", "SPINE", "map_7_2.skel3", "", ""),
                new JadeAssetInfo("map_7_3", "SPINE", "map_7_3.skel3", "", ""),
                new JadeAssetInfo("map_8_1", "SPINE", "map_8_1.skel3", "", ""),
                new JadeAssetInfo("map_8_2", "SPINE", "map_8_2.skel3", "", ""),
                new JadeAssetInfo("map_8_3", "SPINE", "map_8_3.skel3", "", ""),
                new JadeAssetInfo("map_9_1", "SPINE", "map_9_1.skel3", "", ""),
                new JadeAssetInfo("map_9_2", "SPINE", "map_9_2.skel3", "", ""),
                new JadeAssetInfo("map_9_3", "SPINE", "map_9_3.skel3", "", ""),
                new JadeAssetInfo("map_10_1", "SPINE", "map_10_1.skel3", "", ""),
                new JadeAssetInfo("map_10_2", "SPINE", "map_10_2.skel3", "", ""),
                new JadeAssetInfo("map_10_3", "SPINE", "map_10_3.skel3", "", ""),
                new JadeAssetInfo("laser", "SPINE", "laser.skel3", "", ""),//激光
                new JadeAssetInfo("jewelry", "SPINE", "jewelry.skel3", "", ""),//项链
                new JadeAssetInfo("icon", "SPINE", "icon.skel3", "", ""),
                new JadeAssetInfo("vfx_fail", "SPINE", "vfx_fail.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),//声音
        };
    }
}
