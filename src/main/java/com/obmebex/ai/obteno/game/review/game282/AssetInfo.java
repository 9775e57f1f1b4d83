/*
 * Asset table for review.game282 with two SPINE skeletons, scene and wrong_smoke, both carrying
 * the 600c/400c pair; TYPE is the name ReviewGame282Game reports.
 */
package com.obmebex.ai.obteno.game.review.game282;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "review.game282";

    public AssetInfo () {
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("wrong_smoke", "SPINE", "wrong_smoke.skel3", "600c", "400c"),
        };
    }
}
