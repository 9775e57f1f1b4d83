/*
 * Lists the scene's sound entries by name. Each entry has a type, a path, a boolean and a
 * two-element string array. Entries with a path point at mp3 files under /audio/effect or
 * /audio/bgm. Entries with an empty path either name a cutscene or an audio.cutscene_* reference
 * in the array's first element, or carry only a note in its second. BScene00dWorld looks up sounds
 * such as arrow, star_2 and magic_paint_2 by these names.
 */
package com.obmebex.ai.obteno.game.b.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

// 读取音效相关配置
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // The note on bgm_v1_106 sets its start 1.2 seconds into b_scene00d_5_yangyang, which
        // BScene00dWorld matches with a 1.2f delayRun on bb_path_1.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("yy_jump", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("game_finish", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("fly_out", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("bubble", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("arrow", "MUSIC", "", true, new String[]{"", "箭头出现"}),
                new JadeEffectInfo("star_2", "MUSIC", "", true, new String[]{"", "写完一笔瞬间播放"}),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", true, new String[]{"", "写字：循环"}),
                new JadeEffectInfo("1near", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("2en", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("bgm_v1_106", "MUSIC", "/audio/bgm/bgm_v1_106.mp3", true, new String[]{"", "b_scene00d_5_yangyang中，人物名字开始时开始(1.2秒），b_scene00d_9_z前结束"}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),
        };
    }
}
