/*
 * Registers the visual assets for the review.game304 game under one type key. It lists two IMAGE
 * backgrounds and seven SPINE animations. The SPINE entries all pass the same pair of extra size
 * strings, and the images pass empty strings there.
 */
package com.obmebex.ai.obteno.game.review.game304;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame304Game.getGameName returns this value, so changing it also changes the name the
     * game reports.
     */
    public static String TYPE = "review.game304";

    public AssetInfo() {
        // Entries are id, kind, file name and two extra strings; the ids here are what other code
        // must use to look each asset up.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_scene_2", "SPINE", "cutscene_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("aim", "SPINE", "aim.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
