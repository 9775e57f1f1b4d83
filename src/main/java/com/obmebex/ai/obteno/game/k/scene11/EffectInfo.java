/*
 * Lists the sound effects and background music of scene 11 as JadeEffectInfo entries. Each entry
 * has a key, the kind MUSIC, an audio path and a note on when it plays.
 */
package com.obmebex.ai.obteno.game.k.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Several entries, such as 1again, the balloon explosions, select_appear and the
        // transitions, have an empty path. The notes group alternative sounds for one event, like
        // the two bubble_in sounds and the three tap sounds. The background track's note ties its
        // start and end to the voice lines k_scene11_3_yangyang and k_scene11_9_z.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1again", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_231", "MUSIC", "/audio/bgm/bgm_v1_231.mp3", "k_scene11_3_yangyang中，人物名字开始时开始，k_scene11_9_z前结束"),
                new JadeEffectInfo("fire_idle_5", "MUSIC", "/audio/effect/fire_idle_5.wav", "背景循环"),
                new JadeEffectInfo("select_in_2", "MUSIC", "/audio/effect/select_in_2.mp3", "bubble_in：泡泡出现，随机1"),
                new JadeEffectInfo("select_in_5", "MUSIC", "/audio/effect/select_in_5.mp3", "bubble_in：泡泡出现，随机2"),
                new JadeEffectInfo("balloon_explosion_1", "MUSIC", "", "bubble_match：泡泡爆炸，随机1"),
                new JadeEffectInfo("balloon_explosion_2", "MUSIC", "", "bubble_match：泡泡爆炸，随机2"),
                new JadeEffectInfo("select_appear", "MUSIC", "", "泡泡里的选项出现，一组放一次就行"),
                new JadeEffectInfo("touch_down_12", "MUSIC", "/audio/effect/touch_down_12.mp3", "点击泡泡：随机1"),
                new JadeEffectInfo("touch_down_9", "MUSIC", "/audio/effect/touch_down_9.mp3", "点击泡泡：随机2"),
                new JadeEffectInfo("touch_down_21", "MUSIC", "/audio/effect/touch_down_21.mp3", "点击泡泡：随机3"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "泡泡错误摇一摇"),
                new JadeEffectInfo("game_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("door_open_22", "MUSIC", "/audio/effect/door_open_22.mp3", "")
        };
    }
}
