/*
 * Supplies the asset type key that NChapterbreak6Game returns, with an empty asset list.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    static public String TYPE = "n.chapterbreak6";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };
    }

}
