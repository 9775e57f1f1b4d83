/*
 * Registers the resources scene31 loads: the bg image and six Spine skeletons under short keys.
 * Each Spine entry uses the same 600c and 400c values as scene30.
 */
package com.obmebex.ai.obteno.game.i.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * IScene31Game.getGameName returns this string.
     */
    public static String TYPE = "i.scene31";

    public AssetInfo() {
        // fairy_bi_side, snow and audio reuse scene30's file names, while sz_fairy and yy load
        // skeletons specific to scene31.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_31.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_31.skel3", "600c", "400c"),
                new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
