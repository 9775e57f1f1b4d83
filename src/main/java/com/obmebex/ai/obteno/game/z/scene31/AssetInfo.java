/*
 * Builds scene z.scene31's asset table in the inherited data field: two IMAGE backgrounds and six
 * SPINE files, each SPINE entry passing 600c and 400c.
 */
package com.obmebex.ai.obteno.game.z.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_ground", "IMAGE", "scene_1_ground.jpg", "", ""),
                new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_31.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_31.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

    /**
     * Static, so it is initialized with the class even though it is declared after the
     * constructor. Here sz_fairy and yy map to the _scene_31 files.
     */
    public static String TYPE = "z.scene31";
}
