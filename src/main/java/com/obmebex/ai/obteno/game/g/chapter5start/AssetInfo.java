/*
 * Lists the five Spine assets of the chapter-five start scene and holds the name key that its game
 * class returns.
 */
package com.obmebex.ai.obteno.game.g.chapter5start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * getGameName returns this key. It mirrors the package path "g.chapter5start".
     */
    public static String TYPE = "g.chapter5start";

    /**
     * Each data entry gives a key, type SPINE, a .skel3 file named after the key and two shared
     * size strings.
     */
    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
