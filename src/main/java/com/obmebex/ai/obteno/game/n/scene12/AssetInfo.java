/*
 * Declares the assets for scene 12: two IMAGE backdrops, sea and sky, and ten SPINE skeletons. The
 * skeletons cover the scene, four sailors, three fairies, yy and audio, keyed by the names
 * NScene12World looks up.
 */
package com.obmebex.ai.obteno.game.n.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源列表
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Fills the inherited data array. NScene12World places the single sea image into three
     * separate regions of the scene skeleton, so it is listed only once. The sz_fairy and yy
     * entries load files named for scene 12.
     */
    public AssetInfo() {
        // @formatter:off
        data = new JadeAssetInfo[] { 
                new JadeAssetInfo("sea", "IMAGE", "sea.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sailor_1", "SPINE", "sailor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sailor_2", "SPINE", "sailor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sailor_3", "SPINE", "sailor_3.skel3", "600c", "400c"),
                new JadeAssetInfo("sailor_4", "SPINE", "sailor_4.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),
                
                
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                
        };
        // @formatter:on
    }

    /**
     * This scene's type string, returned by NScene12Game.getAssetType().
     */
    public static String TYPE = "n.scene12";

}
