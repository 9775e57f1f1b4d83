/*
 * Supplies the type key that PDialogue2Game.getAssetType returns, and declares no extra assets.
 */
package com.obmebex.ai.obteno.game.p.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "p.dialogue2";

    public AssetInfo() {
        super();

        this.data = new JadeAssetInfo[]{};
    }

}
