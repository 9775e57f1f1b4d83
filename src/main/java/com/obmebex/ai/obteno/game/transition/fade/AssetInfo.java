/*
 * Registers the fade transition's asset type key, "transition.fade", with an empty list of assets
 * to load.
 */
package com.obmebex.ai.obteno.game.transition.fade;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "transition.fade";

    public AssetInfo () {
        this.data = new JadeAssetInfo[] {

        };
    }
}
