/*
 * Lists the sound entries for scene27aa, each with an id, a type, a path, a flag and a pair of
 * strings. They mix a bgm track, SOUND entries backed by wav files, MUSIC entries with paths under
 * /audio/effect, and MUSIC entries with empty paths. Some of the empty-path entries name
 * audio.cutscene_1 or cutscene_1 in their first string.
 */
package com.obmebex.ai.obteno.game.a.scene27aa;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // For every SOUND entry the id equals its wav file name without the extension, including
        // the ids with a # character, such as drum_#c2, drum_#f and drum_#g. drum_d and drum_d2
        // share the label D, and drum_e and drum_e2 share E, so the labels are not unique. The
        // empty-path entries fly_away, fire_appear_1 and fail_1 to fail_4 also leave their first
        // string empty, unlike the empty-path entries that point at audio.cutscene_1.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("song", "MUSIC", "/audio/bgm/bgm_v1_18.mp3", true, new String[] { "", "游戏开始背景音" }),
                new JadeEffectInfo("demo", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("drum_1", "SOUND", "drum_1.wav", true, new String[] { "", "打鼓随机1", }),
                new JadeEffectInfo("drum_3", "SOUND", "drum_3.wav", true, new String[] { "", "打鼓随机2", }),
                new JadeEffectInfo("drum_5", "SOUND", "drum_5.wav", true, new String[] { "", "打鼓随机3", }),
                new JadeEffectInfo("drum_a", "SOUND", "drum_a.wav", true, new String[] { "", "A", }),
                new JadeEffectInfo("drum_b", "SOUND", "drum_b.wav", true, new String[] { "", "B", }),
                new JadeEffectInfo("drum_#c2", "SOUND", "drum_#c2.wav", true, new String[] { "", "#C", }),
                new JadeEffectInfo("drum_d", "SOUND", "drum_d.wav", true, new String[] { "", "D", }),
                new JadeEffectInfo("drum_d2", "SOUND", "drum_d2.wav", true, new String[] { "", "D", }),
                new JadeEffectInfo("drum_e", "SOUND", "drum_e.wav", true, new String[] { "", "E", }),
                new JadeEffectInfo("drum_e2", "SOUND", "drum_e2.wav", true, new String[] { "", "E", }),
                new JadeEffectInfo("drum_#f", "SOUND", "drum_#f.wav", true, new String[] { "", "#F", }),
                new JadeEffectInfo("drum_g", "SOUND", "drum_g.wav", true, new String[] { "", "G", }),
                new JadeEffectInfo("drum_#g", "SOUND", "drum_#g.wav", true, new String[] { "", "#G", }),
                new JadeEffectInfo("start", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("schedule_appear", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("hint", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("fire_appear", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("fire_idle_4", "MUSIC", "/audio/effect/fire_idle_4.wav", true, new String[]{ "", "背景循环"}),
                new JadeEffectInfo("fly_away", "MUSIC", "", true, new String[]{ "", "每次成功变成大树飞出去瞬间播放"}),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", true, new String[]{ "", "成功出现字母瞬间播放：随机1"}),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", true, new String[]{ "", "成功出现字母瞬间播放：随机3"}),
                new JadeEffectInfo("fire_appear_1", "MUSIC", "", true, new String[]{ "", "游戏的时候火进来"}),
                new JadeEffectInfo("fail_1", "MUSIC", "", true, new String[]{ "", "miss 时播放：随机1"}),
                new JadeEffectInfo("fail_2", "MUSIC", "", true, new String[]{ "", "miss 时播放：随机2"}),
                new JadeEffectInfo("fail_3", "MUSIC", "", true, new String[]{ "", "miss 时播放：随机3"}),
                new JadeEffectInfo("fail_4", "MUSIC", "", true, new String[]{ "", "miss 时播放：随机4"}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{ "cutscene_1", ""}),
        };
    }
}
