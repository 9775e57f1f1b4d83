/*
 * Lists the Spine skeletons this scene loads and holds the type key that names the game.
 */
package com.obmebex.ai.obteno.game.i.chapter5finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "i.chapter5finish";

    public AssetInfo() {
        // Each entry pairs a key with a SPINE .skel3 file of the same base name, and all five
        // entries share the trailing arguments "600c" and "400c".
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
