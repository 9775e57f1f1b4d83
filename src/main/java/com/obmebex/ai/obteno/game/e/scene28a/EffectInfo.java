/*
 * Lists the scene's music and sound effects by name. The world plays touch_down_8 on press,
 * door_match on a correct pairing, wrong_answer_5 or wrong_answer_8 at random on a wrong attempt,
 * and bgm_v1_52 when round 1 begins.
 */
package com.obmebex.ai.obteno.game.e.scene28a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        // Each entry has a name, a kind, a path string and a note string. Names must match the
        // strings passed to playEffectNamed and playMusicNamed in EScene28aWorld. bubble_1 is the
        // only SOUND entry. Only wrong_answer_5, wrong_answer_8, touch_down_8 and bgm_v1_52 give a
        // path, each under /audio, and most entries leave the note empty.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("book_in", "MUSIC", "", ""),
                new JadeEffectInfo("light", "MUSIC", "", ""),
                new JadeEffectInfo("egg_animation", "MUSIC", "", ""),
                new JadeEffectInfo("egg_match", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "SOUND", "", ""),
                new JadeEffectInfo("book_out", "MUSIC", "", ""),
                new JadeEffectInfo("door_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("door_finish", "MUSIC", "", ""),
                new JadeEffectInfo("door_match", "MUSIC", "", "正确的水果放到魔法门里面"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "错误的水果摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "错误的水果摇一摇：随机2"),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击魔法门上的水果"),
                new JadeEffectInfo("door_start", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("door_hint", "MUSIC", "", ""),
                new JadeEffectInfo("door_animation_1", "MUSIC", "", ""),
                new JadeEffectInfo("door_animation_2", "MUSIC", "", ""),
                new JadeEffectInfo("door_animation_3", "MUSIC", "", ""),
                new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("1run", "MUSIC", "", ""),
                new JadeEffectInfo("2great", "MUSIC", "", ""),
                new JadeEffectInfo("3land", "MUSIC", "", ""),
                new JadeEffectInfo("4look", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_52", "MUSIC", "/audio/bgm/bgm_v1_52.mp3", "e_scene28a_7a_elephant开始时开始，e_scene28a_10_z前结束"),
                new JadeEffectInfo("5letsgo", "MUSIC", "", ""),
        };
    }
}
