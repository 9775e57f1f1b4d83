/*
 * Supplies the type key that PDialogue3Game.getAssetType returns, and declares no extra assets.
 */
package com.obmebex.ai.obteno.game.p.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "p.dialogue3";

    public AssetInfo() {
        super();

        this.data = new JadeAssetInfo[]{};
    }

}
