/*
 * Declares the asset table for scene 25: one image and ten Spine skeletons, each under a key name
 * that VScene25World looks up when it prepares the scene.
 */
package com.obmebex.ai.obteno.game.v.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * VScene25Game.getAssetType returns this string, which links the game to this asset set.
     */
    public static String TYPE = "v.scene25";

    public AssetInfo() {
        // Keys here must match the names VScene25World passes to getEntity and getTextureRegion,
        // such as "scene", "sky", "sz_fairy" and "yy"; the image row leaves its last two fields
        // empty, while every Spine row passes "600c" and "400c".
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("bg_farmer_2", "SPINE", "bg_farmer_2.skel3", "600c", "400c"),
                new JadeAssetInfo("bg_farmer_1", "SPINE", "bg_farmer_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_25.skel3", "600c", "400c"),
                new JadeAssetInfo("farmer", "SPINE", "farmer.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
