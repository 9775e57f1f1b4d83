/*
 * Declares the scene's image and Spine assets by name, together with the type key that the game
 * reports.
 */
package com.obmebex.ai.obteno.game.g.scene4b;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源数据
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * GScene4bGame.getAssetType() returns this as the scene's type key.
     */
    public static String TYPE = "g.scene4b";

    /**
     * GScene4bWorld reads bg_all and v2_bg as texture regions and fetches scene_bg, sz_fairy, yy
     * and scene_1 as entities by these names. Renaming an entry here breaks those lookups.
     */
    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("v2_bg", "IMAGE", "v2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4_b.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_4_b.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
