/*
 * Lists the image and spine assets scene 30 loads, each under a key, with a file and two position
 * fields for spines. TYPE is the string JScene30Game returns as its asset type.
 */
package com.obmebex.ai.obteno.game.j.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "j.scene30";

    public AssetInfo() {
        // JScene30World looks up bg, scene_bg and sz_fairy by these keys. The tp_back entry comes
        // before the character spines and tp_front comes after them.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bj_side", "SPINE", "fairy_bj_side.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_30.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_30.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
