/*
 * Declares the five assets this game loads: one IMAGE background and four SPINE entries, each
 * given an id, a file name and two extra string fields.
 */
package com.obmebex.ai.obteno.game.review.game79;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame79Game.getAssetType returns this string.
     */
    public static String TYPE = "review.game79";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor", "SPINE", "actor.skel3", "", ""),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
