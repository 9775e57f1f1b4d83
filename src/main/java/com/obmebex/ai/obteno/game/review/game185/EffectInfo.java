/*
 * Lists the sound effects and music for review game 185 by filling the inherited data array when
 * the object is built. Each entry gives a key, a kind, a file path and a note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game185;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo () {
        // Only stone_rotate_2 is a SOUND with a .wav file; the rest are MUSIC. room_appear,
        // stone_disappear, stone_in, both stone_move_hint entries, touch_down and yy_out have
        // empty paths. Per their notes, the five vfx entries are the random choices when a correct
        // word appears.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_101", "MUSIC", "/audio/bgm/bgm_v1_101.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("right_answer_31", "MUSIC", "/audio/effect/right_answer_31.mp3", ""),
                new JadeEffectInfo("room_appear", "MUSIC", "", "房间门窗出现瞬间"),
                new JadeEffectInfo("stone_disappear", "MUSIC", "", "房子断裂掉下瞬间"),
                new JadeEffectInfo("stone_in", "MUSIC", "", ""),
                new JadeEffectInfo("stone_move_hint_1", "MUSIC", "", ""),
                new JadeEffectInfo("stone_move_hint_2", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down", "MUSIC", "", "点击房子"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "正确单词出现瞬间：随机1"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "正确单词出现瞬间：随机2"),
                new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "正确单词出现瞬间：随机3"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "正确单词出现瞬间：随机4"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "正确单词出现瞬间：随机5"),
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表下来"),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("stone_rotate_2", "SOUND", "/audio/effect/stone_rotate_2.wav", "一层新的出现瞬间：左右移动的时候随机：停下音效就停")
        };
    }
}
