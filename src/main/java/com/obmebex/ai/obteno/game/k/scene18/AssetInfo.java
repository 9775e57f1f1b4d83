/*
 * Declares scene 18's assets as JadeAssetInfo rows keyed by their first field: one background
 * image and five Spine skeletons.
 */
package com.obmebex.ai.obteno.game.k.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * KScene18Game.getAssetType() returns this value, so changing it changes the asset set the game reports.
     */
    public static String TYPE = "k.scene18";

    public AssetInfo() {
        // The "block" row and the image row pass empty last two fields, while the other four Spine
        // rows pass "600c" and "400c".
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_18.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_18.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
