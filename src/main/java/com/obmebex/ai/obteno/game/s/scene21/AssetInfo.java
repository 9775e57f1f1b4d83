/*
 * Lists the scene 21 assets, one IMAGE and nine Spine skeletons, each under a key that
 * SScene21World passes to getEntity or getTextureRegion. TYPE is the value that
 * SScene21Game.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.s.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * The string s.scene21 also appears as the package name of these classes.
     */
    public static String TYPE = "s.scene21";

    public AssetInfo() {
        // Every Spine entry passes the same 600c and 400c strings, while the image entry leaves
        // both fields empty.
        data = new JadeAssetInfo[] { 
        		new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bs", "SPINE", "fairy_bs.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_sleep", "SPINE", "word_card_sleep.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
