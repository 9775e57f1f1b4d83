/*
 * Lists the sounds this review game can play, each with a key, a type, a file path and a note on
 * when it plays; every entry uses the MUSIC type, short effects included.
 */
package com.obmebex.ai.obteno.game.review.game67;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // According to the notes, the background music starts with the game and fades out when it
        // ends, and touch_down_9 and touch_down_5 play when a decoration or the cream is tapped.
        // wrong_answer_5 plays during a wrong shake, cream_paint loops only while the finger keeps
        // moving, and effect_1, effect_2 and right_answer_1 are the three sounds picked at random
        // when a cream stroke is finished.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_13", "MUSIC", "/audio/bgm/bgm_v1_13.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失")
                , new JadeEffectInfo("1_match", "MUSIC", "", "")
                , new JadeEffectInfo("2_match", "MUSIC", "", "")
                , new JadeEffectInfo("3_match", "MUSIC", "", "")
                , new JadeEffectInfo("4_match", "MUSIC", "", "")
                , new JadeEffectInfo("bi_hint", "MUSIC", "", "")
                , new JadeEffectInfo("dish_move", "MUSIC", "", "")
                , new JadeEffectInfo("finish", "MUSIC", "", "")
                , new JadeEffectInfo("select_in_2", "MUSIC", "/audio/effect/select_in_2.mp3", "")
                , new JadeEffectInfo("si_start", "MUSIC", "", "")
                , new JadeEffectInfo("wood_in", "MUSIC", "", "")
                , new JadeEffectInfo("wood_out", "MUSIC", "", "")
                , new JadeEffectInfo("touch_down_9", "MUSIC", "/audio/effect/touch_down_9.mp3", "点击装饰")
                , new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "装饰品和奶油错误摇一摇")
                , new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击奶油")
                , new JadeEffectInfo("cream_paint", "MUSIC", "", "奶油涂色循环：手停就停")
                , new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "奶油涂完一笔瞬间播放：随机1")
                , new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "奶油涂完一笔瞬间播放：随机2")
                , new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "奶油涂完一笔瞬间播放：随机3")
        };
    }
}
