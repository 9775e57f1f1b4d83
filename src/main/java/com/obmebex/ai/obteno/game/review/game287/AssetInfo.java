/*
 * Declares the image and Spine skeleton files this review game needs, as JadeAssetInfo entries
 * stored in the inherited data field; ReviewGame287Game returns TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game287;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Read by ReviewGame287Game.getAssetType, which reports whatever value this non-final static
     * field holds at call time.
     */
    static public String TYPE = "review.game287";

    public AssetInfo() {
        // Fourteen entries, one IMAGE and thirteen SPINE; the last two strings are empty except on
        // scene, cutscene_scene, cutscene_hint, cover and audio, which carry 600c and 400c.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("map_5", "SPINE", "map_5.skel3", "", ""),
                new JadeAssetInfo("map_4", "SPINE", "map_4.skel3", "", ""),
                new JadeAssetInfo("map_3", "SPINE", "map_3.skel3", "", ""),
                new JadeAssetInfo("map_2", "SPINE", "map_2.skel3", "", ""),
                new JadeAssetInfo("map_1", "SPINE", "map_1.skel3", "", ""),
                new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "", ""),
                new JadeAssetInfo("bed", "SPINE", "bed.skel3", "", ""),

                new JadeAssetInfo("cutscene_scene", "SPINE", "cutscene_scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
