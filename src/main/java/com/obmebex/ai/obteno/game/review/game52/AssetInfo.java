/*
 * Lists the assets for this game, one background image and four Spine skeletons, each under the
 * key the world later looks up.
 */
package com.obmebex.ai.obteno.game.review.game52;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "review.game52";

    public AssetInfo() {
        super();
        // scene_bg_1 is fetched as a texture and placed in the att_bg slot of the scene skeleton.
        data = new JadeAssetInfo[]{
            // image
            new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),

            // spine
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c")
        };
    }
}
