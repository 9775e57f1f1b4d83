/*
 * Declares the scene 46 resource table of two background images and nine Spine skeletons. Each
 * entry is keyed by a short name that the world uses for lookups.
 */
package com.obmebex.ai.obteno.game.c.scene46;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * CScene46Game.getAssetType returns this value. The field is not final, so any write to it
     * changes what the game reports.
     */
    public static String TYPE = "c.scene46";

    public AssetInfo() {
        // CScene46World reads bg_1 and bg_2 through getTextureRegion, and reads scene, snow, cat,
        // sz_fairy and yy through getEntity.
        data = new JadeAssetInfo[]{
                // 图片资源
                new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "", ""),
                new JadeAssetInfo("bg_2", "IMAGE", "bg_2.jpg", "", ""),
                // 动画资源
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("dad", "SPINE", "dad.skel3", "600c", "400c"),
                new JadeAssetInfo("littleboy", "SPINE", "littleboy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_46.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_46.skel3", "600c", "400c"),
                new JadeAssetInfo("liquor", "SPINE", "liquor.skel3", "600c", "400c"),
                new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
