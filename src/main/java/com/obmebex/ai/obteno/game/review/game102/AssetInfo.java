/*
 * Builds this game's asset table: an instance initializer fills the inherited data array with two
 * images and six Spine skeletons. Each entry gives a key, a kind, a file name and two layout
 * strings, which vfx_word and the images leave empty.
 */
package com.obmebex.ai.obteno.game.review.game102;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame102Game.getGameName as the game's name.
     */
    public static String TYPE = "review.game102";

    {
        data = new JadeAssetInfo[]{
                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("house_4", "IMAGE", "house_4.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),

                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),

                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
