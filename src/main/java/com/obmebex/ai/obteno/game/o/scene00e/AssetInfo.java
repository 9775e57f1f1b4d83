/*
 * Lists the assets this scene loads and holds its type key. The constructor fills the inherited
 * data array with one image and seven Spine skeletons, each under a key. TYPE is the value
 * OScene00eGame.getAssetType() returns.
 */
package com.obmebex.ai.obteno.game.o.scene00e;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * OScene00eGame.getAssetType() returns this value, so the game's type and this asset list share one
     * key.
     */
    public static String TYPE = "o.scene00e";

    /**
     * OScene00eWorld looks up "scene", "sz_fairy" and the "sky" texture by these keys, so renaming
     * one here breaks that lookup.
     */
    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_tp", "SPINE", "scene_tp.skel3", "600c", "400c"),

                new JadeAssetInfo("ostrich", "SPINE", "ostrich.skel3", "600c", "400c"),
                new JadeAssetInfo("yy_ostrich", "SPINE", "yy_ostrich.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00e.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00e.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
