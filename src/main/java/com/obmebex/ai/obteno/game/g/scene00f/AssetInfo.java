/*
 * Declares the asset set for this scene: three background images and a group of Spine skeletons,
 * each under an ID. GScene00fWorld looks up skeletons such as scene_1, scene_2, scene_3, sz_fairy
 * and yy by these IDs, and binds each background image to a region of the same name.
 */
package com.obmebex.ai.obteno.game.g.scene00f;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * GScene00fGame.getAssetType returns this value, which ties the game to this asset set.
     */
    public static String TYPE = "g.scene00f";

    public AssetInfo () {
        // Each Spine entry carries the same pair of extra values, while the three image entries
        // leave both fields empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("bg_all2", "IMAGE", "bg_all2.jpg", "", ""),
                new JadeAssetInfo("bg_all3", "IMAGE", "bg_all3.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00f.skel3", "600c","400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00f.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_topview", "SPINE", "sz_topview.skel3", "600c", "400c"),
                new JadeAssetInfo("yy_topview", "SPINE", "yy_topview.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
