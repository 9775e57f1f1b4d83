/*
 * Declares the asset table for review game 268: one background image and five Spine skeletons,
 * including two scenes. ReviewGame268Game.getGameName returns TYPE.
 */
package com.obmebex.ai.obteno.game.review.game268;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息
 *
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "review.game268";
    {
        // Set in an instance initializer, so each construction assigns the inherited data array
        // afresh.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio",   "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
