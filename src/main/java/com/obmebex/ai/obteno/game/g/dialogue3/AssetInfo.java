package com.obmebex.ai.obteno.game.g.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * GDialogue3Game.getAssetType returns this string, so it names this game's type.
     */
    public static String TYPE = "g.dialogue3";

    /**
     * The default load list is empty; this game declares no extra assets here.
     */
    public AssetInfo() {
        // 默认的加载列表
        this.data = new JadeAssetInfo[] {

        };

    }
}
