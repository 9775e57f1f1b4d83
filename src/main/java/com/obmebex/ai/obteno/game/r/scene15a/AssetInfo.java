/*
 * Declares the asset list for r.scene15a: one sky image and twelve Spine skeletons. RScene15aWorld
 * fetches the sky image and the scene, scene_1, fairy and yy skeletons by these keys, and the
 * mouse stage plays vfx as an effect. vfx is the only Spine entry that leaves the last two fields
 * empty.
 */
package com.obmebex.ai.obteno.game.r.scene15a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * RScene15aGame.getAssetType returns this key.
     */
    public static String TYPE = "r.scene15a";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("reindeer", "SPINE", "reindeer.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
                new JadeAssetInfo("mouse_cutscene", "SPINE", "mouse_cutscene.skel3", "600c", "400c"),
                new JadeAssetInfo("trans", "SPINE", "trans.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_15a.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx", "SPINE", "vfx.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
