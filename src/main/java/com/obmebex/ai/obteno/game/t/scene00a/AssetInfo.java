/*
 * Registers the assets for scene type "t.scene00a": three background images and five Spine
 * skeletons. The world looks each entry up by its first field, so those keys must match the
 * strings that TScene00aWorld passes to getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.t.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * TScene00aGame.getAssetType returns this value to identify the scene.
     */
    public static String TYPE = "t.scene00a";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2_sky", "IMAGE", "scene_2_sky.jpg", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

    }

}
