/*
 * Lists the assets this scene loads, two IMAGE entries and two SPINE entries, as JadeAssetInfo
 * records in the inherited data array.
 */
package com.obmebex.ai.obteno.game.t.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Evaluates to "t.scene9", which TScene9Game returns as its asset type.
     */
    public static String TYPE = "t" + "." + "scene9";

    public AssetInfo() {
        data = new JadeAssetInfo[] { 
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""), 
            new JadeAssetInfo("wall", "IMAGE", "wall.jpg", "", ""), 
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), 
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c") 
        };
    }
}
