/*
 * Lists this scene's background image and Spine skeleton assets as JadeAssetInfo records keyed by
 * id. ZScene33World looks up the Spine entries by id through getEntity, and looks up scene_1_bg
 * through asset.getTextureRegion.
 */
package com.obmebex.ai.obteno.game.z.scene33;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ZScene33Game.getAssetType() returns this value.
     */
    public static String TYPE = "z.scene33";

    public AssetInfo() {
        // Every SPINE entry passes the same "600c" and "400c" values, while the single IMAGE entry
        // leaves both fields empty.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
