/*
 * Declares the asset table for the l.chapter3finish scene: five Spine entries, each naming a
 * .skel3 file, all built with the same "600c" and "400c" arguments.
 */
package com.obmebex.ai.obteno.game.l.chapter3finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * LChapter3finishGame.getAssetType returns this value, which pairs that game with this table.
     */
    public static String TYPE = "l.chapter3finish";

    public AssetInfo() {
        // The trailing comma after the last entry is legal in a Java array initializer and adds no
        // sixth element.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
