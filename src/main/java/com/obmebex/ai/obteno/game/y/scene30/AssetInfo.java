/*
 * Lists the scene's assets as JadeAssetInfo entries: one IMAGE background and five SPINE
 * skeletons. The keys scene, scene_1, sz_fairy, yy and bg are the ones YScene30World looks up.
 */
package com.obmebex.ai.obteno.game.y.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 图片/纹理/精灵资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * YScene30Game.getGameName returns this value as the game's name.
     */
    public static String TYPE = "y.scene30";

    public AssetInfo() {

        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_30.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_30.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
