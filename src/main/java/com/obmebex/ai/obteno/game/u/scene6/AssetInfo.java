/*
 * Registers the asset list of scene six with the Jade asset loader: one image and seven Spine
 * skeletons, each under a key.
 */
package com.obmebex.ai.obteno.game.u.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * UScene6Game.getAssetType returns this string, which ties the game to this list.
     */
    public static String TYPE = "u.scene6";

    {
        // Runs on each new instance, after the JadeAssetInfo constructor, and fills the inherited
        // data field.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("car", "SPINE", "car.skel3", "600c", "400c"),
                new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_6.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
