/*
 * Names the X quiz "x.quiz" and gives it an empty asset table.
 */
package com.obmebex.ai.obteno.game.x.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "x.quiz";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[] {

        };

    }

}
