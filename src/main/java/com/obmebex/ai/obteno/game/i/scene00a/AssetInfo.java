/*
 * Lists what the i.scene00a scene loads: two images and four Spine skeletons. Each entry's first
 * field is the key that the world later passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.i.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * IScene00aGame.getGameName returns this value, so it is the name the game reports for this
     * scene.
     */
    public static String TYPE = "i.scene00a";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("sea", "IMAGE", "sea.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
