/*
 * Registers the asset key "s.chapterbreak5" and sets an empty asset list for this variant.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "s.chapterbreak5";
    
    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
            
        };
    }
    
}
