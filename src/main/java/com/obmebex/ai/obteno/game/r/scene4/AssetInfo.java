/*
 * Lists the scene 4 assets: one background image and seven Spine skeletons, registered under the
 * type key that RScene4Game reports from getAssetType.
 */
package com.obmebex.ai.obteno.game.r.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public static but not final; getAssetType returns its current value, so reassigning it
     * changes that result.
     */
    public static String TYPE = "r.scene4";

    public AssetInfo() {
        // Keys "bg", "scene" and "sz_fairy" are the same strings RScene4World passes to
        // getTextureRegion and getEntity; keep both sides in step when renaming.
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("bg",  "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),



                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),


                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
