/*
 * Declares an empty asset table and the type key that MDialogue7Game returns as its name.
 */
package com.obmebex.ai.obteno.game.m.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "m.dialogue7";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };
    }
}
