/*
 * Declares the image and Spine assets for review.game237 and installs them as data; TYPE is the
 * name ReviewGame237Game reports.
 */
package com.obmebex.ai.obteno.game.review.game237;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * This is public, static and not final, so any reassignment also changes what
     * ReviewGame237Game.getGameName returns.
     */
    public static String TYPE = "review.game237";

    public AssetInfo() {
        super();

        // vfx_word is the only Spine entry here whose last two fields are empty strings rather
        // than 600c and 400c.
        JadeAssetInfo[] data1 = {
                // 背景部分
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("house_4", "IMAGE", "house_4.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                // 音频
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

        data = data1;
    }
}
