/*
 * Declares the asset type key e.dialogue5, returned by EDialogue5Game, with an empty asset list.
 */
package com.obmebex.ai.obteno.game.e.dialogue5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "e.dialogue5";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };

    }
}
