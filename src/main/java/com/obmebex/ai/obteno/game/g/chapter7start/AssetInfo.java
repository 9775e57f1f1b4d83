/*
 * Lists the five SPINE skeleton assets this chapter-start scene needs, each with a key and a file
 * name. It also holds the key that GChapter7startGame returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.g.chapter7start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Key returned by GChapter7startGame.getAssetType; it matches this package's path with dots.
     */
    public static String TYPE = "g.chapter7start";

    public AssetInfo() {
        super();

        // Replaces the inherited data array with one entry per asset. Every entry shares the same
        // two trailing strings, "600c" and "400c".
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
