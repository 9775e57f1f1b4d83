package com.obmebex.ai.obteno.game.review.game63;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame63Game.getAssetType() returns this value, so it ties the game to these assets. A change here
     * changes what getAssetType() reports.
     */
    public static String TYPE = "review.game63";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c")
        };
    }
}
