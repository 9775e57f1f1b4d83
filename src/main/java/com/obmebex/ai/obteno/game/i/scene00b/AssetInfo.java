/*
 * Lists what the i.scene00b scene loads: sea and sky images and four Spine skeletons. Each entry's
 * key is the one the world passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.i.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * IScene00bGame.getGameName returns this value as the scene's name.
     */
    public static String TYPE = "i.scene00b";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("sea", "IMAGE", "sea.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
