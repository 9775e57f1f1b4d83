/*
 * Declares this game's asset table: a background image and six Spine skeleton entries, each with a
 * key, a type, a file name and two further strings that the base class reads.
 */
package com.obmebex.ai.obteno.game.review.game316;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Key string that ReviewGame316Game.getAssetType returns unchanged.
     */
    public static String TYPE = "review.game316";

    public AssetInfo() {
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vegetable", "SPINE", "cutscene_vegetable.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

                new JadeAssetInfo("vegetable", "SPINE", "vegetable.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
