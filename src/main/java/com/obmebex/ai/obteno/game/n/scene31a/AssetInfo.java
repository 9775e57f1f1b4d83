/*
 * Lists the background image and Spine skeletons that scene 31a loads, keyed by short names, and
 * holds the type name the game reports.
 */
package com.obmebex.ai.obteno.game.n.scene31a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset list for scene 31a; NScene31aGame.getAssetType() returns this class's TYPE, "n.scene31a".
 */
public class AssetInfo extends JadeAssetInfo {

    /** 类型名称 */
    public static String TYPE = "n.scene31a";

    public AssetInfo() {
        // One IMAGE background whose last two fields are empty, followed by six SPINE skeletons
        // that all share the values '600c' and '400c' in those fields.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scissors", "SPINE", "scissors.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_31a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_31a.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
        };
    }
}
