/*
 * Registers the image and Spine assets for the review.game160 game by filling the inherited data
 * array in the constructor, so a newly built AssetInfo already holds the full list.
 */
package com.obmebex.ai.obteno.game.review.game160;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Game key that ReviewGame160Game.getGameName returns, so the same string names both this
     * asset set and the game.
     */
    public static String TYPE = "review.game160";

    public AssetInfo() {
        super();

        // The six IMAGE entries point at .jpg files and leave their last two fields empty. The
        // twelve SPINE entries point at .skel3 files, and every one of them carries the same
        // "600c" and "400c" pair.
        data = new JadeAssetInfo[] {
                // bg
                new JadeAssetInfo("bg_baffle", "IMAGE", "bg_baffle.jpg", "", ""),
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("bg3", "IMAGE", "bg3.jpg", "", ""),
                new JadeAssetInfo("bg4", "IMAGE", "bg4.jpg", "", ""),
                new JadeAssetInfo("bg5", "IMAGE", "bg5.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_scene_2", "SPINE", "cutscene_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_5", "SPINE", "scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
