/*
 * Registers the scene23 assets: the bg JPEG and seven Spine skeletons, keyed by the names
 * HScene23World looks up. The scene skeleton receives the bg texture and provides the dot_control
 * slot and the numbered target slots and animations that the lock game uses.
 */
package com.obmebex.ai.obteno.game.h.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by HScene23Game.getAssetType.
     */
    public static String TYPE = "h.scene23";

    public AssetInfo() {
        super();
        // 建造
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), 
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), 
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"), 
            new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3", "600c", "400c"), 
            new JadeAssetInfo("fairy_bh", "SPINE", "fairy_bh.skel3", "600c", "400c"), 
            new JadeAssetInfo("yy", "SPINE", "yy_scene_23.skel3", "600c", "400c"), 
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"), 
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c") 
        };
    }
}
