/*
 * Holds the "a.dialogue1" key read by ADialogue1Game and an empty asset list.
 */
package com.obmebex.ai.obteno.game.a.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 资源信息 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "a.dialogue1";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
        };
    }

}
