/*
 * Builds the game's sound table of 24 entries, each given by a key, a kind, a file path and a note
 * in Chinese on when it plays, and stores it in the inherited data array when the class is
 * constructed.
 */
package com.obmebex.ai.obteno.game.h.family2;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效表
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // The entries are background music, a running loop (not played in the air, stopped when
        // running stops), jump and landing cues, ten alternatives for hitting a correct bubble,
        // three voice lines for hitting a wrong option and four for hitting a wrong bubble, with
        // the notes numbering each group's alternatives as random picks. Only jump and fall_to are
        // SOUND and the rest are MUSIC. jump, fall_to and down have empty paths, and down and both
        // put_down_photos entries have empty notes.
        data = new JadeEffectInfo[]{
                //bgm
                new JadeEffectInfo("bgm_78", "MUSIC", "/audio/bgm/bgm_78.mp3", "游戏BGM"),
                new JadeEffectInfo("run_5", "MUSIC", "/audio/effect/run_5.mp3", "跑步循环，空中不放，跑步停就停"),
                new JadeEffectInfo("jump", "SOUND", "", "阳阳跳瞬间"),
                new JadeEffectInfo("fall_to", "SOUND", "", "阳阳脚落地瞬间"),
                new JadeEffectInfo("down", "MUSIC", "", ""),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "碰上正确泡泡：随机1"),
                new JadeEffectInfo("right_answer_45", "MUSIC", "/audio/effect/right_answer_45.mp3", "碰上正确泡泡：随机2"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "碰上正确泡泡：随机3"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "碰上正确泡泡：随机4"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "碰上正确泡泡：随机5"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "碰上正确泡泡：随机6"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "碰上正确泡泡：随机7"),
                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "碰上正确泡泡：随机8"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "碰上正确泡泡：随机9"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "碰上正确泡泡：随机10"),
                new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "阳阳碰上错误选项瞬间播放：随机1"),
                new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "阳阳碰上错误选项瞬间播放：随机2"),
                new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "阳阳碰上错误选项瞬间播放：随机3"),
                new JadeEffectInfo("protecting_3", "MUSIC", "/audio/effect/protecting_3.mp3", "碰上错误泡泡：随机1"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "碰上错误泡泡：随机2"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "碰上错误泡泡：随机3"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "碰上错误泡泡：随机4"),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", "")

        };
    }
}
