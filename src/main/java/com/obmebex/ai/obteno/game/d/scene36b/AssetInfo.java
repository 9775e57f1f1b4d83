/*
 * Lists every asset the d.scene36b scene loads into the inherited data array. Each entry gives a
 * lookup key, a kind, a file and two position strings. DScene36bWorld fetches its entities by
 * these keys.
 */
package com.obmebex.ai.obteno.game.d.scene36b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene type key. DScene36bGame.getAssetType() returns this value.
     */
    public static String TYPE = "d.scene36b";

    public AssetInfo() {
        super();

        // @formatter:off
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg","IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c"),
			new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
			new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_36b.skel3", "600c", "400c"),
			new JadeAssetInfo("bd_fairy", "SPINE", "bd_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_36b.skel3", "600c", "400c"),
			new JadeAssetInfo("bd_trans", "SPINE", "bd_trans.skel3", "600c", "400c"),
			new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
        // @formatter:on
    }
}
