/*
 * Lists the five Spine assets of the chapter 6 start scene, with the key, SPINE, a .skel3 file and
 * "600c" and "400c" in each entry. Here scene_fg comes before sz_fairy, as in chapter 5 start.
 */
package com.obmebex.ai.obteno.game.j.chapter6start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * JChapter6startGame.getAssetType() returns this value, so the two must change together.
     */
    public static String TYPE = "j.chapter6start";

    public AssetInfo() {
        // The inherited data array holds these entries in the order written, and each key is the
        // first argument.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
