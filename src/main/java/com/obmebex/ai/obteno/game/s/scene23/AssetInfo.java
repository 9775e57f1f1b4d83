/*
 * Declares the assets of scene type s.scene23: one background image and seven Spine skeletons,
 * each registered by key and file name in the inherited data array.
 */
package com.obmebex.ai.obteno.game.s.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene type key; SScene23Game returns it as its game name.
     */
    public static String TYPE = "s.scene23";

    public AssetInfo() {
        // These keys are what SScene23World passes to getEntity and getTextureRegion, such as
        // scene_bg, scene_1 and bg.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bs", "SPINE", "fairy_bs.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_23.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
