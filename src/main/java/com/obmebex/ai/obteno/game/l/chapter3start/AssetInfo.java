/*
 * Lists the five Spine .skel3 assets of the l.chapter3start scene, each with the same "600c" and
 * "400c" arguments.
 */
package com.obmebex.ai.obteno.game.l.chapter3start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * getAssetType in LChapter3startGame reads this key.
     */
    public static String TYPE = "l.chapter3start";

    public AssetInfo() {
        // The keys match the finish table, but here scene_fg comes before sz_fairy.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
