/*
 * Registers scene 25's assets under g.scene25: two plain images and eight Spine files, each with
 * an id, a load type, a file and two more strings.
 */
package com.obmebex.ai.obteno.game.g.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源配置
 */
public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "g.scene25";
    public AssetInfo() {
        super();
        // GScene25World looks up scene_bg, fg_mist_1, fg_mist_2, scene, sz_fairy and yy by these
        // ids. It also pulls bg and bgx as texture regions for the background and scene Spines.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("bgx", "IMAGE", "bgx.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_25.skel3", "600c", "400c"),
                new JadeAssetInfo("fg_mist_1", "SPINE", "fg_mist_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fg_mist_2", "SPINE", "fg_mist_2.skel3", "600c", "400c"),
                new JadeAssetInfo("goat", "SPINE", "goat.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
