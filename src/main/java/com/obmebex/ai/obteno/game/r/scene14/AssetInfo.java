/*
 * Declares the asset list for the r.scene14 scene: one image and seven Spine skeletons. Each entry
 * gives a key, a kind, a file name and two further fields, and every Spine entry here uses the
 * same pair of values for those fields.
 */
package com.obmebex.ai.obteno.game.r.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * RScene14Game.getAssetType returns this key, which ties the game to this asset list.
     */
    public static String TYPE = "r.scene14";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
