/*
 * Builds the table of image and Spine resources for this scene and stores it in the inherited data
 * field when constructed.
 */
package com.obmebex.ai.obteno.game.t.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * TScene22Game.getAssetType returns this as the scene's asset type.
     */
    public static String TYPE = "t.scene22";

    public AssetInfo() {
        // Two IMAGE rows name .jpg files and leave the last two fields empty; eight SPINE rows
        // name .skel3 files and all pass the same trailing pair.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
                new JadeAssetInfo("turtle_priest", "SPINE", "turtle_priest.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
