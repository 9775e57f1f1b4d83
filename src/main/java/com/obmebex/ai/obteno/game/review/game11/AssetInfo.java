/*
 * Fills the inherited data array with the assets of this game package: a JPG background, three
 * Spine skeletons, and five image entries addressed as static.txt/1 to static.txt/4 and
 * static.txt/checkmark.
 */
package com.obmebex.ai.obteno.game.review.game11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame11Game.getGameName() returns this string, and AssetInfoAbcd.TYPE holds the same value.
     */
    public static String TYPE = "review.game11";

    /**
     * Assigns a new array to the inherited data field on each construction, so every instance
     * holds its own table.
     */
    public AssetInfo() {

        // The three scene entries share the values 600c and 400c, while the five static.txt
        // entries leave those three trailing fields empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c", ""),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c", ""),
                new JadeAssetInfo("man", "SPINE", "man.skel3", "600c", "400c", ""),

                new JadeAssetInfo("number_1", "IMAGE", "static.txt/1", "", "", ""),
                new JadeAssetInfo("number_2", "IMAGE", "static.txt/2", "", "", ""),
                new JadeAssetInfo("number_3", "IMAGE", "static.txt/3", "", "", ""),
                new JadeAssetInfo("number_4", "IMAGE", "static.txt/4", "", "", ""),

                new JadeAssetInfo("checkmark", "IMAGE", "static.txt/checkmark", "", "", ""),
        };
    }
}
