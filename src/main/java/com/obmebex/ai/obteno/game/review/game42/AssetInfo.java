/*
 * Lists the game42 review game's assets: a background image, three scene spine animations and a
 * star effect spine. Each entry gives an id, a kind and a file name.
 */
package com.obmebex.ai.obteno.game.review.game42;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame42Game.getGameName returns this value as the game's name.
     */
    public static String TYPE = "review.game42";

    public AssetInfo() {
        super();

        JadeAssetInfo[] data = {
                // 背景图
                new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                // 小星星
                new JadeAssetInfo("vfx_star", "SPINE", "vfx_star.skel3", "", "")
        };
        this.data = data;
    }
}
