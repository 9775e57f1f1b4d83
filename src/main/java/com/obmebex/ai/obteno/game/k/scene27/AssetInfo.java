/*
 * Declares the scene27 asset table: one background image, bg_all, and three Spine skeletons,
 * selected through TYPE by KScene27Game.
 */
package com.obmebex.ai.obteno.game.k.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by KScene27Game.getAssetType; differs from scene26's value only in the scene
     * number.
     */
    public static String TYPE = "k.scene27";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[] {
                // 背景
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),

                // 动画
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_hud", "SPINE", "scene_hud.skel3", "600c", "400c"),

                // hud
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
