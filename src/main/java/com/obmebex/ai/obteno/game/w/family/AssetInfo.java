/*
 * Declares the resource table for the w.family game. The constructor fills the inherited data
 * array with three images (bg, bg_sky, stage) and seven skeleton entries.
 */
package com.obmebex.ai.obteno.game.w.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "w.family";

    public AssetInfo() {
        // Every SPINE row except platform passes "600c" and "400c" as its last two arguments. The
        // platform row passes two empty strings instead, so it differs from its neighbours in
        // those fields.
        data = new JadeAssetInfo[]{
                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),

                new JadeAssetInfo("stage", "IMAGE", "stage.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("cutscene_platform", "SPINE", "cutscene_platform.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),

                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3","600c", "400c"),

                new JadeAssetInfo("cover", "SPINE", "cover.skel3","600c", "400c"),

                new JadeAssetInfo("platform", "SPINE", "platform.skel3","",""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c", "400c"),


        };
    }
}
