/*
 * Registers the type key r.dialogue5 with an empty asset list for this lesson.
 */
package com.obmebex.ai.obteno.game.r.dialogue5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "r.dialogue5";

    public AssetInfo() {
        data = new JadeAssetInfo[] {

        };
    }

}
