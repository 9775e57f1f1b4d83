/*
 * Lists what scene q.scene16 loads: five Spine skeletons and, unlike scene 15, no background
 * image, so its world fills no region. The keys must match the ones QScene16World fetches.
 */
package com.obmebex.ai.obteno.game.q.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * QScene16Game returns this string as its game name.
     */
    public static String TYPE = "q.scene16";

    public AssetInfo () {
        this.data = new JadeAssetInfo[] {
        
            new JadeAssetInfo("monkey", "SPINE", "monkey.skel3", "600c", "400c" ),
            new JadeAssetInfo("chief", "SPINE", "chief.skel3", "600c", "400c" ),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c" ),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c" ),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c" ),
        
        };
    }
}
