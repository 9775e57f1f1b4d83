package com.obmebex.ai.obteno.game.h.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Chapter descriptor; TYPE is the id that HDialogue2Game.getAssetType returns.
 */
public class AssetInfo extends JadeAssetInfo {

    // 本章节编号
    public static String TYPE = "h.dialogue2";

    public AssetInfo() {
        // Empty array rather than null, so this chapter lists no assets.
        data = new JadeAssetInfo[0];
    }
}
