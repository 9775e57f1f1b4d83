package com.obmebex.ai.obteno.game.d.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏细节信息相关配置
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * DDialogue2Game.getAssetType returns this value; it mirrors the package name d.dialogue2.
     */
    public static String TYPE = "d.dialogue2";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{

        };
    }

}
