/*
 * Lists the assets the m.scene5 game loads: one background image and seven Spine skeletons, each
 * keyed by its first argument, the name MScene5World passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.m.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * MScene5Game.getGameName returns this value, so it is the name the game reports.
     */
    public static String TYPE = "m.scene5";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_bm", "SPINE", "guard_bm.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_sm", "SPINE", "guard_sm.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
