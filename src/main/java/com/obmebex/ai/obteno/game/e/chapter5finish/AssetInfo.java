/*
 * Spine asset list for the chapter-five closing scene, plus the type string that
 * EChapter5finishGame returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.e.chapter5finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * EChapter5finishGame.getAssetType() returns this value.
     */
    public static String TYPE = "e.chapter5finish";

    {
        // An instance initializer stores these five entries in the inherited data field on each
        // construction. As in chapter four's closing, sz_fairy comes before scene_fg, and every
        // entry uses SPINE with "600c"/"400c".
        JadeAssetInfo[] data = {

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

        this.data = data;
    }
};
