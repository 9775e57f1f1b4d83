/*
 * Lists each named sound with its type, a file path and a note. MScene00cWorld refers to these
 * sounds only by name, through createSoundNamed, findSoundByName, stopSoundNamed and
 * playMusicNamed. The two bg_idle entries are the loops started in start and faded by the speech
 * stage. bgm_v1_217 is the only entry under /audio/bgm.
 */
package com.obmebex.ai.obteno.game.m.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_desert", "MUSIC", "/audio/effect/bg_idle_desert.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_wind_8", "MUSIC", "/audio/effect/bg_idle_wind_8.mp3", "背景循环"),
                new JadeEffectInfo("magic_tp_11", "MUSIC", "/audio/effect/magic_tp_11.mp3", ""),
                new JadeEffectInfo("sm_start", "MUSIC", "", "写完一笔瞬间播放"),
                new JadeEffectInfo("right_answer_31", "MUSIC", "/audio/effect/right_answer_31.mp3", "虚线出现瞬间"),
                new JadeEffectInfo("clean_glass", "MUSIC", "/audio/effect/clean_glass.mp3", "写字循环"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "泡沫出现"),
                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击泡沫"),
                new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_217", "MUSIC", "/audio/bgm/bgm_v1_217.mp3", "m_scene00c_2_yangyang中，人物名字开始时开始（第1秒），m_scene00c_6_mouse开始渐隐：循环"),
                new JadeEffectInfo("asr_in", "MUSIC", "", "魔法棒出来瞬间播放"),
                new JadeEffectInfo("asr_finish_1", "MUSIC", "", ""),
                new JadeEffectInfo("1end", "MUSIC", "", ""),
        };
    }
}
