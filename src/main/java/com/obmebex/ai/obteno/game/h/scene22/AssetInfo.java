/*
 * Registers the scene22 asset list: one JPEG image and nine Spine skeletons, each under the key
 * that HScene22World passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.h.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * HScene22Game.getAssetType returns this value, tying that game to this package's AssetInfo
     * rather than the scene23 class of the same name.
     */
    public static String TYPE = "h.scene22";

    public AssetInfo() {
        super();
        // 建造
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("sky_fix", "IMAGE", "sky_fix.jpg", "", ""), 
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"), 
            new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3", "600c", "400c"), 
            new JadeAssetInfo("fairy_bh", "SPINE", "fairy_bh.skel3", "600c", "400c"), 
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"), 
            new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"), 
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"), 
            new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"), 
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"), 
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c") 
        };
    }
}
