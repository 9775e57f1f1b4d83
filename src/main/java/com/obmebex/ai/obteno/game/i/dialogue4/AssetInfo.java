/*
 * Names this dialogue game by its type key and lists no asset entries of its own.
 */
package com.obmebex.ai.obteno.game.i.dialogue4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "i.dialogue4";

    public AssetInfo() {

        data = new JadeAssetInfo[] {};
    }
}
