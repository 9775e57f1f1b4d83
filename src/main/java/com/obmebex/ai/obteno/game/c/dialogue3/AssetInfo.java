/*
 * Holds the c.dialogue3 type string, which CDialogue3Game returns as its name, and sets data to an
 * empty asset list.
 */
package com.obmebex.ai.obteno.game.c.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * 游戏类型字符串标识
     */
    public static String TYPE = "c.dialogue3";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
        };
    }
}
