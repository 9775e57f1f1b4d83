/*
 * Lists the assets scene y.scene13 loads, keyed by name: one IMAGE background and ten SPINE
 * skeletons, each with its file. YScene13World reads entries by these keys, so renaming one here
 * means renaming it there too.
 */
package com.obmebex.ai.obteno.game.y.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * YScene13Game.getAssetType() returns this value as the game's asset type.
     */
    public static String TYPE = "y.scene13";

    public AssetInfo() {
        // YScene13World uses "bg" as a texture region and "scene" and "sz_fairy" as Spine
        // entities.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
