/*
 * Lists seventeen named sound entries, all of type MUSIC. Six give a file under /audio and five
 * add a Chinese note on when they play. TScene16World plays rotate_6 and touch_down_stone_5, 7 and
 * 8 as sounds, and bgm_v1_367 as music.
 */
package com.obmebex.ai.obteno.game.t.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // The notes read as follows: touch_down_stone_5 is a tap on a stone to swap, rotate_6
        // plays as the swap starts, 7 goes with a wrong stone's shake, 8 with the tap on the
        // correct 9, and the music plays from voice line t_scene16_8_yangyang on.
        JadeEffectInfo[] JadeEffects = new JadeEffectInfo[] {
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_match", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("question_start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_stone_5", "MUSIC", "/audio/effect/touch_down_stone_5.mp3", "点击交换的石头"),
                new JadeEffectInfo("rotate_6", "MUSIC", "/audio/effect/rotate_6.mp3", "石头开始交换瞬间播放"),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("question_match", "MUSIC", "", ""),
                new JadeEffectInfo("question_finish", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_stone_7", "MUSIC", "/audio/effect/touch_down_stone_7.mp3", "点击错误石头晃一晃"),
                new JadeEffectInfo("touch_down_stone_8", "MUSIC", "/audio/effect/touch_down_stone_8.mp3", "点击正确9的石头瞬间"),
                new JadeEffectInfo("2nenglkaopchux", "MUSIC", "", ""),
                new JadeEffectInfo("3nenglkapxiaos", "MUSIC", "", ""),
                new JadeEffectInfo("4nikan", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_367", "MUSIC", "/audio/bgm/bgm_v1_367.mp3", "表盘游戏 从t_scene16_8_yangyang开始播放"),
                new JadeEffectInfo("6jinq", "MUSIC", "", ""),
        };

        this.data = JadeEffects;
    }

}
