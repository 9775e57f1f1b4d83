/*
 * Lists the scene 7 assets: the sky and sea images and a set of Spine skeletons, each given as a
 * key, a type, a file name and two further strings that are empty for the images. The static TYPE
 * is the asset configuration key that NScene7Game returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.n.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * xassets资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    // 资源类型
    public static String TYPE = "n.scene7";

    /**
     * The constructor fills the inherited data array. The keys here are the names NScene7World
     * passes to getEntity ("scene", "fairy_sn", "sailor_1" and the rest) and to getTextureRegion
     * ("sky", "sea"), so renaming a key means changing those lookups too.
     */
    public AssetInfo() {
        this.data = new JadeAssetInfo[] {

            new JadeAssetInfo("sea", "IMAGE", "sea.jpg", "", ""),
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
            // spine动画
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("sailor_1", "SPINE", "sailor_1.skel3", "600c", "400c"),
            new JadeAssetInfo("sailor_2", "SPINE", "sailor_2.skel3", "600c", "400c"),
            new JadeAssetInfo("sailor_3", "SPINE", "sailor_3.skel3", "600c", "400c"),
            new JadeAssetInfo("sailor_4", "SPINE", "sailor_4.skel3", "600c", "400c"),
        new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),

            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),

            new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
    };
    }
}
