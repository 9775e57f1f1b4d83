/*
 * Declares this game's Spine skeleton assets as a fixed table built in the constructor. It also
 * holds the identifier string that the game entry class returns as its name.
 */
package com.obmebex.ai.obteno.game.review.game312;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame312Game.getGameName(), so the game and this asset table share one
     * identifier.
     */
    public static String TYPE = "review.game312";

    public AssetInfo() {
        // Each entry gives an asset key, the SPINE type, its .skel3 file and two size strings.
        // Every entry uses 600c and 400c except bubble, which passes two empty strings.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1", "SPINE","scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_game", "SPINE","cutscene_game.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE","scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE","yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE","cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE","bubble.skel3", "", ""),
                new JadeAssetInfo("cover", "SPINE","cover.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE","scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE","audio.skel3", "600c", "400c"),
        };
    }

}
