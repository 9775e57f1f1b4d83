/*
 * Declares the resource table for scene 19: one IMAGE and ten SPINE entries, under keys that
 * OScene19World looks up by string. TYPE is what OScene19Game reports.
 */
package com.obmebex.ai.obteno.game.o.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源列表
 *
 */
public class AssetInfo extends JadeAssetInfo {

    public AssetInfo() {
        // The keys sz_fairy and yy match scene 18's keys but point to the scene_19 skeleton files,
        // so the world's lookup strings stay the same across both scenes.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
                new JadeAssetInfo("otter_baby_1", "SPINE", "otter_baby_1.skel3", "600c", "400c"),
                new JadeAssetInfo("otter_baby_3", "SPINE", "otter_baby_3.skel3", "600c", "400c"),
                new JadeAssetInfo("otter_baby_2", "SPINE", "otter_baby_2.skel3", "600c", "400c"),
                new JadeAssetInfo("otter", "SPINE", "otter.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
    /**
     * Returned by OScene19Game.getAssetType.
     */
    public static String TYPE = "o.scene19";

}
