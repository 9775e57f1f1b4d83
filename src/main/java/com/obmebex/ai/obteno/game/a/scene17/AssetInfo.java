/*
 * Lists the scene's assets under the key TYPE: one image, sky, and seven SPINE skeletons, which
 * AScene17World and EffectInfo refer to by name.
 */
package com.obmebex.ai.obteno.game.a.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * AScene17Game.getAssetType returns this key.
     */
    public static String TYPE = "a.scene17";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("stone", "SPINE", "stone.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_click_right", "SPINE", "vfx_click_right.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_click_wrong", "SPINE", "vfx_click_wrong.skel3", "600c", "400c"),
                new JadeAssetInfo("splash", "SPINE", "splash.skel3", "600c", "400c"),
                new JadeAssetInfo("rain", "SPINE", "rain.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
