/*
 * Declares the asset list for the chapter-3 finish scene: five SPINE entries, each naming a
 * skeleton file and sharing the same two trailing strings.
 */
package com.obmebex.ai.obteno.game.g.chapter3finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Key returned by GChapter3finishGame.getAssetType, which ties that game to this list.
     */
    public static String TYPE = "g.chapter3finish";

    public AssetInfo() {
        // Each entry's id matches its file name without the .skel3 extension.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
