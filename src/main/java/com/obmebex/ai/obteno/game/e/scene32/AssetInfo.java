/*
 * Registers the scene's assets under type e.scene32 in an instance initializer: one IMAGE, bg.jpg,
 * and six SPINE skeletons.
 */
package com.obmebex.ai.obteno.game.e.scene32;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * EScene32Game.getGameName returns this value as the game's name.
     */
    public static String TYPE = "e.scene32";

    {
        // EScene32World passes these names to getEntity and getTextureRegion.
        data = new JadeAssetInfo[] {
                //bg
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_32.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_32.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
