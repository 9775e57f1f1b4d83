/*
 * Lists the scene's sound and music effects. Each entry holds a key, a MUSIC or SOUND kind, a file
 * path, a boolean flag and a two-string array. The world fetches progress_1 with getMediaByName
 * and loops it while a tape is dragged, and plays touch_down_5 on press. progress_finish has the
 * same name as the track animation set when a tape completes.
 */
package com.obmebex.ai.obteno.game.b.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only touch_down_5 has a file path. Most other entries put dotted names in the array's
        // first string, each starting with an AssetInfo key, such as audio.cutscene_1 or
        // line_left.progress_finish.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("progress", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("progress_1", "SOUND", "", true, new String[]{"", "拉横条，手停下就停止播放"}),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", true, new String[]{"", "点击选择"}),
                new JadeEffectInfo("greet", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("come_up", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("progress_finish", "MUSIC", "", true, new String[]{"line_left.progress_finish,line_right.progress_finish", ""}),
                new JadeEffectInfo("achievement", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("jump_1", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("action_5", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("jump", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("1hi", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("2hello", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("3ok", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""})


        };
    }
}
