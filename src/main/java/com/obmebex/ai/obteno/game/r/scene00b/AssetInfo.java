/*
 * Lists the scene00b assets in the inherited data array: one IMAGE and four SPINE entries.
 * RScene00bWorld.onPrepare reads the scene and sz_fairy entities and the bg texture by these keys.
 */
package com.obmebex.ai.obteno.game.r.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "r.scene00b";

    public AssetInfo() {
        // 自定义需要加载的资源
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
