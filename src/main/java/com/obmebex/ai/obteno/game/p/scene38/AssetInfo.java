/*
 * Lists the assets for scene 38 in a constructor-built array: two IMAGE entries and twenty-three
 * SPINE entries. PScene38Game reports TYPE as its asset type, and scene code looks entries up by
 * these keys. Keys shared with scene 37, such as sz_fairy and yy, map to files named for scene 38,
 * so the same key reaches a different file in each scene.
 */
package com.obmebex.ai.obteno.game.p.scene38;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by PScene38Game.getAssetType.
     */
    public static String TYPE = "p.scene38";

    public AssetInfo() {
        // Six SPINE entries (vfx_click_1, note_1, note_hint, vfx_click_2, note_2, vfx_key_press)
        // pass empty strings for the last two arguments, like the IMAGE entries, while the other
        // SPINE entries pass 600c and 400c.
        data = new JadeAssetInfo[]{
                // AUTO-GEN-START

                // @formatter:off
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg_bg", "IMAGE", "scene_bg_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("host", "SPINE", "host.skel3", "600c", "400c"),
                new JadeAssetInfo("crowd6", "SPINE", "crowd6.skel3", "600c", "400c"),
                new JadeAssetInfo("crowd3", "SPINE", "crowd3.skel3", "600c", "400c"),
                new JadeAssetInfo("crowd1", "SPINE", "crowd1.skel3", "600c", "400c"),
                new JadeAssetInfo("crowd2", "SPINE", "crowd2.skel3", "600c", "400c"),
                new JadeAssetInfo("crowd4", "SPINE", "crowd4.skel3", "600c", "400c"),
                new JadeAssetInfo("crowd5", "SPINE", "crowd5.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_38.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_38.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("keyboard", "SPINE", "keyboard.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_click_1", "SPINE", "vfx_click_1.skel3", "", ""),
                new JadeAssetInfo("note_1", "SPINE", "note_1.skel3", "", ""),
                new JadeAssetInfo("note_hint", "SPINE", "note_hint.skel3", "", ""),
                new JadeAssetInfo("vfx_click_2", "SPINE", "vfx_click_2.skel3", "", ""),
                new JadeAssetInfo("note_2", "SPINE", "note_2.skel3", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_key_press", "SPINE", "vfx_key_press.skel3", "", ""),
                new JadeAssetInfo("word_card_panda", "SPINE", "word_card_panda.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                // @formatter:on

                // AUTO-GEN-END
        };
    }
}
