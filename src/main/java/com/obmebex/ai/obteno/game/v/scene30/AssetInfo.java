/*
 * Lists the assets of scene v.scene30: two JPEG backgrounds and twelve Spine skeletons. Each entry
 * gives a key, a kind, a file and two extra fields, which some Spine entries fill with 600c and
 * 400c. VScene30World looks the entries up by key: getTextureRegion for the backgrounds, getSpine3
 * for stone, flower, lizard and nest, and getEntity for scene, farmer_back, sz_fairy and yy.
 */
package com.obmebex.ai.obteno.game.v.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * VScene30Game.getAssetType returns this key. It is a mutable static, so reassigning it
     * changes what the game reports.
     */
    public static String TYPE = "v.scene30";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "", ""),
                new JadeAssetInfo("bg_2", "IMAGE", "bg_2.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_30.skel3", "600c", "400c"),
                new JadeAssetInfo("farmer_back", "SPINE", "farmer_back.skel3", "600c", "400c"),
                new JadeAssetInfo("farmer", "SPINE", "farmer.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_30.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("stone", "SPINE", "stone.skel3", "", ""),
                new JadeAssetInfo("flower", "SPINE", "flower.skel3", "", ""),
                new JadeAssetInfo("lizard", "SPINE", "lizard.skel3", "", ""),
                new JadeAssetInfo("nest", "SPINE", "nest.skel3", "", ""),
                new JadeAssetInfo("vfx_stone_appear", "SPINE", "vfx_stone_appear.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
