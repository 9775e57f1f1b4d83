/*
 * Lists the four background images and the Spine skeletons that a zebra scene loads, built into
 * the inherited data array by the constructor.
 */
package com.obmebex.ai.obteno.game.z.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ZScene15Game.getAssetType() returns this value as its resource type.
     */
    public static String TYPE = "z.scene15";

    public AssetInfo() {
        // Each IMAGE row leaves its last two slots empty, while every SPINE row passes the same
        // '600c' and '400c'. Each of scene_1 to scene_4 has both a _bg image and a skeleton. The
        // sz_fairy and yy ids stay generic, while their file names carry the scene number.
        this.data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
            new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
            new JadeAssetInfo("scene_4_bg", "IMAGE", "scene_4_bg.jpg", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("zebra_4", "SPINE", "zebra_4.skel3", "600c", "400c"),
            new JadeAssetInfo("zebra_3", "SPINE", "zebra_3.skel3", "600c", "400c"),
            new JadeAssetInfo("zebra_1", "SPINE", "zebra_1.skel3", "600c", "400c"),
            new JadeAssetInfo("zebra_2", "SPINE", "zebra_2.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
