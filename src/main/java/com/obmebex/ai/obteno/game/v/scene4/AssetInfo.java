/*
 * Declares the images and Spine skeletons that scene 4 loads, under the asset type key held in
 * TYPE.
 */
package com.obmebex.ai.obteno.game.v.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset Loader
 */
public class AssetInfo extends JadeAssetInfo {


    /**
     * VScene4Game.getAssetType returns this key, which ties that game to this list.
     */
    public static String TYPE = "v.scene4";

    public AssetInfo() {
        // Each first argument is a lookup key: VScene4World reads "scene", "villager", "sz_fairy"
        // and "yy" through getEntity, and "sky", "ground" and "sea" through getTextureRegion.
        data = new JadeAssetInfo[] {

                // 图片
                new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
                new JadeAssetInfo("sea", "IMAGE", "sea.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                // 动画
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("dogwalker", "SPINE", "dogwalker.skel3", "600c", "400c"),
                new JadeAssetInfo("villager", "SPINE", "villager.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
