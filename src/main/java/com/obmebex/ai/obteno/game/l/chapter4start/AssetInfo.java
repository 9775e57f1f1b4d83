/*
 * Lists the five Spine .skel3 assets of the l.chapter4start scene, each built with the same "600c"
 * and "400c" arguments.
 */
package com.obmebex.ai.obteno.game.l.chapter4start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * getAssetType in LChapter4startGame reads this key.
     */
    public static String TYPE = "l.chapter4start";

    public AssetInfo() {
        // As in the chapter 3 start table, scene_fg comes before sz_fairy here.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
