/*
 * Holds an empty asset table and the type string that ReviewGame239Game returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.review.game239;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    {
        data = new JadeAssetInfo[]{
        };
    }

    public static String TYPE = "review.game239";
}
