/*
 * Lists the assets of the z.scene00b package as one sky image and four Spine skeletons, each under
 * a key looked up by name.
 */
package com.obmebex.ai.obteno.game.z.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    // 资源包名称
    public static String TYPE = "z.scene00b";

    public AssetInfo() {
        // ZScene00bWorld.onPrepare fetches scene and sz_fairy by these keys and puts the sky
        // texture into scene.
        data = new JadeAssetInfo[] {

                // 场景
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
