/*
 * Lists the assets of scene 28 in one data array built by the constructor: one image, bg.jpg, and
 * nine Spine skeletons. Each entry has a key, and CScene28World looks entries up by that key, such
 * as scene_bg, cat and sz_fairy, so renaming a key here means renaming the lookup there.
 */
package com.obmebex.ai.obteno.game.c.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * CScene28Game.getAssetType returns this string as the scene's asset type.
     */
    public static String TYPE = "c.scene28";

    public AssetInfo() {
        data = new JadeAssetInfo[]{

                // image
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // spine
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_28.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_28.skel3", "600c", "400c"),
                new JadeAssetInfo("fox_husband", "SPINE", "fox_husband.skel3", "600c", "400c"),
                new JadeAssetInfo("fox_wife", "SPINE", "fox_wife.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
