/*
 * Declares every resource the r.scene11 scene loads, and RScene11Game reports TYPE as its asset
 * type. The table lists four background images, Spine skeletons for the scene and the fairy and yy
 * characters, scene layers from scene_1 to scene_4_3, two snow layers, a reindeer with its word
 * card, and an audio skeleton. Several keys match those in r.scene10 but point to different files:
 * sz_fairy and yy load the scene 11 skeletons under the same keys.
 */
package com.obmebex.ai.obteno.game.r.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * RScene11Game.getAssetType returns this value. Like the scene 10 key, it is public, static
     * and not final.
     */
    public static String TYPE = "r.scene11";

    public AssetInfo() {
        // Image entries leave their last two strings empty, while every Spine entry passes 600c
        // and 400c there. A new entry should follow the pattern for its kind.
        data = new JadeAssetInfo[] {
                // background
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
                new JadeAssetInfo("scene_4_1_sky", "IMAGE", "scene_4_1_sky.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),

                // spine
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("snow","SPINE", "snow.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_2","SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_reindeer","SPINE", "word_card_reindeer.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3","SPINE", "scene_3.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_4_1","SPINE", "scene_4_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4_2","SPINE", "scene_4_2.skel3", "600c", "400c"),
                new JadeAssetInfo("reindeer","SPINE", "reindeer.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4_3","SPINE", "scene_4_3.skel3", "600c", "400c"),

                new JadeAssetInfo("snow_2","SPINE", "snow_2.skel3", "600c", "400c"),

                // audio
                new JadeAssetInfo("audio","SPINE","audio.skel3", "600c", "400c"),
        };
    }
}
