/*
 * Registers the four assets this game loads, one background image and three Spine skeletons, each
 * keyed by name, and publishes the game's type string.
 */
package com.obmebex.ai.obteno.game.review.game303;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame303Game.getGameName as the game's name.
     */
    public static String TYPE = "review.game303";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("puzzle", "SPINE", "puzzle.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
