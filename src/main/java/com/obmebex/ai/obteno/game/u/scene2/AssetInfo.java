/*
 * Describes the scene assets as seven entries: two images and five spine skeletons. The
 * constructor fills the inherited data array, and the static TYPE string is what UScene2Game
 * reports as its asset type.
 */
package com.obmebex.ai.obteno.game.u.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by UScene2Game.getAssetType(); being non-final, any reassignment changes that result.
     */
    public static String TYPE = "u.scene2";

    public AssetInfo() {
        // Each entry holds five strings. The two images leave the last two empty, while all five
        // spine entries share the same pair of values.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""), 
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""), 
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), 
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"), 
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3", "600c", "400c"), 
                new JadeAssetInfo("yy", "SPINE", "yy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
