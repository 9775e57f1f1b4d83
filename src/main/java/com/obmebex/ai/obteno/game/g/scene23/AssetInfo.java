package com.obmebex.ai.obteno.game.g.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * GScene23Game.getAssetType() returns this value. The field is not final, so reassigning it changes what
     * getAssetType() returns.
     */
    public static String TYPE = "g.scene23";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), 
                
        };
    }

}
