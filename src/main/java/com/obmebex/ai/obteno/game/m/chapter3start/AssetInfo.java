/*
 * Declares the asset list for the m.chapter3start scene: five SPINE entries in the same order as
 * chapter 2 start, stored in the inherited data array.
 */
package com.obmebex.ai.obteno.game.m.chapter3start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * getGameName in MChapter3startGame returns this string as the game's name.
     */
    public static String TYPE = "m.chapter3start";

    public AssetInfo () {
        super();
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
