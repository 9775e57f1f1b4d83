/*
 * Holds the type key "n.dialogue1" that NDialogue1Game returns, with an empty asset list.
 */
package com.obmebex.ai.obteno.game.n.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    static public String TYPE = "n.dialogue1";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };
    }

}
