/*
 * Lists the resources of the v.scene19b scene, one sky image and five Spine skeletons, each under
 * a key that VScene19bWorld uses to fetch it.
 */
package com.obmebex.ai.obteno.game.v.scene19b;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源列表
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by VScene19bGame.getAssetType.
     */
    public static String TYPE = "v.scene19b";

    public AssetInfo() {
        super();

        // The world looks entries up by key, so sky, scene, driver, sz_fairy and yy must match its
        // calls.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),//背景天空
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("driver", "SPINE", "driver.skel3", "600c", "400c"),//司机

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19b.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_19b.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
