/*
 * Lists the assets of the j.scene9 scene as a table of JadeAssetInfo entries. The constructor
 * builds that table into the inherited data array. JScene9Game reports TYPE as its asset type,
 * which ties the game to this table.
 */
package com.obmebex.ai.obteno.game.j.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Key that JScene9Game.getAssetType returns unchanged, so the game and this table share one
     * string.
     */
    public static String TYPE = "j.scene9";

    /**
     * Fills data on each construction, so every instance gets its own fourteen-entry array: one
     * IMAGE entry and thirteen SPINE entries, audio among them.
     */
    public AssetInfo() {
        // Each entry passes a key, a loader kind, a file name and two further strings. Key and
        // file name may differ: sz_fairy loads sz_fairy_scene_9.skel3 and yy loads
        // yy_scene_9.skel3. Only bg and vfx_flower leave the last two strings empty; every other
        // entry passes 600c and 400c.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg",
                        "IMAGE",
                        "bg.jpg",
                        "",
                        ""),
                new JadeAssetInfo("scene_bg",
                        "SPINE",
                        "scene_bg.skel3",
                        "600c",
                        "400c"),
                new JadeAssetInfo("scene_1",
                        "SPINE",
                        "scene_1.skel3",
                        "600c",
                        "400c"),
                new JadeAssetInfo("scene_2",
                        "SPINE",
                        "scene_2.skel3",
                        "600c",
                        "400c"),
                new JadeAssetInfo("scene_3",
                        "SPINE",
                        "scene_3.skel3",
                        "600c",
                        "400c"),
                new JadeAssetInfo("jasmine_fairy",
                        "SPINE",
                        "jasmine_fairy.skel3",
                        "600c",
                        "400c"),
                new JadeAssetInfo("sz_fairy",
                        "SPINE",
                        "sz_fairy_scene_9.skel3",
                        "600c",
                        "400c"),
                new JadeAssetInfo("fairy_sj",
                        "SPINE",
                        "fairy_sj.skel3",
                        "600c",
                        "400c"),
                new JadeAssetInfo("yy",
                        "SPINE",
                        "yy_scene_9.skel3",
                        "600c",
                        "400c"),
                new JadeAssetInfo("scene_fg",
                        "SPINE",
                        "scene_fg.skel3",
                        "600c",
                        "400c"),
                new JadeAssetInfo("vfx_flower",
                        "SPINE",
                        "vfx_flower.skel3",
                        "",
                        ""),
                new JadeAssetInfo("cutscene_hint",
                        "SPINE",
                        "cutscene_hint.skel3",
                        "600c",
                        "400c"),
                new JadeAssetInfo("cover",
                        "SPINE",
                        "cover.skel3",
                        "600c",
                        "400c"),
                new JadeAssetInfo("audio",
                        "SPINE",
                        "audio.skel3",
                        "600c",
                        "400c"),

        };
    }
}
