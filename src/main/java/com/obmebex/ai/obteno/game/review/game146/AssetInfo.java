/*
 * Declares the fixed table of images and Spine skeletons this game loads, set into the inherited
 * data array by an instance initializer, so every new AssetInfo object carries the same eight
 * entries in this order.
 */
package com.obmebex.ai.obteno.game.review.game146;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame146Game.getGameName returns this value as the game name.
     */
    public static String TYPE = "review.game146";

    {
        // Both IMAGE entries leave the last two fields empty, while every SPINE entry points at a
        // skel3 file and passes the same pair of values there.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("circle", "IMAGE", "circle.png", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
