/*
 * Registers the asset list of scene eight: the bg image and six Spine skeletons, including a
 * foreground.
 */
package com.obmebex.ai.obteno.game.u.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * UScene8Game.getAssetType returns this string, which selects this list for scene eight.
     */
    public static String TYPE = "u.scene8";

    {
        // UScene8World takes the texture region of the bg image and sets it into the region named
        // bg of the scene skeleton.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
