/*
 * Registers the images and Spine skeletons of the r.scene18 resource pack. The constructor fills
 * the inherited data array with one entry per asset key, and RScene18Game picks this pack by
 * returning TYPE.
 */
package com.obmebex.ai.obteno.game.r.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    // 资源包
    public static String TYPE = "r.scene18";

    public AssetInfo() {

        // The keys are the names RScene18World passes to getEntity and getTextureRegion, which
        // need not equal the file names: "yy" loads yy_scene_18.skel3. The two image entries leave
        // the last two fields empty, while the skeleton entries all share the same pair.
        data = new JadeAssetInfo[]{
                
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_18.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_18.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
