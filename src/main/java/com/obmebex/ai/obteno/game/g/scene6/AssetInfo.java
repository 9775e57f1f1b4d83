/*
 * Lists the assets the g.scene6 scene loads under the key g.scene6: one background image and
 * sixteen Spine skeletons, most stored in a file named after their key.
 */
package com.obmebex.ai.obteno.game.g.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * GScene6Game.getAssetType returns this key.
     */
    public static String TYPE = "g.scene6";

    public AssetInfo() {
        // Only sz_fairy and yy point at scene-numbered files (sz_fairy_scene_6, yy_scene_6), as
        // the scene5 list does with _scene_5, so copying this list to another scene means renaming
        // those two files. Entries either carry the 600c/400c pair or two empty strings. pillar_1
        // and pillar_2 share their key names with effects in EffectInfo.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "")
                , new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "", "")
                , new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6.skel3", "600c", "400c")
                , new JadeAssetInfo("yy", "SPINE", "yy_scene_6.skel3", "", "")
                , new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
                , new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "", "")
                , new JadeAssetInfo("scene_hud", "SPINE", "scene_hud.skel3", "600c", "400c")
                , new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c")
                , new JadeAssetInfo("pillar_1", "SPINE", "pillar_1.skel3", "", "")
                , new JadeAssetInfo("pillar_2", "SPINE", "pillar_2.skel3", "", "")
                , new JadeAssetInfo("angel_sg", "SPINE", "angel_sg.skel3", "", "")
                , new JadeAssetInfo("angel_bg", "SPINE", "angel_bg.skel3", "", "")
                , new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c")
                , new JadeAssetInfo("vfx_attack", "SPINE", "vfx_attack.skel3", "", "")
                , new JadeAssetInfo("vfx_explode", "SPINE", "vfx_explode.skel3", "", "")
                , new JadeAssetInfo("vfx_reborn", "SPINE", "vfx_reborn.skel3", "", "")
                , new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
