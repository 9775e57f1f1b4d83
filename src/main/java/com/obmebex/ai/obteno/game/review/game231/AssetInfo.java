/*
 * Declares the image and Spine assets for review.game231 and installs them as this object's data
 * array. The TYPE string is also the name that ReviewGame231Game.getGameName returns.
 */
package com.obmebex.ai.obteno.game.review.game231;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * This is public, static and not final, so any reassignment also changes the name
     * ReviewGame231Game reports.
     */
    public static String TYPE = "review.game231";

    public AssetInfo() {
        super();

        JadeAssetInfo[] data1 = {
                // 背景部分
                new JadeAssetInfo("ground2", "IMAGE", "ground2.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_food", "SPINE", "cutscene_food.skel3", "600c", "400c"),
                new JadeAssetInfo("food", "SPINE", "food.skel3", "600c", "400c"),
                new JadeAssetInfo("button", "SPINE", "button.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),

                // 音频
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };

        // Replaces the inherited data field with the array above, so readers of data see the
        // entries in the order written.
        data = data1;
    }
}
