/*
 * Lists the five Spine skeleton files loaded for the chapter-five finish scene, each under a short
 * key, and holds the type string that CChapter5finishGame returns from getAssetType().
 */
package com.obmebex.ai.obteno.game.c.chapter5finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Matches the package path after "game"; CChapter5finishGame.getAssetType() returns it.
     */
    public static String TYPE = "c.chapter5finish";

    public AssetInfo() {
        super();

        // Set after super(), so this list replaces whatever the parent left in data; the keys and
        // order match the chapter-four finish list.
        this.data = new JadeAssetInfo[] {

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }
}
