/*
 * Registers the sound effects of the wallet and coin review game in the inherited data array; each
 * entry gives a key, a type, a file path and a note.
 */
package com.obmebex.ai.obteno.game.review.game355;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效
 */
public class EffectInfo extends JadeEffectInfo {

    {
        // conveyor_belt_2 is the only SOUND entry and the only wav file, and its note marks it as
        // a conveyor belt loop; every other entry is MUSIC. The conveyor belt and zipper hints and
        // zipper_idle have empty paths. The notes mark coin_4, coin_6 and coin_2 as random choices
        // 1 to 3 when a coin flies out, and touch_down_29 as the zipper tap. The nine effects from
        // effect_1 to right_answer_48 are random choices 1 to 9 when a star appears.
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("bgm_v1_233", "MUSIC", "/audio/bgm/bgm_v1_233.mp3", "游戏BGM"),
                new JadeEffectInfo("conveyor_belt_2", "SOUND", "/audio/effect/conveyor_belt_2.wav", "传送带：循环"),
                new JadeEffectInfo("coin_4", "MUSIC", "/audio/effect/coin_4.mp3", "硬币飞出来瞬间：随机1"),
                new JadeEffectInfo("coin_5", "MUSIC", "/audio/effect/coin_5.mp3", ""),
                new JadeEffectInfo("coin_6", "MUSIC", "/audio/effect/coin_6.mp3", "硬币飞出来瞬间：随机2"),
                new JadeEffectInfo("coin_2", "MUSIC", "/audio/effect/coin_2.mp3", "硬币飞出来瞬间：随机3"),
                new JadeEffectInfo("conveyor_belt_hint_1", "MUSIC", "", ""),
                new JadeEffectInfo("conveyor_belt_hint_2", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_29", "MUSIC", "/audio/effect/touch_down_29.mp3", "点击拉链"),
                new JadeEffectInfo("zipper_hint", "MUSIC", "", ""),
                new JadeEffectInfo("zipper_hint_1", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_16", "MUSIC", "/audio/effect/zoom_16.mp3", ""),
                new JadeEffectInfo("zipper_idle", "MUSIC", "", "拉链循环：手停就停"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机8"),
                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机9"),
        };
    }
}
