/*
 * Lists the sound effects and background music for this scene. The constructor fills the inherited
 * data array with records of id, type, file path and a note, and every record is tagged MUSIC,
 * short clips included.
 */
package com.obmebex.ai.obteno.game.p.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        // Paths, where given, lie under /audio/effect for clips or /audio/bgm for the music track,
        // unlike the bare file names in AssetInfo. The notes are plain text. The bgm_v1_315 note
        // ties its start to voice p_scene21_7_yangyang and its fade to p_scene21_9_z from
        // VoiceInfo, and the 6zhaodaole note ties it to p_scene21_28a_yangyang. Nothing here
        // enforces that timing, so renaming those voice ids leaves the notes out of step.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
            new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
            new JadeEffectInfo("bag_in", "MUSIC", "", ""),
            new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
            new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
            new JadeEffectInfo("pizza_box_find", "MUSIC", "", ""),
            new JadeEffectInfo("potato_box_find", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
            new JadeEffectInfo("reel_open", "MUSIC", "", ""),
            new JadeEffectInfo("walk_in", "MUSIC", "", ""),
            new JadeEffectInfo("fall_to", "MUSIC", "", "错误盒子返回落地瞬间"),
            new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击选择盒子"),
            new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "错误摇一摇"),
            new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击土豆；青椒；水果"),
            new JadeEffectInfo("box_return", "MUSIC", "", ""),
            new JadeEffectInfo("game1_1_match", "MUSIC", "", ""),
            new JadeEffectInfo("game1_10_match", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_315", "MUSIC", "/audio/bgm/bgm_v1_315.mp3", "游戏BGM：语音：p_scene21_7_yangyang 开始放；p_scene21_9_z开始渐隐消失"),
            new JadeEffectInfo("1douzaizheli","MUSIC","",""),
            new JadeEffectInfo("2ohou","MUSIC","",""),

            new JadeEffectInfo("3kapianchuxian","MUSIC","",""),
            new JadeEffectInfo("4kapianshouhui","MUSIC","",""),
            new JadeEffectInfo("5bucuo","MUSIC","",""),
            new JadeEffectInfo("6zhaodaole","MUSIC","","语音：p_scene21_28a_yangyang 开始放"),
            new JadeEffectInfo("7zhuanchang","MUSIC","",""),

        };

    }

}
