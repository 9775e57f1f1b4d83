/*
 * Builds the sound-effect table for game 285 in the inherited data array, where each entry gives
 * an id, a MUSIC or SOUND type, a file path and a note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game285;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {

        // Only conveyor_belt_4 is typed SOUND. Paths come in three forms: rooted under /audio, a
        // bare file name as for pot_in and pot_out, or empty for chopsticks_click,
        // chopsticks_match and flower. The seven entries from right_answer_1 to vfx_great are
        // noted as random choices one to seven for the moment a star appears.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("bgm_v1_34", "MUSIC", "/audio/bgm/bgm_v1_34.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("conveyor_belt_4", "SOUND", "/audio/effect/conveyor_belt_4.wav", "传送带：循环，动画停就停"),
                new JadeEffectInfo("chopsticks_click", "MUSIC", "", "点击筷子"),
                new JadeEffectInfo("pot_in", "MUSIC", "pot_in.mp3", ""),
                new JadeEffectInfo("pot_out", "MUSIC", "pot_out.mp3", ""),
                new JadeEffectInfo("transition_1", "MUSIC", "/audio/effect/transition_1.mp3", ""),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("chopsticks_match", "MUSIC", "", ""),
                new JadeEffectInfo("flower", "MUSIC", "", ""),

        };
    }
}
