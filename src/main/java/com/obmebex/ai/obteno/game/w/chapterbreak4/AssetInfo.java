/*
 * Holds the type key w.chapterbreak4, which the game reports as its name, and declares no assets.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "w.chapterbreak4";

    public AssetInfo() {
        data = new JadeAssetInfo[]{

        };
    }
}
