/*
 * Lists the assets the scene38 game loads: one background image and seven Spine skeletons, each
 * under a key. XScene38World looks entries up by key, and XScene38Game reports TYPE as its name.
 */
package com.obmebex.ai.obteno.game.x.scene38;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "x.scene38";

    public AssetInfo() {
        // XScene38World reads the keys "scene", "sz_fairy" and "bg", so renaming them breaks its
        // lookups.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("mayor_trex", "SPINE", "mayor_trex.skel3", "600c", "400c"), 
            new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_38.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_38.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
