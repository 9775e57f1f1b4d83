/*
 * Lists game61's sound effects by key, each typed "MUSIC", with a file path and a free-text note.
 * Many entries leave both the path and the note empty. The notes are text only, and nothing in
 * this class acts on them.
 */
package com.obmebex.ai.obteno.game.review.game61;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{

    public EffectInfo () {
        // Per the notes, bgm_v1_166 plays from game start and fades out at game end, and
        // bg_idle_forest_1 loops once the honey scene begins. vfx_great through star_2 form six
        // numbered random choices that play with honey1_match. magic_paint_2 loops while writing.
        // effect_1 and right_answer_1 are random choices played as a stroke finishes, with one
        // kept per letter. progress_in plays when the timer appears.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_166", "MUSIC", "/audio/bgm/bgm_v1_166.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环：到采蜜场景开始放"),

                new JadeEffectInfo("ant_fail", "MUSIC", "", ""),
                new JadeEffectInfo("bee_appear", "MUSIC", "", ""),
                new JadeEffectInfo("bee_away", "MUSIC", "", ""),
                new JadeEffectInfo("bee_finish", "MUSIC", "", ""),
                new JadeEffectInfo("bee_hint_idle", "MUSIC", "", "菜花蜜的时候蜜蜂待机音效：蜜蜂消失就不放了"),
                new JadeEffectInfo("bee_match", "MUSIC", "", ""),
                new JadeEffectInfo("beetle_fail", "MUSIC", "", ""),
                new JadeEffectInfo("butterfly_fail", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("dragonfly_fail", "MUSIC", "", ""),
                new JadeEffectInfo("fly_fail", "MUSIC", "", ""),
                new JadeEffectInfo("honey1_appear", "MUSIC", "", ""),
                new JadeEffectInfo("honey1_match", "MUSIC", "", ""),
                new JadeEffectInfo("ladybug_fail", "MUSIC", "", ""),
                new JadeEffectInfo("mantis_fail", "MUSIC", "", ""),
                new JadeEffectInfo("mosquito_fail", "MUSIC", "", ""),

                new JadeEffectInfo("bb_start", "MUSIC", "", ""),
                new JadeEffectInfo("wood_in", "MUSIC", "", ""),

                // 部分音效
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "和honey1_match同时播放：随机1"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "和honey1_match同时播放：随机2"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "和honey1_match同时播放：随机3"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "和honey1_match同时播放：随机4"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "和honey1_match同时播放：随机5"),
                new JadeEffectInfo("star_2", "MUSIC", "", "和honey1_match同时播放：随机6"),

                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字循环"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "写完一笔瞬间播放，随机1；一个字母用同一个"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写完一笔瞬间播放，随机2；一个字母用同一个"),
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现"),

                new JadeEffectInfo("opining_hint", "MUSIC", "", ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
        };
    }
}
