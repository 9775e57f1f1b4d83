/*
 * Asset type key "s.dialogue2", which SDialogue2Game returns, with an empty asset list.
 */
package com.obmebex.ai.obteno.game.s.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 说话练习：How is the weather?
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "s.dialogue2";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
        };
    }
}
