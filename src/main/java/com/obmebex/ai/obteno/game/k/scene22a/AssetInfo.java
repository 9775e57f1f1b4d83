/*
 * Lists the assets of scene 22a, two background images and ten Spine skeletons, each under a key
 * that KScene22aWorld and its asset loader look up by name.
 */
package com.obmebex.ai.obteno.game.k.scene22a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * KScene22aGame.getAssetType returns this string as its asset type.
     */
    public static String TYPE = "k.scene22a";

    public AssetInfo() {
        // KScene22aWorld itself looks up bg_all, bg, scene_1, scene_2, sz_fairy, yy and koala;
        // driver, sz_back, koala_back, bubble1 and audio are not looked up in that class.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("driver", "SPINE", "driver.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_back", "SPINE", "sz_back.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_22a.skel3", "600c", "400c"),
                new JadeAssetInfo("koala_back", "SPINE", "koala_back.skel3", "600c", "400c"),
                new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
