/*
 * Declares this game's sound table: the constructor fills the inherited data array with keyed
 * entries, each marked MUSIC, with a file path and a note on when to play it.
 */
package com.obmebex.ai.obteno.game.review.game323;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // Every entry passes a key, the kind MUSIC, a path under /audio/bgm or /audio/effect or an
        // empty path, and a note in Chinese. The notes sort the sounds into groups. bgm_v1_27 runs
        // through the writing game and bgm_v1_101 through the jumping game. The three magic_paint
        // loops are random picks while writing, with one used for each letter. effect_1, effect_2,
        // right_answer_1 and star_2 are random picks played as a stroke finishes, also one for
        // each letter. wrong_answer_10, shake_2, wrong_answer_11 and wrong_answer_9 are random
        // picks for a failure.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_27", "MUSIC", "/audio/bgm/bgm_v1_27.mp3", "写字的游戏：游戏开始放，结束停"),
                new JadeEffectInfo("bgm_v1_101", "MUSIC", "/audio/bgm/bgm_v1_101.mp3", "往上跳的游戏：游戏开始放，结束停"),
                new JadeEffectInfo("progress_bar_in", "MUSIC", "", ""),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字循环：随机1，同一个字母用一个"),
                new JadeEffectInfo("magic_paint_3", "MUSIC", "/audio/effect/magic_paint_3.mp3", "写字循环：随机2，同一个字母用一个"),
                new JadeEffectInfo("magic_paint_4", "MUSIC", "/audio/effect/magic_paint_4.mp3", "写字循环：随机3，同一个字母用一个"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "写完一笔瞬间播放：随机1，同一个字母用同一个"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "写完一笔瞬间播放：随机2，同一个字母用同一个"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写完一笔瞬间播放：随机3，同一个字母用同一个"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "写完一笔瞬间播放：随机4，同一个字母用同一个"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "写字箭头出现"),
                new JadeEffectInfo("ba1_trace_finish", "MUSIC", "", ""),
                new JadeEffectInfo("ba2_trace_finish", "MUSIC", "", ""),
                new JadeEffectInfo("sa1_trace_finish", "MUSIC", "", ""),
                new JadeEffectInfo("sa2_trace_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_idle", "MUSIC", "", "飞船idle；可以背景循环"),
                new JadeEffectInfo("wrong_answer_10", "MUSIC", "/audio/effect/wrong_answer_10.mp3", "失败spring：随机1"),
                new JadeEffectInfo("shake_2", "MUSIC", "/audio/effect/shake_2.mp3", "失败spring：随机2"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "失败spring：随机3"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "失败spring：随机4"),
                new JadeEffectInfo("fall_to", "MUSIC", "", "落到飞船瞬间，正确错误都放"),
                new JadeEffectInfo("jump", "MUSIC", "", "阳阳跳"),
                new JadeEffectInfo("select_out_5", "MUSIC", "/audio/effect/select_out_5.mp3", ""),
                new JadeEffectInfo("opining_hint", "MUSIC", "", ""),
                new JadeEffectInfo("actor_vegetable", "MUSIC", "", ""),
                new JadeEffectInfo("actor_vine", "MUSIC", "", ""),
                new JadeEffectInfo("actor_van", "MUSIC", "", ""),
                new JadeEffectInfo("actor_viper", "MUSIC", "", ""),
        };
    }

}
