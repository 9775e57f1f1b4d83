/*
 * Assets for the clock room, each listed as id, type and file name: a background image plus scene,
 * yy, fox, fairy, smoke and audio Spine files. FScene37gWorld looks up the ids bg, scene, sz_fairy
 * and yy, so those ids must stay as they are.
 */
package com.obmebex.ai.obteno.game.f.scene37g;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene key returned by FScene37gGame.getAssetType().
     */
    public static String TYPE = "f.scene37g";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_37g.skel3", "600c", "400c"),
                new JadeAssetInfo("fox", "SPINE", "fox.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_37g.skel3", "600c", "400c"),
                new JadeAssetInfo("smoke", "SPINE", "smoke.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
