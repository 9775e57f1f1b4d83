/*
 * Declares the scene 24 asset table: two IMAGE textures and eleven SPINE skeletons, each keyed by
 * the name that NScene24World looks up. NScene24Game returns TYPE from getAssetType, which ties
 * the game to this table.
 */
package com.obmebex.ai.obteno.game.n.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * @Description Game's Asset 配置表
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Asset type key, returned by NScene24Game.getAssetType.
     */
    public static String TYPE = "n.scene24";

    public AssetInfo() {
        super();
        // Keys must match the world's lookups. The scene, fairy, sailor, pirate and yy entries are
        // cast to SpineAnimationEntity3 there, so they must stay SPINE, and sky and sea are
        // fetched as texture regions, with sea reused for two regions.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("sea", "IMAGE", "sea.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("pirate_swabbie", "SPINE", "pirate_swabbie.skel3", "600c", "400c"),
                new JadeAssetInfo("sailor_1", "SPINE", "sailor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sailor_2", "SPINE", "sailor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sailor_3", "SPINE", "sailor_3.skel3", "600c", "400c"),
                new JadeAssetInfo("sailor_4", "SPINE", "sailor_4.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_24.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
