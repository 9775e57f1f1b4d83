/*
 * Declares the assets for scene v.scene3, two background images and eight Spine skeletons, filled
 * into the inherited data array when an AssetInfo is constructed. VScene3Game returns TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.v.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "v.scene3";

    public AssetInfo() {
        // Every Spine entry here passes 600c and 400c. The sz_fairy and yy keys match scene 29's
        // keys but point at files named for scene 3.
        data = new JadeAssetInfo[]{
                // 背景资源
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_sky", "IMAGE", "scene_sky.jpg", "", ""),

                // 动画列表
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("customer", "SPINE", "customer.skel3", "600c", "400c"),
                new JadeAssetInfo("boat", "SPINE", "boat.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_vegetables", "SPINE", "word_card_vegetables.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
