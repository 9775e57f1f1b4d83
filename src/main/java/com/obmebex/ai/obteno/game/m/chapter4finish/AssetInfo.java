/*
 * Declares the asset list for the m.chapter4finish scene: five SPINE entries matching chapter 3
 * finish, with sz_fairy placed before scene_fg in the data array.
 */
package com.obmebex.ai.obteno.game.m.chapter4finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * getGameName in MChapter4finishGame returns this string, so changing it changes the reported
     * game name.
     */
    public static String TYPE = "m.chapter4finish";

    public AssetInfo () {
        super();
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }
}
