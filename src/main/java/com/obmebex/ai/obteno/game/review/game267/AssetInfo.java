/*
 * Declares the asset table for review game 267: one background image and six Spine skeletons, each
 * under a short key. ReviewGame267Game reports TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.review.game267;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息
 *
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame267Game.getGameName returns this value, so changing it changes the name the game
     * reports.
     */
    public static String TYPE = "review.game267";

    {
        // An instance initializer, so every construction refills the inherited data array with
        // these seven entries.
        data = new JadeAssetInfo[] {
               new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
               new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
               new JadeAssetInfo("coin", "SPINE", "coin.skel3", "", ""),
               new JadeAssetInfo("egg", "SPINE", "egg.skel3", "", ""),
               new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
               new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
               new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
