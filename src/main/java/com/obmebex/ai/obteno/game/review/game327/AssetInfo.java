/*
 * Lists the Spine skeleton assets for the review.game327 asset type.
 */
package com.obmebex.ai.obteno.game.review.game327;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "review.game327";

    {
        // Runs for each new instance, so every object gets its own array of three SPINE entries,
        // each pointing to a .skel3 file.
        this.data = new JadeAssetInfo[]{

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
