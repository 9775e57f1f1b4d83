/*
 * Lists the six Spine assets for u.scene16; each entry is a .skel3 file passed the same 600c and
 * 400c arguments. TYPE is the key that UScene16Game.getAssetType returns, and UScene16World looks
 * up the scene and sz_fairy ids by name.
 */
package com.obmebex.ai.obteno.game.u.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "u.scene16";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
