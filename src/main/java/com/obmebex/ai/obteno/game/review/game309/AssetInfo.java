/*
 * Registers the Spine skeleton files that review game 309 loads, each as a JadeAssetInfo entry
 * with a name, the SPINE kind and a .skel3 file.
 */
package com.obmebex.ai.obteno.game.review.game309;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame309Game returns this key from getAssetType.
     */
    public static String TYPE = "review.game309";

    public AssetInfo() {
        // block and the five map entries, listed from map_5 down to map_1, leave the last two
        // fields empty; every other entry passes 600c and 400c.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),
                new JadeAssetInfo("map_5", "SPINE", "map_5.skel3", "", ""),
                new JadeAssetInfo("map_4", "SPINE", "map_4.skel3", "", ""),
                new JadeAssetInfo("map_3", "SPINE", "map_3.skel3", "", ""),
                new JadeAssetInfo("map_2", "SPINE", "map_2.skel3", "", ""),
                new JadeAssetInfo("map_1", "SPINE", "map_1.skel3", "", ""),
                new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
                new JadeAssetInfo("spirit", "SPINE", "spirit.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
