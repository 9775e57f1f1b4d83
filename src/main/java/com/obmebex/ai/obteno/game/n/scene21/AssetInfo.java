/*
 * Lists the assets for scene 21: two images, sea and sky, and ten Spine skeletons. NScene21World
 * uses these keys with getTextureRegion and getEntity.
 */
package com.obmebex.ai.obteno.game.n.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * NScene21Game.getAssetType returns this value. It differs from scene 20's "n.scene20", even
     * though both packages reuse the class name AssetInfo.
     */
    public static String TYPE = "n.scene21";

    public AssetInfo() {
        // The image entries leave the last two fields empty. Every Spine entry carries the same
        // "600c" and "400c" pair.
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
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
