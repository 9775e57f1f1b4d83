/*
 * Lists the five Spine assets of the chapter 5 finish scene, each given a key, the type SPINE, a
 * .skel3 file named after the key and the same trailing strings "600c" and "400c". TYPE names this
 * asset set.
 */
package com.obmebex.ai.obteno.game.j.chapter5finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * JChapter5finishGame.getAssetType() returns this value, so the two must change together.
     */
    public static String TYPE = "j.chapter5finish";

    public AssetInfo() {
        // The base class reads this inherited data array, and each entry's key is its first
        // argument.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
