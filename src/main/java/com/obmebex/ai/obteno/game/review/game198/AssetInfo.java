/*
 * Declares the assets game198 loads as JadeAssetInfo entries in the inherited data array: one
 * background image and six Spine skeletons, each Spine entry with the same two size strings.
 */
package com.obmebex.ai.obteno.game.review.game198;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame198Game.getGameName returns this value as the game's name.
     */
    public static String TYPE = "review.game198";

    public AssetInfo() {
        // The world fetches scene_1, scene_2, sz_fairy and bubble by these names and gives bg's
        // texture to scene_1.
        data = new JadeAssetInfo[]{
            // Image
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            // Spine
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
