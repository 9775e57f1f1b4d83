/*
 * Registers the asset key "s.chapterbreak2" and sets an empty asset list for this variant.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "s.chapterbreak2";
    
    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
            
        };
    }
    
}
