/*
 * Registers scene 29's music effects. Each entry has a key, the "MUSIC" type, an optional file
 * path and an optional note.
 */
package com.obmebex.ai.obteno.game.s.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();
        // Five entries give an explicit mp3 path under /audio/effect/ whose file name matches the
        // key. Those five also carry a note. The other fourteen leave the path empty. Of these,
        // only "7huanweizhi" has a note, which names the voice key s_scene29_2_bigs. Keys such as
        // "8nenglkapchux" and "9nenglkapshoux" are plain strings that must match wherever the
        // scene code looks them up.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("correct_location_2", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("game_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_start", "MUSIC", "", ""),
                new JadeEffectInfo("game1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击交换位置"),
                new JadeEffectInfo("right_answer_6", "MUSIC", "/audio/effect/right_answer_6.mp3", "交换位置成功"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "交换位置失败"),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字循环"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写字完成瞬间"),
                new JadeEffectInfo("7huanweizhi", "MUSIC", "", "s_scene29_2_bigs 从这里开始播放"),
                new JadeEffectInfo("8nenglkapchux", "MUSIC", "", ""),
                new JadeEffectInfo("9nenglkapshoux", "MUSIC", "", "")
        };
    }
}
