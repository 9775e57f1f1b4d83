/*
 * Defines the "q.dialogue3" type key used as the game name, with no asset entries.
 */
package com.obmebex.ai.obteno.game.q.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "q.dialogue3";

    public AssetInfo() {
        data = new JadeAssetInfo[]{

        };
    }

}
