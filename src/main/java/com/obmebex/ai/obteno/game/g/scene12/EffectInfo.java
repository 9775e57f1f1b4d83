/*
 * Lists this scene's sound effects and music as JadeEffectInfo entries, all typed MUSIC and many
 * with an empty path. GScene12World plays several of them by key. The start method creates
 * "bg_idle_bird", whose note reads "background loop". When the matching game begins, "bgm_v1_184"
 * starts together with voice line g_scene12_10_yangyang, as its note asks, and the same note ends
 * it before g_scene12_12_z.
 */
package com.obmebex.ai.obteno.game.g.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo () {
        // The game plays "touch_down_metal" (note: tap a fragment) when a piece is pressed. It
        // plays "wrong_answer_8" (note: wrong choice, shake) together with the wobble in
        // wrongAnswerAction. "right_answer_29", "right_answer_37" and "card_move_1" also carry
        // files under /audio/effect, but the shown world code does not play them.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bag_appear", "MUSIC", "", ""),
            new JadeEffectInfo("door_open", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action_2", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action_3", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("select_in", "MUSIC", "", ""),
            new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
            new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "选择错误摇一摇"),
            new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击碎片"),
            new JadeEffectInfo("right_answer_29", "MUSIC", "/audio/effect/right_answer_29.mp3", ""),
            new JadeEffectInfo("right_answer_37", "MUSIC", "/audio/effect/right_answer_37.mp3", ""),
            new JadeEffectInfo("walk_out", "MUSIC", "", ""),
            new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
            new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
            new JadeEffectInfo("1move", "MUSIC", "", ""),
            new JadeEffectInfo("2there", "MUSIC", "", ""),
            new JadeEffectInfo("3yes", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_184", "MUSIC", "/audio/bgm/bgm_v1_184.mp3", "g_scene12_10_yangyang开始时开始，g_scene12_12_z前结束"),
            new JadeEffectInfo("4run", "MUSIC", "", ""),
            new JadeEffectInfo("5token", "MUSIC", "", ""),
            new JadeEffectInfo("6what", "MUSIC", "", ""),
            new JadeEffectInfo("7en", "MUSIC", "", ""),
            new JadeEffectInfo("8magiccard_out", "MUSIC", "", ""),
            new JadeEffectInfo("9magiccard_back", "MUSIC", "", ""),
            new JadeEffectInfo("look", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_4", "MUSIC", "", ""),
            new JadeEffectInfo("yy_run", "MUSIC", "", ""),
            new JadeEffectInfo("select_in_1", "MUSIC", "", ""),
            new JadeEffectInfo("game_finish", "MUSIC", "", ""),
            new JadeEffectInfo("yy_get", "MUSIC", "", ""),
        };
    }
}
