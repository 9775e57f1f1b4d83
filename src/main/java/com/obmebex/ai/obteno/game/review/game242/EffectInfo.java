/*
 * Lists this game's fourteen sound entries, each with a key, the MUSIC kind, a file path and a
 * Chinese note: one background track, five effects with an empty path, and eight star sounds with
 * paths.
 */
package com.obmebex.ai.obteno.game.review.game242;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The notes on the last eight entries label them random picks 1 to 8 for the moment a star
        // appears; the note on rotate says it may loop, playing once per swing to one side.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏BGM"),

                new JadeEffectInfo("rotate", "MUSIC", "", "钉子转动：可循环：向一边摆动一次放一次"),
                new JadeEffectInfo("appear", "MUSIC", "", ""),
                new JadeEffectInfo("fail", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("wood_move", "MUSIC", "", "正确之后地板移动"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "星星出现瞬间：随机8"),
        };
    }
}
