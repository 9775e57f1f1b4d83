/*
 * Lists the Spine assets this chapter-start game loads and names its asset type, which
 * HChapter7startGame reports through getAssetType.
 */
package com.obmebex.ai.obteno.game.h.chapter7start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * HChapter7startGame.getAssetType() returns this value, so changing it changes what that game reports.
     */
    public static String TYPE = "h.chapter7start";

    {
        // The instance initializer fills the inherited data array with five entries, each with a
        // name, the kind SPINE, a .skel3 file and the same two trailing values.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
