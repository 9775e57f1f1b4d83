/*
 * Lists the assets loaded for scene 22f: one background image and seven Spine skeletons, each
 * under a key name. TYPE is the asset key that KScene22fGame reports.
 */
package com.obmebex.ai.obteno.game.k.scene22f;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "k.scene22f";

    public AssetInfo() {
        // The key strings here must match the names the world passes to getEntity and
        // getTextureRegion, such as scene_1, yy and bg_all.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg","",""),

                        new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3","600c","400c"),

                        new JadeAssetInfo("painter2", "SPINE", "painter2.skel3","600c","400c"),

                        new JadeAssetInfo("painter1", "SPINE", "painter1.skel3","600c","400c"),

                        new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22f.skel3","600c","400c"),

                        new JadeAssetInfo("yy", "SPINE", "yy_scene_22f.skel3","600c","400c"),

                        new JadeAssetInfo("koala", "SPINE", "koala.skel3","600c","400c"),

                        new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c","400c"),

        };
    }
}
