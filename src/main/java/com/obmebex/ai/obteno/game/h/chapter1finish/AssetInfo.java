/*
 * Lists the five Spine skeletons of the chapter 1 finish scene in the data array, each given the
 * same "600c" and "400c" values.
 */
package com.obmebex.ai.obteno.game.h.chapter1finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * These are the chapter 1 finish spine assets. TYPE is the value HChapter1finishGame.getAssetType()
 * returns.
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "h.chapter1finish";

    public AssetInfo() {
        // The list matches the chapter 2 finish list entry for entry, while chapter2start puts
        // scene_fg before sz_fairy.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
