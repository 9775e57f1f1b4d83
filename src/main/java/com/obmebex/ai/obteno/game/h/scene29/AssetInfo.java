/*
 * Lists the assets of scene 29, one IMAGE, bg.jpg, and nineteen Spine skeletons in .skel3 files,
 * stored as JadeAssetInfo records in the inherited data array when the constructor runs.
 */
package com.obmebex.ai.obteno.game.h.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * HScene29Game.getAssetType() returns this string, so the game loads this table.
     */
    public static String TYPE = "h.scene29";

    /**
     * gem, letter, vfx_light and effect_attack each have a cutscene_ counterpart, listed as a
     * separate entry with its own file.
     */
    public AssetInfo() {
        // The keys yy, sz_fairy and hippo repeat scene 28's keys; yy and sz_fairy point to files
        // named for scene 29, while hippo keeps the file name hippo.skel3. As in scene 28, every
        // SPINE entry shares the same two trailing values and the IMAGE entry leaves both empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg",
                        "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_29.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_29.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("hippo", "SPINE", "hippo.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("cutscene_gem", "SPINE", "cutscene_gem.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_light", "SPINE", "cutscene_vfx_light.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("cutscene_letter", "SPINE", "cutscene_letter.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("cutscene_effect_attack", "SPINE", "cutscene_effect_attack.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("hud", "SPINE", "hud.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("readygo", "SPINE", "readygo.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("gem", "SPINE", "gem.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("vfx_wave", "SPINE", "vfx_wave.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("vfx_rainbow", "SPINE", "vfx_rainbow.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("vfx_light", "SPINE", "vfx_light.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("vfx_combo", "SPINE", "vfx_combo.skel3",
                        "600c", "400c"),
                new JadeAssetInfo("letter", "SPINE", "letter.skel3",
                        "600c", "400c"),

                new JadeAssetInfo("effect_attack", "SPINE", "effect_attack.skel3",
                        "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3",
                        "600c", "400c"),

        };
    }
}
