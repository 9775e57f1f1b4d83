/*
 * Supplies this lesson's asset type key and an empty list of extra assets.
 */
package com.obmebex.ai.obteno.game.j.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    static public String TYPE = "j.dialogue6";

    {
        data = new JadeAssetInfo[]{
        };
    }

}
