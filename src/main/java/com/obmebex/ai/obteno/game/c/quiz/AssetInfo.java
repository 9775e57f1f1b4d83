/*
 * Names the quiz game type "c.quiz" and registers no assets, since the data array is empty.
 */
package com.obmebex.ai.obteno.game.c.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "c.quiz";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{

        };
    }
}
