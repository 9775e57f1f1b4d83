/*
 * Declares the scene's eighteen sound effects by key, type, file path and a short note on when
 * each plays. All are MUSIC except touch_down_9, which is SOUND, and several have an empty path.
 * CScene00dWorld plays them by key through createSoundNamed, playMusicNamed and stopSoundNamed,
 * e.g. magic_paint_4 while dragging and right_answer_18 when a trace completes.
 */
package com.obmebex.ai.obteno.game.c.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * The notes say when each effect plays: magic_paint_4 loops during writing, and touch_down_9
     * plays once per bubble, which matches one creation per pattern event.
     */
    public EffectInfo () {
        /*<formatter:off>*/
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
                new JadeEffectInfo("asr_finish_1", "MUSIC", "", ""),
                new JadeEffectInfo("cat", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("question_appear", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_fly", "MUSIC", "", ""),
                new JadeEffectInfo("magic_paint_4", "MUSIC", "/audio/effect/magic_paint_4.mp3", "写字，循环"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "写完一笔的瞬间"),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "魔法棒出现瞬间"),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "写字点击魔法棒"),
                new JadeEffectInfo("bgm_v1_72", "MUSIC", "/audio/bgm/bgm_v1_72.mp3", "c_scene00d_1_cat开始时开始，c_scene00d_6_cat前结束"),
                new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),
                new JadeEffectInfo("asr_end", "MUSIC", "", ""),
                new JadeEffectInfo("1launch", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_9", "SOUND", "", "写字出现泡泡，每个泡泡放一次"),
        };
        /*<formatter:on>*/
    }
}
