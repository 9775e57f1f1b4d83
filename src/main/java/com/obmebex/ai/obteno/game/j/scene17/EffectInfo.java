/*
 * Declares the 21 sound effects of scene j.scene17, all of kind MUSIC, by id, file path and note.
 * Four have a path: bg_idle_forest_1, touch_down_19, card_move_1 and bgm_v1_271. The rest leave
 * the path empty.
 */
package com.obmebex.ai.obteno.game.j.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_in", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("bird_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("right_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_19", "MUSIC", "/audio/effect/touch_down_19.mp3", "点击选择"),
                new JadeEffectInfo("bird_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("water_shake", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("1these", "MUSIC", "", ""),
                new JadeEffectInfo("2what", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_271", "MUSIC", "/audio/bgm/bgm_v1_271.mp3", "j_scene17_9_yangyang开始时开始，j_scene17_11_z前结束"),
                new JadeEffectInfo("3magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("4magiccard_back", "MUSIC", "", ""),
        };
    }
}
