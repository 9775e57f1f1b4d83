package com.obmebex.ai.obteno.game.g.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset table for this scene. TYPE is the key GScene18Game.getAssetType returns, so the scene type and
 * this table must stay in step.
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "g.scene18";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_18.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_18.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
