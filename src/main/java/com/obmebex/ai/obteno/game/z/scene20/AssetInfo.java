/*
 * Declares scene z.scene20's resources: one sky image and a set of spine skeletons, each under a
 * short key. ZScene20Game reports TYPE as its asset type, and ZScene20World fetches entities and
 * the sky texture by these same keys. A key renamed here must be renamed in the world too, or its
 * lookup fails.
 */
package com.obmebex.ai.obteno.game.z.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * This field is not final. ZScene20Game.getAssetType returns it, so reassigning it changes
     * which asset type that game reports.
     */
    public static String TYPE = "z.scene20";

    public AssetInfo() {
        // The sz_fairy and yy keys point to files with a scene-specific suffix, while the world
        // fetches them only by the short key.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                // spine
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bg_zebra_5", "SPINE", "bg_zebra_5.skel3", "600c", "400c"),
                new JadeAssetInfo("bg_zebra_4", "SPINE", "bg_zebra_4.skel3", "600c", "400c"),
                new JadeAssetInfo("bg_zebra_3", "SPINE", "bg_zebra_3.skel3", "600c", "400c"),
                new JadeAssetInfo("bg_zebra_2", "SPINE", "bg_zebra_2.skel3", "600c", "400c"),
                new JadeAssetInfo("bg_zebra_1", "SPINE", "bg_zebra_1.skel3", "600c", "400c"),
                new JadeAssetInfo("zebra_4", "SPINE", "zebra_4.skel3", "600c", "400c"),
                new JadeAssetInfo("zebra_3", "SPINE", "zebra_3.skel3", "600c", "400c"),
                new JadeAssetInfo("zebra_1", "SPINE", "zebra_1.skel3", "600c", "400c"),
                new JadeAssetInfo("zebra_2", "SPINE", "zebra_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
