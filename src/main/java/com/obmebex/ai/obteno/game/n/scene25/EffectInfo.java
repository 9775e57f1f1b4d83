/*
 * Lists the scene 25 sound effects as MUSIC entries, each with a key, a path and a note. The notes
 * tie effects to moments of play. These include background loops, taps on the anesthetic needle,
 * gauze, medicine bottle, tweezers, needle and thread, and scissors, and shakes on wrong answers.
 * One music track, bgm_v1_293, is timed to voice lines rather than to a tap.
 */
package com.obmebex.ai.obteno.game.n.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Per the notes, brush_3 (applying medicine) and game_4_idle (sewing) loop and must stop
        // as soon as the hand stops. right_answer_1 plays the instant the stitching ends, and
        // bgm_v1_293 starts with voice n_scene25_8_nurse and fades out from n_scene25_24_nurse.
        // wrong_answer_5 shakes the needle, thread and scissors, wrong_answer_22 the gauze, and
        // wrong_answer_13 the medicine bottle.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),

                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("cloth_animation", "MUSIC", "", ""),
                new JadeEffectInfo("cloth_animation_1", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_bianhua", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_5_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_6_match", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_nurse_1", "MUSIC", "", ""),
                new JadeEffectInfo("walk_nurse", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击麻醉针；纱布"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "麻醉针；针线；剪刀  错误摇一摇"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "纱布 错误摇一摇"),

                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "点击药瓶"),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "药瓶错误摇一摇"),

                new JadeEffectInfo("click", "MUSIC", "", "点击镊子"),

                new JadeEffectInfo("brush_3", "MUSIC", "", "涂药水，循环，手停就停"),

                new JadeEffectInfo("coin_2", "MUSIC", "/audio/effect/coin_2.mp3", "点击针线；剪刀"),

                new JadeEffectInfo("game_4_idle", "MUSIC", "", "针缝线：循环，手停就停"),

                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "缝线结束瞬间播放"),

                new JadeEffectInfo("bgm_v1_293", "MUSIC", "/audio/bgm/bgm_v1_293.mp3", "语音：n_scene25_8_nurse开始放；n_scene25_24_nurse开始渐隐消失"),

                new JadeEffectInfo("1zheshi", "MUSIC", "", ""),
                new JadeEffectInfo("2yi", "MUSIC", "", ""),
                new JadeEffectInfo("3shuanqiu", "MUSIC", "", ""),
                new JadeEffectInfo("4kapianchuxian", "MUSIC", "", ""),
                new JadeEffectInfo("5kapianhuishou", "MUSIC", "", ""),
                new JadeEffectInfo("6bu", "MUSIC", "", ""),
                new JadeEffectInfo("7ok", "MUSIC", "", ""),
        };
    }
}
