/*
 * Lists the image and skeletal-animation assets for the review.game314 game and exposes that game
 * key as TYPE, which ReviewGame314Game returns as its game name.
 */
package com.obmebex.ai.obteno.game.review.game314;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "review.game314";
    {
        // Runs as an instance initializer on each construction, after the superclass constructor;
        // among the spines only dust leaves its last two fields empty.
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("dust", "SPINE", "dust.skel3", "", ""),
                new JadeAssetInfo("scene_button", "SPINE", "scene_button.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
