/*
 * Lists the assets the scene39 game loads: a sky image and nine Spine skeletons, each under a key,
 * with TYPE giving the name XScene39Game reports.
 */
package com.obmebex.ai.obteno.game.x.scene39;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "x.scene39";

    public AssetInfo() {
        // The bomb and the three stone skeletons leave their last two fields empty, while the
        // other skeletons carry "600c" and "400c".
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("mayor_trex", "SPINE", "mayor_trex.skel3", "600c", "400c"), 
            new JadeAssetInfo("yy", "SPINE", "yy_scene_39.skel3", "600c", "400c"),
            new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
            new JadeAssetInfo("bomb", "SPINE", "bomb.skel3", "", ""),
            new JadeAssetInfo("stone_3", "SPINE", "stone_3.skel3", "", ""),
            new JadeAssetInfo("stone_2", "SPINE", "stone_2.skel3", "", ""),
            new JadeAssetInfo("stone_1", "SPINE", "stone_1.skel3", "", ""),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
