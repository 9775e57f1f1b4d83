/*
 * Lists the image and skeletal-animation assets for the review.game315 game and exposes its key as
 * TYPE, which ReviewGame315Game returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.review.game315;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "review.game315";
    {
        // Runs as an instance initializer, so each new AssetInfo fills data after the superclass
        // constructor; van and toolbox leave the last two fields empty, while the other spines set
        // them to 600c and 400c.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_van", "SPINE", "cutscene_van.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_toolbox", "SPINE", "cutscene_toolbox.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("van", "SPINE", "van.skel3", "", ""),
                new JadeAssetInfo("toolbox", "SPINE", "toolbox.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
