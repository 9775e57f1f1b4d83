/*
 * Builds the asset table for the chapter-six finish scene. The constructor fills the inherited
 * data array with five SPINE entries, and TYPE gives the name that BChapter6finishGame reports.
 */
package com.obmebex.ai.obteno.game.b.chapter6finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * BChapter6finishGame.getGameName() returns this value, so changing it changes the game's type
     * string.
     */
    public static String TYPE = "b.chapter6finish";

    public AssetInfo() {
        super();

        // The array is assigned after super(), replacing whatever data the base constructor set.
        // Here sz_fairy comes before scene_fg, the reverse of the chapter-six start table.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
