/*
 * Empty asset catalog for p.dialogue6, plus the type key that names the module.
 */
package com.obmebex.ai.obteno.game.p.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * p.dialogue6 资源目录
 *  
 */

public class AssetInfo extends JadeAssetInfo {
    
    /**
     * PDialogue6Game.getAssetType returns this value as its asset type.
     */
    public static String TYPE = "p.dialogue6";
    
    public AssetInfo() {
        data = new JadeAssetInfo[0];
    }
}
