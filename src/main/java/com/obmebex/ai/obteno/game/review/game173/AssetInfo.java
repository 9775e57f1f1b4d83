/*
 * Registers the images and Spine skeletons that this game loads. The constructor fills the
 * inherited data array with one JadeAssetInfo per asset. Each entry gives a key, a kind (IMAGE or
 * SPINE), a file name and two more strings.
 */
package com.obmebex.ai.obteno.game.review.game173;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame173Game.getGameName returns this value, so both classes report the same
     * identifier.
     */
    public static String TYPE = "review.game173";

    public AssetInfo() {
        // Some skeletons pass "600c" and "400c" as the last two strings, while the images and a
        // few skeletons leave them empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("game_board2", "IMAGE", "game_board2.jpg", "", ""),
                new JadeAssetInfo("grass", "IMAGE", "grass.png", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3","600c","400c"),
                new JadeAssetInfo("direction", "SPINE", "direction.skel3", "", ""),
                new JadeAssetInfo("vfx_smoke", "SPINE", "vfx_smoke.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
