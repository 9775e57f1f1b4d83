package com.obmebex.ai.obteno.game.c.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * CScene9Game.getAssetType() returns this value as the scene's type key, so changing it changes the
     * type the game reports.
     */
    public static String TYPE = "c.scene9";

    public AssetInfo() {
        // The first field is the lookup name. CScene9World fetches "bg", "scene", "cat",
        // "sz_fairy" and "yy" by these exact names.
        data = new JadeAssetInfo[]{
                // 基础
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3", "600c", "400c"),
                // 音效
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
