package com.obmebex.ai.obteno.game.f.dialogue5;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 图片信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by FDialogue5Game.getGameName as this game's type name.
     */
    public static String TYPE = "f.dialogue5";

    public AssetInfo() {
        // Empty, so this game declares no images of its own.
        this.data = new JadeAssetInfo[] {

        };

    }

}
