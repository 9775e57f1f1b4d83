/*
 * Lists the assets of game review.game47 under TYPE, here only a single spine scene named scene.
 */
package com.obmebex.ai.obteno.game.review.game47;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "review.game47";

    public AssetInfo () {
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
        };
    }

}
