/*
 * Asset type key "s.dialogue1", which SDialogue1Game returns, with an empty asset list.
 */
package com.obmebex.ai.obteno.game.s.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "s.dialogue1";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
        };
    }
}
