/*
 * Registers the assets for scene 20: five background images, the character skeletons, numbered
 * scene layers with their cutscenes, a handful of extra skeletons and an audio skeleton. It has
 * the same shape as scene 19's table and is built into the inherited data field in the
 * constructor.
 */
package com.obmebex.ai.obteno.game.q.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Shares its simple name with the scene 19 class, so an import must name the right package or the
 * wrong asset table and TYPE are used.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene id "q.scene20". It is public and not final, like the scene 19 field.
     */
    public static String TYPE = "q.scene20";

    /**
     * Keys such as "scene", "curator", "fairy_sq", "fairy_bq", "quail" and "audio" reuse scene
     * 19's file names. "sz_fairy" and "yy" load files suffixed with 20 instead.
     */
    public AssetInfo() {
        // IMAGE entries leave both trailing strings empty, and so do "block", "chess_ai",
        // "chess_player" and "vfx_finish"; every other skeleton uses "600c" and "400c". "scene_1"
        // through "scene_3" are each followed by a cutscene skeleton, "scene_3" also by
        // "cutscene_hint", and "scene_4" by "word_card_question".
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
                new JadeAssetInfo("scene_4_bg", "IMAGE", "scene_4_bg.jpg", "", ""),

                // SPINE SPINE SPINE SPINE SPINE
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("curator", "SPINE", "curator.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sq", "SPINE", "fairy_sq.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bq", "SPINE", "fairy_bq.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("quail", "SPINE", "quail.skel3", "600c", "400c"),
                new JadeAssetInfo("question_fairy", "SPINE", "question_fairy.skel3", "600c", "400c"),

                // scene
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_scene_1", "SPINE", "cutscene_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_scene_2", "SPINE", "cutscene_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_scene_3", "SPINE", "cutscene_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_question", "SPINE", "word_card_question.skel3", "600c", "400c"),

                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),


                new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),
                new JadeAssetInfo("chess_ai", "SPINE", "chess_ai.skel3", "", ""),
                new JadeAssetInfo("chess_player", "SPINE", "chess_player.skel3", "", ""),
                new JadeAssetInfo("vfx_finish", "SPINE", "vfx_finish.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
