/*
 * Lists the scene's loadable assets as key, type, file and two further strings: one background
 * image and seven Spine skeletons, whose keys DScene19World looks up through getEntity and
 * getTextureRegion.
 */
package com.obmebex.ai.obteno.game.d.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源对应表
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Type string returned by DScene19Game.getAssetType.
     */
    public static String TYPE = "d.scene19";

    public AssetInfo() {
        // Keys here must match the names DScene19World asks for, such as "scene_bg" and "yy", so
        // renaming one means renaming its lookup there as well.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
