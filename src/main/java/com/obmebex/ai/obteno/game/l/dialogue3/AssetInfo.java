package com.obmebex.ai.obteno.game.l.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源文件信息
 * 
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by LDialogue3Game.getAssetType(); not final, so reassigning it changes that result.
     */
    public static String TYPE = "l.dialogue3";

    public AssetInfo() {
        data = new JadeAssetInfo[] {

        };
    }
    
}
