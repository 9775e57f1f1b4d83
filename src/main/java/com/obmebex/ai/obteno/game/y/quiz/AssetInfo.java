/*
 * Defines the y.quiz type key and registers no assets, so the data array is empty.
 */
package com.obmebex.ai.obteno.game.y.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "y.quiz";

    public AssetInfo(){
        data = new JadeAssetInfo[]{

        };
    }

}
