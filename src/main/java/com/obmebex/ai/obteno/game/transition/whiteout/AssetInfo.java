/*
 * Declares the whiteout transition's type key and gives it an empty asset list.
 */
package com.obmebex.ai.obteno.game.transition.whiteout;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE ="transition.whiteout";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {};
    }
}
