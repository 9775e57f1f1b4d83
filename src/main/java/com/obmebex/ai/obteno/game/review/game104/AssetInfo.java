/*
 * Lists the two Spine skeletons this game loads, scene_1 and scene_2, under the type key that
 * ReviewGame104Game reports as its name.
 */
package com.obmebex.ai.obteno.game.review.game104;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "review.game104";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
        };
    }
}
