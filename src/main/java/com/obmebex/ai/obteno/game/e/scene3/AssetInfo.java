/*
 * Lists the assets for the e.scene3 set: one background image and seven Spine skeletons, each with
 * a key, a type and a file name. TYPE is the set name that EScene3Game.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.e.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "e.scene3";

    public AssetInfo() {
        // The keys match the names EScene3World looks up, such as scene, guard_2, sz_fairy, yy and
        // bg.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_2", "SPINE", "guard_2.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
