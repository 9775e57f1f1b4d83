/*
 * Builds the asset table for the chapter-six start scene. The constructor fills the inherited data
 * array with five SPINE entries, and TYPE names the scene for BChapter6startGame.
 */
package com.obmebex.ai.obteno.game.b.chapter6start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * BChapter6startGame.getGameName() returns this value; it matches this package's path.
     */
    public static String TYPE = "b.chapter6start";

    public AssetInfo() {
        super();

        // Same keys and files as the chapter-six finish table, but scene_fg comes before sz_fairy.
        // The array replaces what super() left in data.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
