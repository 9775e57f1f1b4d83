/*
 * Defines the "q.dialogue4" type key used as the game name, with no asset entries.
 */
package com.obmebex.ai.obteno.game.q.dialogue4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "q.dialogue4";

    public AssetInfo() {
        data = new JadeAssetInfo[]{

        };
    }

}
