/*
 * Lists the resources this review game loads: an instance initializer fills the inherited data
 * array with one JadeAssetInfo per key, giving a kind (IMAGE or SPINE), a file name and two
 * further values.
 */
package com.obmebex.ai.obteno.game.review.game27;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame27Game.getAssetType returns this value.
     */
    public static String TYPE = "review.game27";

    {
        // The bg entry and the three icon entries leave the last two fields empty, and the icons
        // name no file.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_bh", "SPINE", "scene_bh.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_sh", "SPINE", "scene_sh.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                new JadeAssetInfo("icon_bh", "IMAGE", "", "", ""),
                new JadeAssetInfo("icon_other", "IMAGE", "", "", ""),
                new JadeAssetInfo("icon_sh", "IMAGE", "", "", ""),

        };
    }
}
