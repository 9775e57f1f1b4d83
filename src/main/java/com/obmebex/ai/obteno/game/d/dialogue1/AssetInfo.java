package com.obmebex.ai.obteno.game.d.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏细节信息相关配置
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * DDialogue1Game.getAssetType returns this value; it mirrors the package name d.dialogue1.
     */
    public static String TYPE = "d.dialogue1";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{

        };
    }

}
