/*
 * Declares scene 20's assets as key, type tag and file entries, plus the asset type string
 * returned by VScene20Game.getAssetType.
 */
package com.obmebex.ai.obteno.game.v.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "v.scene20";

    public AssetInfo() {
        // Keys bg, scene and sz_fairy are the names VScene20World looks up.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
