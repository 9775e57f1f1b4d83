/*
 * Declares the asset table for scene type "k.scene22c": one background image and six Spine
 * skeletons, each under a key that KScene22cWorld uses to fetch entities and textures.
 */
package com.obmebex.ai.obteno.game.k.scene22c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * KScene22cGame.getAssetType returns this string, which ties that game to this table.
     */
    public static String TYPE = "k.scene22c";

    public AssetInfo() {
        super();

        // The first field of each entry is the lookup key; "bg" is read as a texture and placed
        // into a region of the "scene_1" skeleton.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("driver", "SPINE", "driver.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22c.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_22c.skel3", "600c", "400c"),
                new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
