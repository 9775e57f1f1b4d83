/*
 * Lists the images and skeleton animations this scene loads, as a JadeAssetInfo subclass whose
 * constructor fills the inherited data array.
 */
package com.obmebex.ai.obteno.game.e.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * The scene key string, shared by every instance because it is static.
     */
    public static String TYPE = "e.scene8";

    public AssetInfo() {
        // The step backgrounds are JPEG IMAGE rows with both trailing fields empty, while every
        // SPINE row loads a .skel3 file with the same 600c and 400c pair.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("step_1_bg", "IMAGE", "step_1_bg.jpg", "", ""),
                new JadeAssetInfo("step_2_bg", "IMAGE", "step_2_bg.jpg", "", ""),
                new JadeAssetInfo("step_3_1", "IMAGE", "step_3_1.jpg", "", ""),
                new JadeAssetInfo("step_3_2", "IMAGE", "step_3_2.jpg", "", ""),
                new JadeAssetInfo("step_3_bg", "IMAGE", "step_3_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_1", "SPINE", "guard_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_response", "SPINE", "bubble_response.skel3", "600c", "400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c", "400c")
        };
    }
}
