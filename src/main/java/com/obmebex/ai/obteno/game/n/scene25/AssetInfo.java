/*
 * Declares the scene 25 asset table: two IMAGE backgrounds and ten SPINE skeletons, among them
 * scene, scene_1, scene_2, a nurse and its word card. NScene25Game returns TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * @Description Game's Asset 配置表
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Asset type key, returned by NScene25Game.getAssetType.
     */
    public static String TYPE = "n.scene25";

    public AssetInfo() {
        super();
        // The sz_fairy and yy keys point at skeleton files made for scene 25, while the keys
        // themselves match scene 24's, so the same lookup names work in both scenes.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_25.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_nurse", "SPINE", "word_card_nurse.skel3", "600c", "400c"),
                new JadeAssetInfo("nurse", "SPINE", "nurse.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
