/*
 * Lists the scene's image and skeleton resources, each keyed by an id, and holds the asset type
 * string that NScene9Game reports for this scene.
 */
package com.obmebex.ai.obteno.game.n.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Jade资源信息.
 */
public class AssetInfo extends JadeAssetInfo {


    // data
    {
        // The instance initializer fills the inherited data array on every construction with
        // twelve entries. Two are IMAGE files with empty trailing fields, and ten are SPINE .skel3
        // files that share the same two trailing values. Ids need not match file names: sz_fairy
        // loads sz_fairy_scene_9.skel3.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("sea", "IMAGE", "sea.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sailor_4", "SPINE", "sailor_4.skel3", "600c", "400c"),
                new JadeAssetInfo("sailor_3", "SPINE", "sailor_3.skel3", "600c", "400c"),
                new JadeAssetInfo("sailor_2", "SPINE", "sailor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sailor_1", "SPINE", "sailor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

    }

    /**
     * 游戏资源类型
     */
    public static String TYPE = "n.scene9";
}
