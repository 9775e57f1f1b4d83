/*
 * Declares the scene 42 assets: two IMAGE backgrounds and five SPINE skeletons, looked up by key
 * in VScene42World.
 */
package com.obmebex.ai.obteno.game.v.scene42;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "v.scene42";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
        	new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
        	new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_42.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_42.skel3", "600c", "400c"),
            new JadeAssetInfo("volunteer", "SPINE", "volunteer.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
