/*
 * Lists the assets that scene 17 loads and exposes the scene's type string through TYPE. The
 * constructor places the assets as JadeAssetInfo rows in the inherited data field. Each row gives
 * a key, a kind (DOCUMENT, IMAGE or SPINE), a file name and two further strings.
 */
package com.obmebex.ai.obteno.game.d.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * DScene17Game.getAssetType returns this value, so changing it changes the scene type the game
     * reports.
     */
    public static String TYPE = "d.scene17";
    /**
     * TYPE is static and not final, so an assignment anywhere replaces the value for every reader,
     * not just for one instance.
     */
    public AssetInfo() {
        // Keys and file names can differ: sz_fairy loads sz_fairy_scene_17.skel3 and yy loads
        // yy_scene_17.skel3. Most SPINE rows pass "600c" and "400c" as the last two strings. The
        // SPINE rows game_attack, game_bullet, game_attack_butterfly_vfx and game_attack_cold_vfx
        // leave both empty, and so do the DOCUMENT and IMAGE rows.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("powder", "DOCUMENT", "powder.json", "", ""),
                new JadeAssetInfo("track_1", "DOCUMENT", "track_1.json", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("dark_tree", "SPINE", "dark_tree.skel3", "600c", "400c"),
                new JadeAssetInfo("dark_tree_hp", "SPINE", "dark_tree_hp.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_17.skel3", "600c", "400c"),
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
                new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("game_defend", "SPINE", "game_defend.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_game_attack", "SPINE", "cutscene_game_attack.skel3", "600c", "400c"),
                new JadeAssetInfo("game_attack", "SPINE", "game_attack.skel3", "", ""),
                new JadeAssetInfo("game_bullet", "SPINE", "game_bullet.skel3", "", ""),
                new JadeAssetInfo("word_card_dark", "SPINE", "word_card_dark.skel3", "600c", "400c"),
                new JadeAssetInfo("game_attack_butterfly_vfx", "SPINE", "game_attack_butterfly_vfx.skel3", "", ""),
                new JadeAssetInfo("game_attack_butterfly", "SPINE", "game_attack_butterfly.skel3", "600c", "400c"),
                new JadeAssetInfo("game_attack_cold", "SPINE", "game_attack_cold.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_game_attack_cold_vfx", "SPINE", "cutscene_game_attack_cold_vfx.skel3", "600c", "400c"),
                new JadeAssetInfo("game_attack_cold_vfx", "SPINE", "game_attack_cold_vfx.skel3", "", ""),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
