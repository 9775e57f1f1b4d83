/*
 * Registers the scene's assets as a name, a kind, a file and two further fields: two images and
 * nine Spine skeletons. The world looks Spine entities up by the first field, so "sz_fairy" and
 * "yy" are the names to use, not their file names. It sets the "sky" and "bg" images into regions
 * of Spine entities.
 */
package com.obmebex.ai.obteno.game.c.scene36;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned as the asset type by CScene36Game.getAssetType.
     */
    public static String TYPE = "c.scene36";

    public AssetInfo() {
        super();

        // @formatter:off
        data = new JadeAssetInfo[]{
        new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "")
        ,new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", "")
        ,new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
        ,new JadeAssetInfo("snow_man", "SPINE", "snow_man.skel3", "600c", "400c")
        ,new JadeAssetInfo("snow_ball", "SPINE", "snow_ball.skel3", "600c", "400c")
        ,new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c")
        ,new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_36.skel3", "600c", "400c")
        ,new JadeAssetInfo("yy", "SPINE", "yy_scene_36.skel3", "600c", "400c")
        ,new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c")
        ,new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c")
        ,new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
        // @formatter:on
    }

}
