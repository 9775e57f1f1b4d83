/*
 * Declares the images and Spine skeletons that game 186 loads, under the key TYPE, which
 * ReviewGame186Game returns as its game name. The world looks these up by the keys given here,
 * such as scene, feather, sz_fairy and bg, so renaming a key means renaming its lookup too.
 */
package com.obmebex.ai.obteno.game.review.game186;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "review.game186";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[] {
        		new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
        		new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
        		new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
        		new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
        		new JadeAssetInfo("cutscene_feather", "SPINE", "cutscene_feather.skel3", "600c", "400c"),
        		new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
        		new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
        		new JadeAssetInfo("feather", "SPINE", "feather.skel3", "600c", "400c"),
        		new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
