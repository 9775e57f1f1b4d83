/*
 * Supplies the asset type key "o.dialogue2", with an empty asset list; ODialogue2Game returns it.
 */
package com.obmebex.ai.obteno.game.o.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "o.dialogue2";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
