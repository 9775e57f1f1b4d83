/*
 * Supplies this quiz's asset type key, m.quiz, and an asset entry list that starts out empty.
 */
package com.obmebex.ai.obteno.game.m.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "m.quiz";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {

        };
    }

}
