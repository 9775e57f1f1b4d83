/*
 * Lists scene 8's assets: the bg image, the scene_1 Spine skeleton that holds the whole flag
 * puzzle, and an audio skeleton.
 */
package com.obmebex.ai.obteno.game.p.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * PScene8Game.getAssetType returns this key to select the entries below.
     */
    public static String TYPE = "p.scene8";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[]{
                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                // 场景
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                // audio
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c") ,
        };
    }
}
