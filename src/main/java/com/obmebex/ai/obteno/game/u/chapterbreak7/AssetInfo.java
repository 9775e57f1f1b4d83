/*
 * Declares the asset type key "u.chapterbreak7" and leaves this chapter break's asset entry list
 * empty.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "u.chapterbreak7";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[] {

        };
    }

}
