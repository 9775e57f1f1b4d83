/*
 * Lists the assets of the z.scene00a package as one sky image and six Spine skeletons, each under
 * a key that world code looks up by name.
 */
package com.obmebex.ai.obteno.game.z.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    // 资源包名称
    public static String TYPE = "z.scene00a";

    public AssetInfo() {
        // ZScene00aWorld.onPrepare fetches scene_1 and sz_fairy by these keys and puts the sky
        // texture into scene_1, so renaming a key here breaks those lookups.
        data = new JadeAssetInfo[] {

                // 场景
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
