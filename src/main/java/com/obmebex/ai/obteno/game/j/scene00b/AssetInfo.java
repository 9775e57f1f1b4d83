/*
 * Declares the asset list for the "j.scene00b" scene: two images, ground and sky, which
 * JScene00bWorld puts into the "scene" skeleton, and four Spine skeletons.
 */
package com.obmebex.ai.obteno.game.j.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * JScene00bGame.getAssetType returns this key to select this list.
     */
    public static String TYPE = "j.scene00b";

    public AssetInfo() {
        data = new JadeAssetInfo[] { new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
                                     new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                                     new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                                     new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),
                                     new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"),
                                     new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
    }
}
