/*
 * Declares the asset table for review.game161: two background images and six Spine skeletons, each
 * a JadeAssetInfo built from a key, a type, a file name and two further fields.
 */
package com.obmebex.ai.obteno.game.review.game161;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame161Game.getAssetType returns this value, linking the game to this table.
     */
    public static String TYPE = "review.game161";

    public AssetInfo() {
        // Fills the data array inherited from JadeAssetInfo; the image entries leave the last two
        // fields empty, while every SPINE entry passes the same pair of values.
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
