/*
 * Declares the background images and Spine skeleton files for this review game, plus the key they
 * are grouped under; ReviewGame283Game.getAssetType returns that key.
 */
package com.obmebex.ai.obteno.game.review.game283;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Not final, so reassigning it changes what ReviewGame283Game.getAssetType returns.
     */
    public static String TYPE = "review.game283";

    public AssetInfo() {
        super();
        // Two IMAGE entries followed by nine SPINE entries, each built from an id, a kind, a file
        // name and two further arguments.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),


                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("machine", "SPINE", "machine.skel3", "600c", "400c"),

                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("choice", "SPINE", "choice.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
