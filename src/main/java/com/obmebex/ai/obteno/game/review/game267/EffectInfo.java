/*
 * Lists the sound effects of review game 267, each with a key, a path and a description of when it
 * plays. The constructor fills the inherited data array, so every new instance carries the whole
 * list.
 */
package com.obmebex.ai.obteno.game.review.game267;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // The descriptions group keys: coin_4, coin_5 and coin_1 are marked as variants 1 to 3 for
        // the moment a coin goes in. effect_1, right_answer_1, star_2, effect_2 and effect_6 are
        // variants 1 to 5 for a star appearing. The first entry is background music that starts
        // with the game and fades out when it ends. The comma after the last entry is legal in a
        // Java array initializer.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_19",  "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("machine_board_dismiss", "MUSIC", "", ""),
                new JadeEffectInfo("machine_board_show", "MUSIC", "", ""),
                new JadeEffectInfo("machine_start", "MUSIC", "", ""),
                new JadeEffectInfo("wood_in",  "MUSIC", "", "金币木板上来"),
                new JadeEffectInfo("coin_2",  "MUSIC", "/audio/effect/coin_2.mp3", "点击金币"),
                new JadeEffectInfo("wood_out",  "MUSIC", "", "金币木板下去"),
                new JadeEffectInfo("coin_4",  "MUSIC", "/audio/effect/coin_4.mp3", "金币放进去瞬间：随机1"),
                new JadeEffectInfo("coin_5",  "MUSIC", "/audio/effect/coin_5.mp3", "金币放进去瞬间：随机2"),
                new JadeEffectInfo("coin_1",  "MUSIC", "/audio/effect/coin_1.mp3", "金币放进去瞬间：随机3"),
                new JadeEffectInfo("progress_in",  "MUSIC", "/audio/effect/progress_in.mp3", "倒计时出现瞬间"),
                new JadeEffectInfo("wrong_answer_8",  "MUSIC", "/audio/effect/wrong_answer_8.mp3", "金币错误返回"),
                new JadeEffectInfo("effect_1",  "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_1",  "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("star_2",  "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("effect_2",  "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("effect_6",  "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("egg_in",  "MUSIC", "", "最后蛋从下面上来瞬间播放"),
                new JadeEffectInfo("shake_hint", "MUSIC", "", ""),
                new JadeEffectInfo("machine_start_hint", "MUSIC", "", ""),
        };
    }

}
