/*
 * Registers the type key r.dialogue6 with an empty asset list for this lesson.
 */
package com.obmebex.ai.obteno.game.r.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "r.dialogue6";

    public AssetInfo() {
        data = new JadeAssetInfo[] {

        };
    }

}
