/*
 * Asset list for this scene: one background image and four Spine skeletons, each registered under
 * the key it is looked up by.
 */
package com.obmebex.ai.obteno.game.p.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源配置
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * PScene5Game.getAssetType() returns this key, which links the game to this asset list.
     */
    public static String TYPE = "p.scene5";

    {
        // The instance initializer fills data, so each new AssetInfo carries the same entries;
        // PScene5World takes scene_1, scene_fg and bg from here and builds one scene_bg skeleton
        // for every facade slot.
        data = new JadeAssetInfo[] {
                // 美术
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
};
    }
}
