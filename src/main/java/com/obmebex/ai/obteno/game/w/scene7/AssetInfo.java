/*
 * Declares the asset table for the scene registered as "w.scene7". It holds one sky image and
 * several Spine skeletons, each keyed by the name the world later looks up.
 */
package com.obmebex.ai.obteno.game.w.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "w.scene7";

    public AssetInfo() {
        super();
        // The keys "sky", "scene", "sz_fairy" and "yy" must match the lookups in
        // WScene7World.onPrepare, which casts those entities to SpineAnimationEntity3.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bw", "SPINE", "fairy_bw.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sw", "SPINE", "fairy_sw.skel3", "600c", "400c"),
                
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                
        };
    }

}
