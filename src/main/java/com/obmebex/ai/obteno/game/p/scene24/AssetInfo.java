/*
 * Declares the scene 24 asset table, keyed by type "p.scene24": one background image and five
 * Spine skeletons, placed in the inherited data array on construction.
 */
package com.obmebex.ai.obteno.game.p.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "p.scene24";

    public AssetInfo() {
        // For yy and sz_fairy the key differs from the file name, which carries the scene number.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_engine", "IMAGE", "bg_engine.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_24.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
