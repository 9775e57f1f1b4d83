/*
 * Lists the assets loaded for this scene: one background image and fourteen spine skeletons. Each
 * entry gives a key, a type, a file name and two further strings. TYPE is the key that
 * AScene21bGame reports for this list.
 */
package com.obmebex.ai.obteno.game.a.scene21b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public AssetInfo() {
        // The keys are the names AScene21bWorld passes to getEntity and getTextureRegion; for
        // example, sz_fairy resolves to sz_fairy_scene_21.skel3. The boat, magic, word_card_effect
        // and audio entries are loaded here but not looked up by name in AScene21bWorld.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("tree", "SPINE", "tree.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_axe", "SPINE", "vfx_axe.skel3", "600c", "400c"),
                new JadeAssetInfo("apple_fairy", "SPINE", "apple_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("boat", "SPINE", "boat.skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_axe", "SPINE", "word_card_axe.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

    /**
     * Returned by AScene21bGame.getAssetType to tie the game to this asset list.
     */
    public static String TYPE = "a.scene21b";
}
