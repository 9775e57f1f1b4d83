/*
 * Lists the assets of the o.scene8 area as JadeAssetInfo entries, each with a key, a kind (IMAGE
 * or SPINE) and a file name; OScene8Game hands TYPE back as its asset type.
 */
package com.obmebex.ai.obteno.game.o.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Scene8 Game 的素材描述.
 */
public class AssetInfo extends JadeAssetInfo {

    /** 区域名字 */
    public static String TYPE = "o.scene8";

    public AssetInfo() {
        // These keys are the names OScene8World later passes to getEntity and getTextureRegion
        // (sky, scene, fairy_bo, fairy_so, sz_fairy, yy), so a renamed key must be renamed there
        // too.
        data = new JadeAssetInfo[] {
                /** 背景 */
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                /** 场景 */
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c", "400c"),
                /** 仙女 */
                new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
                /** 音频 */
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
