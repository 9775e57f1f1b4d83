/*
 * Declares this game's assets: one background image and five Spine skeletons. The world looks them
 * up by these ids through getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.review.game43;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame43Game.getAssetType to select this asset set.
     */
    public static String TYPE = "review.game43";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),
        new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
        new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
        new JadeAssetInfo("vfx_wrong", "SPINE", "vfx_wrong.skel3", "", ""),
        new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
        new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c")
        };
    }

}
