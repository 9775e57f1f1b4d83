/*
 * Declares the asset table for the b.dialogue5 game as an empty list that carries only its type
 * key.
 */
package com.obmebex.ai.obteno.game.b.dialogue5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "b.dialogue5";

    public AssetInfo() {

        data = new JadeAssetInfo[0];
    }
}
