/*
 * Base entry with an empty asset list; its TYPE differs from the "zombie.match.put" that the scene
 * classes use.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "zombie.match.base";
    public AssetInfo() {

        this.data = new JadeAssetInfo[] {

        };
    }
}
