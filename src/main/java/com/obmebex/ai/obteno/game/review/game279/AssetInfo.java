package com.obmebex.ai.obteno.game.review.game279;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Type key returned by ReviewGame279Game.getAssetType(), so the game and this asset list share one
     * identifier.
     */
    public static String TYPE = "review.game279";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("rose_icon", "IMAGE", "rose_icon.png", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("flower", "SPINE", "flower.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
