/*
 * Registers the assets that scene z.scene25 loads: one background image and six Spine skeletons,
 * each under the name code uses to find it.
 */
package com.obmebex.ai.obteno.game.z.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ZScene25Game.getAssetType returns this value, which is how that game names this asset list.
     */
    public static String TYPE = "z.scene25";

    public AssetInfo () {
        // The image entry leaves its last two fields empty, while every Spine entry gives the same
        // pair.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("soldier_gun", "SPINE", "soldier_gun.skel3", "600c", "400c"),
                new JadeAssetInfo("soldier_nest", "SPINE", "soldier_nest.skel3", "600c", "400c"),
                new JadeAssetInfo("zebra_side", "SPINE", "zebra_side.skel3", "600c", "400c"),
                new JadeAssetInfo("zebra_top", "SPINE", "zebra_top.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
    }

}
