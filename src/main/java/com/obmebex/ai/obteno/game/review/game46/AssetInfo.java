/*
 * Lists the assets of game review.game46 under TYPE: a spine scene and a spine hole animation,
 * which the world uses to build one facade per hole.
 */
package com.obmebex.ai.obteno.game.review.game46;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "review.game46";

    public AssetInfo () {
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("hole", "SPINE", "hole.skel3", "", "")
        };
    }

}
