/*
 * Declares the asset-type key m.dialogue2 that MDialogue2Game reports, with an empty asset list.
 */
package com.obmebex.ai.obteno.game.m.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "m.dialogue2";

    public AssetInfo() {
        data = new JadeAssetInfo[] {

        };
    }

}
