/*
 * Registers the assets for the scene type "y.scene31": two background JPEG images and nine Spine
 * skeletons. Each entry is keyed by the name that YScene31World passes to getEntity or
 * getTextureRegion.
 */
package com.obmebex.ai.obteno.game.y.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * YScene31Game.getGameName returns this key, so it links the game to these assets.
     */
    public static String TYPE = "y.scene31";

    {
        // The instance initializer fills the inherited data array each time an AssetInfo is
        // constructed.
        data = new JadeAssetInfo[] {
            //Image
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

            //Spine
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_31.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_31.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c"),
            new JadeAssetInfo("ice_cream", "SPINE", "ice_cream.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
