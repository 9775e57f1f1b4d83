/*
 * Lists the sixteen assets that scene 29a loads. The constructor fills the inherited data field
 * with entries that each give a key, a type, a file name and two extra strings, and the public
 * TYPE field names the scene.
 */
package com.obmebex.ai.obteno.game.l.scene29a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Scene type key returned by LScene29aGame.getAssetType(). It is public and not final, so
     * reassigning it changes that result.
     */
    public static String TYPE = "l.scene29a";

    public AssetInfo() {
        // One DOCUMENT, two IMAGE and thirteen SPINE entries. The extra strings are "600c" and
        // "400c" on nine SPINE entries, and they are empty on scene_bg, mob_up, mob_down, vfx_beat
        // and the non-SPINE entries. The yy key maps to a file whose name differs from the key.
        data = new JadeAssetInfo[]{
                // 各种素材
                new JadeAssetInfo("mob", "DOCUMENT", "mob.json", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("shadow", "IMAGE", "shadow.png", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("mob_up", "SPINE", "mob_up.skel3", "", ""),
                new JadeAssetInfo("mob_down", "SPINE", "mob_down.skel3", "", ""),
                new JadeAssetInfo("absorb", "SPINE", "absorb.skel3", "600c", "400c"),
                new JadeAssetInfo("combo", "SPINE", "combo.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_beat", "SPINE", "vfx_beat.skel3", "", ""),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_29a.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_mob_up", "SPINE", "cutscene_mob_up.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_mob_down", "SPINE", "cutscene_mob_down.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_beat", "SPINE", "cutscene_beat.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
