/*
 * Names this dialogue game by its type key and lists no asset entries of its own.
 */
package com.obmebex.ai.obteno.game.i.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "i.dialogue2";

    public AssetInfo() {

        data = new JadeAssetInfo[] {};
    }
}
