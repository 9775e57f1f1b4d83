/*
 * Lists the assets scene 7 loads, each as a key, a kind (IMAGE or SPINE), a file name and two
 * further strings, stored by the constructor in the inherited data array.
 */
package com.obmebex.ai.obteno.game.z.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ZScene7Game.getAssetType() returns this value, so changing it changes the scene type that game
     * reports.
     */
    public static String TYPE = "z.scene7";

    public AssetInfo() {
        // ZScene7World looks up sky, ground, scene_1, scene_2, sz_fairy and yy by these exact
        // keys, so renaming one here means renaming it there.
        data = new JadeAssetInfo[]{
            // 背景
            new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "",""),
            // 天空
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "",""),
            // 场景配置
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c","400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c","400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c","400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c","400c"),
            // 音效
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c","400c"),


        };
    }
}
