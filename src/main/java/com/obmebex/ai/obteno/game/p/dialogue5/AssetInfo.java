/*
 * Empty asset catalog for p.dialogue5, plus the type key that names the module.
 */
package com.obmebex.ai.obteno.game.p.dialogue5;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * p.dialogue5 资源目录
 *  
 */

public class AssetInfo extends JadeAssetInfo {
    
    /**
     * PDialogue5Game.getAssetType returns this value as its asset type.
     */
    public static String TYPE = "p.dialogue5";
    
    public AssetInfo() {
        data = new JadeAssetInfo[0];
    }
}
