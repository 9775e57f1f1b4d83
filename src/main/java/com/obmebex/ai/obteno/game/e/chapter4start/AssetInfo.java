/*
 * Spine asset list for the chapter-four opening scene, plus the type string that
 * EChapter4startGame reports.
 */
package com.obmebex.ai.obteno.game.e.chapter4start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * EChapter4startGame.getAssetType() returns this value.
     */
    public static String TYPE = "e.chapter4start";

    {
        // Assigned to the inherited data field by an instance initializer, so each new object gets
        // this array. All five entries are SPINE skeletons sharing the "600c"/"400c" pair, in the
        // same order as chapter three's opening.
        JadeAssetInfo[] data = {

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

        this.data = data;
    }
};
