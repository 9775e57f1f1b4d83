/*
 * Lists the assets the scene loads, each with its kind (IMAGE or SPINE) and file, keyed by the
 * names that AScene15World passes to getEntity and getTextureRegion. TYPE is the key that
 * AScene15Game returns from getAssetType, and that links the game to this table.
 */
package com.obmebex.ai.obteno.game.a.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Read by AScene15Game.getAssetType.
     */
    public static String TYPE = "a.scene15";

    public AssetInfo() {
        super();

        // Keys must match the strings in code: bg feeds the scroll region, vfx_click_right and
        // vfx_click_wrong name the pen game's click effects, and scene_bg, the guards, sz_fairy,
        // yy, ant, scroll, wand, asr_effect, word_card_ant and bubble are fetched by name in
        // onPrepare or the stages.
        data = new JadeAssetInfo[] {

                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                // 场景
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

                // guard
                new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),

                // yy
                new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),

                // ant
                new JadeAssetInfo("ant", "SPINE", "ant.skel3", "600c", "400c"),

                // 前景
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                // 启量卷
                new JadeAssetInfo("scroll", "SPINE", "scroll.skel3", "600c", "400c"),

                // 魔法棒
                new JadeAssetInfo("wand", "SPINE", "wand.skel3", "600c", "400c"),

                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),

                // ant card
                new JadeAssetInfo("word_card_ant", "SPINE", "word_card_ant.skel3", "600c", "400c"),

                // effect
                new JadeAssetInfo("vfx_click_right", "SPINE", "vfx_click_right.skel3", "600c",
                        "400c"),
                new JadeAssetInfo("vfx_click_wrong", "SPINE", "vfx_click_wrong.skel3", "600c",
                        "400c"),

                // bubble
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c",
                        "400c"),

                // audio
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
