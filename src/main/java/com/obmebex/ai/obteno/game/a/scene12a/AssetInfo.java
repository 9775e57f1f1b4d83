/*
 * Declares the scene's assets for loading: one IMAGE, the scene_bg picture, and twelve SPINE
 * skeletons. Each entry gives a key, a kind, a file and two further strings.
 */
package com.obmebex.ai.obteno.game.a.scene12a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Must match AScene12aGame.getAssetType().
     */
    public static String TYPE = "a.scene12a";

    public AssetInfo() {
        // The world looks entities up by these same keys, such as "scene", "flag" and "yy", and
        // reads the scene_bg texture by its key.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_sa_side_flip", "SPINE", "guard_sa_side_flip.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),
                new JadeAssetInfo("door_mask", "SPINE", "door_mask.skel3", "600c", "400c"),
                new JadeAssetInfo("flag", "SPINE", "flag.skel3", "600c", "400c"),
                new JadeAssetInfo("smoke_effect", "SPINE", "smoke_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
