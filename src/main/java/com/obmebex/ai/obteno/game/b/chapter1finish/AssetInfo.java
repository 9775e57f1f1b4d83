/*
 * Asset table for b.chapter1finish: the TYPE key that BChapter1finishGame returns from
 * getGameName, and five spine entries built with the five-argument constructor.
 */
package com.obmebex.ai.obteno.game.b.chapter1finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Changing this value changes the name that BChapter1finishGame reports.
     */
    public static String TYPE = "b.chapter1finish";

    public AssetInfo() {
        super();

        this.data = new JadeAssetInfo[] {

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
