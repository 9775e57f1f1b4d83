/*
 * Declares the asset type key "u.dialogue2" and leaves this dialogue's asset entry list empty.
 */
package com.obmebex.ai.obteno.game.u.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "u.dialogue2";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[] {

        };
    }

}
