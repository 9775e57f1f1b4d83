/*
 * Lists the resources of the v.scene2 scene: one sky image and seven Spine skeletons, each under a
 * key.
 */
package com.obmebex.ai.obteno.game.v.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源列表
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by VScene2Game.getAssetType.
     */
    public static String TYPE = "v.scene2";

    public AssetInfo() {
        super();

        // VScene2World looks entries up by key, including bubble_1, which it hides, and boat,
        // which carries the fairy and yy entities, so keys here must match its calls.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),//背景天空
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("villager", "SPINE", "villager.skel3", "600c", "400c"),//村民
                new JadeAssetInfo("boat", "SPINE", "boat.skel3", "600c", "400c"),//船
                new JadeAssetInfo("yy", "SPINE", "yy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),//泡泡
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
