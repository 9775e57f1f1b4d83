/*
 * Lists the scene's sixteen sounds by key, all typed MUSIC, of which only six carry a resource
 * path; JScene20World looks them up by key through createSoundNamed, playMusicNamed and
 * fadeAudioByName.
 */
package com.obmebex.ai.obteno.game.j.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{

    public EffectInfo() {
        super();
        // The world loops both water entries in start() and fades them to zero over 3 when round 2
        // finishes, picks wrong_answer_5 or wrong_answer_22 at random in game1WrongAction, and
        // starts bgm_v1_273 only in round 1.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", "背景循环"),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("jellyfish_match", "MUSIC", "", "正确水母到墙上的瞬间"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选择水母"),
                new JadeEffectInfo("hint", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "水母错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "水母错误摇一摇：随机2"),
                new JadeEffectInfo("1look", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_273", "MUSIC", "/audio/bgm/bgm_v1_273.mp3", "j_scene20_5_yangyang开始时开始（第1秒），j_scene20_9_z前结束"),
        };
    }
}
