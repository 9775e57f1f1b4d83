/*
 * Registers the resources scene32 loads: one background image and two Spine skeletons, each under
 * a key that code can fetch, as SScene32World does with "scene_bg" and "bg".
 */
package com.obmebex.ai.obteno.game.s.scene32;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息
 */
public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "s.scene32";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[]{

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };

    }
}
