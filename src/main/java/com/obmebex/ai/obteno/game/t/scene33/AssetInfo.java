/*
 * Lists the assets of scene 33: the constructor fills the inherited data array with one background
 * image and eleven Spine skeletons, and TYPE is the string TScene33Game returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.t.scene33;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public, static and not final, so any code can reassign it, and TScene33Game reads it on each
     * getAssetType call.
     */
    public static String TYPE = "t.scene33";

    public AssetInfo() {
        // Each entry gives a key, a kind, a file and two size strings; TScene33World uses the keys
        // scene, scene_mg and bg.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("tiger_warrior_3", "SPINE", "tiger_warrior_3.skel3", "600c", "400c"),
                new JadeAssetInfo("tiger_warrior_2", "SPINE", "tiger_warrior_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
                new JadeAssetInfo("tiger_warrior_1", "SPINE", "tiger_warrior_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("tiger_chief", "SPINE", "tiger_chief.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
