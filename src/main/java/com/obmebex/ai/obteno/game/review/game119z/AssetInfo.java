package com.obmebex.ai.obteno.game.review.game119z;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset table for this review game; its TYPE is what ReviewGame119zGame.getGameName() returns.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame119zGame.getGameName(). The field is not final, so a reassignment changes that
     * key.
     */
    public static String TYPE = "review.game119z";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
        };
    }
}
