/*
 * Declares the asset list for scene type y.scene17: the constructor fills the inherited data array
 * with one JadeAssetInfo per resource, each given a key, a kind (IMAGE or SPINE), a file name and
 * two further fields.
 */
package com.obmebex.ai.obteno.game.y.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * YScene17Game.getAssetType returns this string, which ties the game to this asset list; it is
     * static but not final, so assigning it elsewhere changes that result.
     */
    public static String TYPE = "y.scene17";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),

                new JadeAssetInfo("cutscene_vegetable_big", "SPINE", "cutscene_vegetable_big.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vegetable_small", "SPINE", "cutscene_vegetable_small.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_click_match", "SPINE", "cutscene_click_match.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_splash", "SPINE", "cutscene_vfx_splash.skel3", "600c", "400c"),

                new JadeAssetInfo("control", "SPINE", "control.skel3", "600c", "400c"),

                new JadeAssetInfo("vegetable_big", "SPINE", "vegetable_big.skel3", "", ""),
                new JadeAssetInfo("vegetable_small", "SPINE", "vegetable_small.skel3", "", ""),
                new JadeAssetInfo("click_match", "SPINE", "click_match.skel3", "", ""),
                new JadeAssetInfo("vfx_splash", "SPINE", "vfx_splash.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
