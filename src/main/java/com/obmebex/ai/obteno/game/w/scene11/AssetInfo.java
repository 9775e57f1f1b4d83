/*
 * Declares the five assets scene 11 loads: one IMAGE background and four SPINE skeletons, each
 * keyed by name; the constructor stores the array in the inherited data field.
 */
package com.obmebex.ai.obteno.game.w.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * WScene11Game.getGameName returns this value, tying the game's name to this asset table.
     */
    public static String TYPE = "w.scene11";

    public AssetInfo() {
        super();

        JadeAssetInfo[] data = {
                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // 场景spine
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                // -----------------------人物------------------------------------

                new JadeAssetInfo("bird", "SPINE", "bird.skel3", "600c", "400c"),

                new JadeAssetInfo("witch", "SPINE", "witch.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

        this.data = data;
    }
}
