/*
 * Registers scene 15's assets: two images and six Spine skeletons, keyed by the names
 * OScene15World uses to look them up.
 */
package com.obmebex.ai.obteno.game.o.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * OScene15Game.getAssetType returns this string to tie that game to this asset table.
     */
    public static String TYPE = "o.scene15";

    public AssetInfo() {
        super();

        // "sky" and "water" are set as regions on the "scene" skeleton in onPrepare. Every other
        // key except "audio" is fetched there as an entity.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("water", "IMAGE", "water.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
