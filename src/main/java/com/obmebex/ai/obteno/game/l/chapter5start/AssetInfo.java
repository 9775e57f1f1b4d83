/*
 * Declares the five resources of the chapter 5 start scene as JadeAssetInfo entries and holds the
 * asset type key LChapter5startGame reports.
 */
package com.obmebex.ai.obteno.game.l.chapter5start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "l.chapter5start";

    public AssetInfo() {
        super();

        // Same entries as the chapter 5 finish list, but with scene_fg placed before sz_fairy.
        this.data = new JadeAssetInfo[] { new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };


    }
}
