/*
 * Declares scene 18's sound effects as JadeEffectInfo rows. Each row holds a key, the type
 * "MUSIC", a file path and a note on when it plays.
 */
package com.obmebex.ai.obteno.game.k.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Seven of the fourteen rows have a file path (six .mp3 and one .wav). The other seven
        // leave the path empty. The bgm_v1_236 note ties its start to the k_scene18_3_yangyang
        // voice line and its end to before k_scene18_5_all. Renaming those voice keys in VoiceInfo
        // leaves this note pointing at keys that no longer exist.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1wow", "MUSIC",  "", ""),
                new JadeEffectInfo("bgm_v1_236", "MUSIC",  "/audio/bgm/bgm_v1_236.mp3", "k_scene18_3_yangyang中，人物名字开始时开始，k_scene18_5_all前结束"),
                new JadeEffectInfo("bg_idle_night", "MUSIC",  "/audio/effect/bg_idle_night.mp3", "背景循环"),
                new JadeEffectInfo("button_match", "MUSIC",  "/audio/effect/button_match.mp3", "点击按钮"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC",  "/audio/effect/wrong_answer_9.mp3", "游戏错误瞬间播放"),
                new JadeEffectInfo("door_open", "MUSIC",  "", ""),
                new JadeEffectInfo("explode", "MUSIC",  "", ""),
                new JadeEffectInfo("key_match", "MUSIC",  "", ""),
                new JadeEffectInfo("select_in_11", "MUSIC",  "/audio/effect/select_in_11.mp3", ""),
                new JadeEffectInfo("transition_in", "MUSIC",  "", ""),
                new JadeEffectInfo("yy_walk", "MUSIC",  "", ""),
                new JadeEffectInfo("yy_jump", "MUSIC",  "", ""),
                new JadeEffectInfo("stone_ratate_2", "MUSIC",  "/audio/effect/stone_ratate_2.wav", "游戏开始循环"),
                new JadeEffectInfo("right_answer_1", "MUSIC",  "/audio/effect/right_answer_1.mp3", "每一轮游戏切换，黑屏瞬间播放")
        };
    }
}
