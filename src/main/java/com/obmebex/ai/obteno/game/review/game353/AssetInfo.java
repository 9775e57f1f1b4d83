/*
 * Describes the five Spine skeleton assets of the review.game353 game; the constructor fills the
 * inherited data array, and TYPE names the game.
 */
package com.obmebex.ai.obteno.game.review.game353;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame353Game.getGameName returns this value on each call.
     */
    public static String TYPE = "review.game353";

    public AssetInfo() {
        //@formatter:off
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("map", "SPINE", "map.skel3", "600c", "400c"),
                new JadeAssetInfo("number", "SPINE", "number.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
        //@formatter:on

    }
}
