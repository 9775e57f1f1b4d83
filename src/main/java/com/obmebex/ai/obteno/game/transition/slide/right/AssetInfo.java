/*
 * Declares the slide-right transition's type key and gives it an empty asset list.
 */
package com.obmebex.ai.obteno.game.transition.slide.right;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "transition.slide.right";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {};
    }
}
