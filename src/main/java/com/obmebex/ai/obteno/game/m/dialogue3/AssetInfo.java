/*
 * Declares the asset-type key m.dialogue3 that MDialogue3Game reports, with an empty asset list.
 */
package com.obmebex.ai.obteno.game.m.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "m.dialogue3";

    public AssetInfo() {
        data = new JadeAssetInfo[] {

        };
    }

}
