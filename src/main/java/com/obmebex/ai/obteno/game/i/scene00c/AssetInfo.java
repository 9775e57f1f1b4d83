/*
 * Lists what the i.scene00c scene loads: ground and sky images plus five Spine skeletons. Separate
 * background and foreground skeletons take the place of a single scene skeleton. Keys match those
 * used by the world.
 */
package com.obmebex.ai.obteno.game.i.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * IScene00cGame.getGameName returns this value as the scene's name.
     */
    public static String TYPE = "i.scene00c";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("ground_all", "IMAGE", "ground_all.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00c.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00c.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
