/*
 * Supplies the type key that PDialogue4Game.getAssetType returns, and declares no extra assets.
 */
package com.obmebex.ai.obteno.game.p.dialogue4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "p.dialogue4";

    public AssetInfo() {
        super();

        this.data = new JadeAssetInfo[]{};
    }

}
