/*
 * Lists the image and Spine skeletons that scene 28b loads. TYPE is the key MScene28bGame returns
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.m.scene28b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * MScene28bGame.getAssetType returns this value.
     */
    public static String TYPE = "m.scene28b";

    public AssetInfo() {
        // The first field is the id that MScene28bWorld passes to getEntity or getTextureRegion.
        // Only the image has no position; each skeleton is placed at "600c", "400c".
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "",""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

                new JadeAssetInfo("monkey_chief", "SPINE", "monkey_chief.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_28b.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_28b.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
