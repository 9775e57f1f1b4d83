/*
 * Lists the background music and sound effects for game319 as MUSIC entries, each with a key, a
 * file path that may be empty, and a Chinese note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game319;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The note on card_move says it plays once for each cell a card moves. The eleven entries
        // from effect_1 to right_answer_48 share the note "moment a star appears", numbered random
        // 1 to 11, which marks them as one pool of interchangeable star sounds. Entries such as
        // hint, card_cover and select_in have an empty path in this table.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏BGM"),
                new JadeEffectInfo("hint", "MUSIC", "", ""),
                new JadeEffectInfo("card_move", "MUSIC", "", "方块变换位置：换一格放一次"),
                new JadeEffectInfo("card_cover", "MUSIC", "", ""),
                new JadeEffectInfo("click", "MUSIC", "", "点击卡片"),
                new JadeEffectInfo("zoom_17", "MUSIC", "/audio/effect/zoom_17.mp3", ""),
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现瞬间"),
                new JadeEffectInfo("select_in", "MUSIC", "", "一轮游戏出现瞬间"),
                new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", "一轮游戏消失瞬间"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机8"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机9"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机10"),
                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机11"),
        };
    }
}
