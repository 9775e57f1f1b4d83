/*
 * Asset table for scene 16a, filled in the constructor. It has two IMAGE rows and twelve SPINE
 * rows.
 */
package com.obmebex.ai.obteno.game.r.scene16a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by RScene16aGame.getAssetType.
     */
    public static String TYPE = "r.scene16a";

    public AssetInfo () {
        // vfx_respawn is the only SPINE row that leaves both size fields empty, while the others
        // use "600c" and "400c". RScene16aAsset adds the ready-go assets in getDefaultAssetInfos,
        // so they are not listed here.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("train", "SPINE", "train.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_train", "SPINE", "cutscene_train.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_catch", "SPINE", "vfx_catch.skel3", "600c", "400c"),
                new JadeAssetInfo("yangyang", "SPINE", "yangyang.skel3", "600c", "400c"),


                new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
                new JadeAssetInfo("thief_1", "SPINE", "thief_1.skel3", "600c", "400c"),
                new JadeAssetInfo("thief_2", "SPINE", "thief_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_respawn", "SPINE", "vfx_respawn.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
