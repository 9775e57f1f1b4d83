/*
 * Declares the asset list for the v.scene0 scene: two images and six Spine skeletons, each under a
 * key that VScene0World passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.v.scene0;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * VScene0Game.getAssetType returns this string, which links the game to this asset list.
     */
    public static String TYPE = "v.scene0";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("sea", "IMAGE", "sea.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_0.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_0.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
