/*
 * Registers the scene's asset table: a bg image and six Spine skeletons, each entry giving a key,
 * a type and a file. TYPE is the game name that WScene3Game reports.
 */
package com.obmebex.ai.obteno.game.w.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "w.scene3";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("wheel", "SPINE", "wheel.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
