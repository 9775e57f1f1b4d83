/*
 * Lists scene 14's assets as JadeAssetInfo entries keyed by name: one IMAGE background and
 * thirteen SPINE skeletons, each with its file name.
 */
package com.obmebex.ai.obteno.game.a.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Static and not final, like the quiz package's TYPE, so any code can reassign it at run time.
     */
    public static String TYPE = "a.scene14";

    public AssetInfo() {
        // Two keys differ from their file names: sz_fairy and yy load files that carry a _scene_14
        // suffix. The last two arguments are 600c and 400c except on bg, paper_select and both
        // vfx_click entries, where they are empty. EffectInfo names these keys before a dot, as in
        // paper_select.fail.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("ant", "SPINE", "ant.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("magnifying", "SPINE", "magnifying.skel3", "600c", "400c"),
                new JadeAssetInfo("paper", "SPINE", "paper.skel3", "600c", "400c"),
                new JadeAssetInfo("paper_select", "SPINE", "paper_select.skel3", "", ""),
                new JadeAssetInfo("vfx_click_wrong", "SPINE", "vfx_click_wrong.skel3", "", ""),
                new JadeAssetInfo("vfx_click_right", "SPINE", "vfx_click_right.skel3", "", ""),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }
}
