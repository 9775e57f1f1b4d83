/*
 * Declares the scene 43 assets: one sky image, the main scene skeleton, four numbered skeletons
 * scene_1 to scene_4, and the character and audio skeletons.
 */
package com.obmebex.ai.obteno.game.v.scene43;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "v.scene43";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
        	new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
            new JadeAssetInfo("volunteer", "SPINE", "volunteer.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_43.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_43.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
