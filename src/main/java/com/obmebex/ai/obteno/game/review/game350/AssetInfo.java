/*
 * Registers the five assets loaded under TYPE: two JPEG backgrounds and three skeleton animation
 * files, each skeleton entry carrying two extra arguments that the image entries leave empty.
 */
package com.obmebex.ai.obteno.game.review.game350;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame350Game.getAssetType returns this value, which ties the game to this asset list.
     */
    public static String TYPE = "review.game350";

    public AssetInfo () {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
