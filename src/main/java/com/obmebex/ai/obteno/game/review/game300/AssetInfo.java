/*
 * Declares the assets for the review.game300 game: one background image and four Spine skeletons,
 * each registered by id in the inherited data array whenever an instance is constructed.
 */
package com.obmebex.ai.obteno.game.review.game300;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "review.game300";

    {

        data = new JadeAssetInfo[]{

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

    }

}
