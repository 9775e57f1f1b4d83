/*
 * Lists the five Spine skeleton files loaded for the chapter-four finish scene, each under a short
 * key, and holds the type string that CChapter4finishGame returns from getAssetType().
 */
package com.obmebex.ai.obteno.game.c.chapter4finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Matches the package path after "game"; CChapter4finishGame.getAssetType() returns it.
     */
    public static String TYPE = "c.chapter4finish";

    public AssetInfo() {
        super();

        // Set after super(), so this list replaces whatever the parent left in data; every entry
        // uses the same "600c" and "400c" arguments.
        this.data = new JadeAssetInfo[] {

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }
}
