/*
 * Declares the resource table for scene 18: three IMAGE entries and ten SPINE entries, each under
 * a key that OScene18World looks up by string. TYPE is the identifier that OScene18Game reports as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.o.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源列表
 *
 */
public class AssetInfo extends JadeAssetInfo {

    public AssetInfo() {
        // The first argument is the key that OScene18World passes to getTextureRegion or
        // getEntity, for example "scene_sky" for the sky region or "sz_fairy" for the fairy
        // entity. Renaming a key here means renaming the matching string there.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_sea", "IMAGE", "scene_sea.jpg", "", ""),
                new JadeAssetInfo("scene_sky", "IMAGE", "scene_sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
                new JadeAssetInfo("otter", "SPINE", "otter.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_18.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_18.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
    /**
     * Returned by OScene18Game.getAssetType.
     */
    public static String TYPE = "o.scene18";

}
