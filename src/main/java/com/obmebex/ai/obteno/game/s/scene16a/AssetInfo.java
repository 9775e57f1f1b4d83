/*
 * Declares the asset table for this scene. The constructor fills the inherited data array with one
 * background image and several Spine skeletons, each under a key that the world looks up. TYPE is
 * returned by the game as its name.
 */
package com.obmebex.ai.obteno.game.s.scene16a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "s.scene16a";

    public AssetInfo() {
        super();
        // These keys must match the lookups in SScene16aWorld, such as getEntity("scene_1") and
        // getTextureRegion("bg"); renaming one here breaks that lookup.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_click", "SPINE", "vfx_click.skel3", "", ""),
                new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_16a.skel3", "600c", "400c"),

                new JadeAssetInfo("word_card_star", "SPINE", "word_card_star.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
