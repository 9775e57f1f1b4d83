/*
 * Lists this scene's sound effects and background music as MUSIC entries. The constructor fills
 * the data array inherited from JadeEffectInfo once, and each entry is keyed by a short name.
 */
package com.obmebex.ai.obteno.game.r.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Each entry gives a key, the kind MUSIC, a path under /audio/effect or /audio/bgm, and a
        // Chinese note on when the sound plays, such as the background loop or a button press.
        // Many entries give only a key and leave the path and note empty. The notes on bgm_v1_325
        // and 8noproblem name the r_scene2 step where playback starts.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
                new JadeEffectInfo("button_match_2", "MUSIC", "/audio/effect/button_match_2.mp3", "点击上下键"),
                new JadeEffectInfo("button_match_1", "MUSIC", "/audio/effect/button_match_1.mp3", "点击通话键"),
                new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "点击通话键后错误"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击纸上的选项"),
                new JadeEffectInfo("1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("paper_move", "MUSIC", "", ""),
                new JadeEffectInfo("paper_out", "MUSIC", "", ""),
                new JadeEffectInfo("phone_hint_1", "MUSIC", "", ""),
                new JadeEffectInfo("phone_hint_2", "MUSIC", "", ""),
                new JadeEffectInfo("phone_in", "MUSIC", "", ""),
                new JadeEffectInfo("phone_match", "MUSIC", "", ""),
                new JadeEffectInfo("phone_move", "MUSIC", "", ""),
                new JadeEffectInfo("phone_out", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("shake", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_4", "MUSIC", "", ""),
                new JadeEffectInfo("1nikan", "MUSIC", "", ""),
                new JadeEffectInfo("2wenyixia", "MUSIC", "", ""),
                new JadeEffectInfo("3wenhao", "MUSIC", "", ""),
                new JadeEffectInfo("4yanli", "MUSIC", "", ""),
                new JadeEffectInfo("5ok", "MUSIC", "", ""),
                new JadeEffectInfo("6ok", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_325", "MUSIC", "/audio/bgm/bgm_v1_325.mp3", "集合圈游戏从r_scene2_10_z这个开始播"),
                new JadeEffectInfo("8noproblem", "MUSIC", "", "在这个r_scene2_28_yangyang开始播"),
                new JadeEffectInfo("9en", "MUSIC", "", ""),
                new JadeEffectInfo("10go", "MUSIC", "", "")
        };
    }
}
