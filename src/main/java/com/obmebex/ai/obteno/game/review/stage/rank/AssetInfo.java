/*
 * Declares the rank review stage's single Spine skeleton asset, which fills the inherited data
 * table on every instance.
 */
package com.obmebex.ai.obteno.game.review.stage.rank;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "review.stage.rank";

    {
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("rank_1", "SPINE", "/review/stage/rank/rank_1.skel3", "", ""),
        };
    }
}
