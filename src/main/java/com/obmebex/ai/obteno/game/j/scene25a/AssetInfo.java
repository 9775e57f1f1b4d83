/*
 * Registers the assets this scene loads: one background image and a set of Spine skeletons, each
 * under a key that the scene's world looks up by name.
 */
package com.obmebex.ai.obteno.game.j.scene25a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * JScene25aGame.getAssetType returns this key, which links that game to the list below.
     */
    public static String TYPE = "j.scene25a";

    public AssetInfo() {
        // JScene25aWorld.onPrepare fetches the "scene_bg", "scene_mg", "scene_fg" and "sz_fairy"
        // entries through getEntity and casts them to Spine entities, so they must stay SPINE. It
        // also places the "bg" image into scene_bg's region of the same name.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bj_side", "SPINE", "fairy_bj_side.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
                new JadeAssetInfo("jaguar", "SPINE", "jaguar.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_25a.skel3", "600c", "400c"),
                new JadeAssetInfo("paper", "SPINE", "paper.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
