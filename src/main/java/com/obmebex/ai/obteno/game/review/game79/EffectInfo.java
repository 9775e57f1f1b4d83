/*
 * Registers every sound cue for this game as rows in the data array inherited from JadeEffectInfo.
 * Each row pairs a cue id with a playback type, a resource path and a free-text note. Where a note
 * is present, it says in which of the four sub-games and on which action the cue plays.
 */
package com.obmebex.ai.obteno.game.review.game79;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Every row uses MUSIC except correct_location_1, which is SOUND; its note ties it to each
        // coloured cell, so it can fire many times in quick succession. Paths, when given, sit
        // under /audio/bgm or /audio/effect and end in .mp3, while many rows keep an empty path.
        // match_1 to match_3 are alternatives: their notes say one is picked at random when a
        // correct letter goes into the box. wrong_answer_9 and effect_5 play together with
        // touch_down_11 in the first game.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_163", "MUSIC", "/audio/bgm/bgm_v1_163.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("line_appear", "MUSIC", "", ""),
                new JadeEffectInfo("machine_open", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_28", "MUSIC", "/audio/effect/right_answer_28.mp3", ""),
                new JadeEffectInfo("door_close", "MUSIC", "", ""),
                new JadeEffectInfo("paper_out", "MUSIC", "", ""),
                new JadeEffectInfo("machine_effect", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", "第一个游戏：点击"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "第一个游戏点击错误：和点击音效同时播放；第三个游戏涂色错误"),
                new JadeEffectInfo("effect_5", "MUSIC", "/audio/effect/effect_5.mp3", "第一个游戏点击正确：和点击音效同时播放"),
                new JadeEffectInfo("g1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "第二个写字游戏：按钮出现；第四个游戏：点击字母"),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字：循环"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "E每一笔写完瞬间播放"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "e每一笔写完瞬间播放"),
                new JadeEffectInfo("touch_down", "MUSIC", "", "第三个游戏：点击笔"),
                new JadeEffectInfo("correct_location_1", "SOUND", "", "第三个游戏：涂色，一个格子放一次"),
                new JadeEffectInfo("box_in", "MUSIC", "", "第四个游戏：盒子上来"),
                new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", "第四个游戏：字母错误摇一摇"),
                new JadeEffectInfo("match_1", "MUSIC", "", "第四个游戏：字母正确放进盒子瞬间：随机1"),
                new JadeEffectInfo("match_2", "MUSIC", "", "第四个游戏：字母正确放进盒子瞬间：随机2"),
                new JadeEffectInfo("match_3", "MUSIC", "", "第四个游戏：字母正确放进盒子瞬间：随机3"),
                new JadeEffectInfo("wrong_back", "MUSIC", "", "第四个游戏：全部放完错误后重置"),
                new JadeEffectInfo("opining_hint", "MUSIC", "", ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", "")
        };
    }
}
