/*
 * Lists the sounds for scene 24: 36 effects and one background track, written into the inherited
 * data array when the class is constructed. Every entry is typed "MUSIC". Entries differ only in
 * key, file path and an optional note. The key is the one argument that is never empty.
 */
package com.obmebex.ai.obteno.game.p.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Declares no fields of its own. Everything it defines lives in the data array inherited from
 * JadeEffectInfo, and each element of that array is itself a JadeEffectInfo.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Each entry takes four strings: key, type, path and note. Eight entries give an absolute
        // path: the effects under /audio/effect/ and the final background track under /audio/bgm/.
        // The other 29 leave the path empty. Six entries carry a note, which is plain descriptive
        // text; the background track's note names the voice lines at which the music starts and
        // fades. The ex_distractor_1_fail to ex_distractor_7_fail keys form a numbered run of
        // seven, each written out as its own line.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("battery_fail", "MUSIC", "", ""),
                new JadeEffectInfo("battery_match", "MUSIC", "", ""),
                new JadeEffectInfo("clip_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("gear_match", "MUSIC", "", ""),
                new JadeEffectInfo("gear_match_idle", "MUSIC", "", ""),
                new JadeEffectInfo("oil_cap_finish", "MUSIC", "", ""),
                new JadeEffectInfo("oil_cap_hint", "MUSIC", "", ""),
                new JadeEffectInfo("oil_cap_open", "MUSIC", "", ""),
                new JadeEffectInfo("oil_match", "MUSIC", "", ""),
                new JadeEffectInfo("pliers_appear", "MUSIC", "", ""),
                new JadeEffectInfo("tool_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击夹子"),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击选择齿轮和油桶"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "油桶和齿轮错误摇一摇"),
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("touch_down", "MUSIC", "", "点击换下旧的齿轮"),
                new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("trunk_open", "MUSIC", "", ""),
                new JadeEffectInfo("hint_1", "MUSIC", "", ""),
                new JadeEffectInfo("hint_2", "MUSIC", "", ""),
                new JadeEffectInfo("trunk_close", "MUSIC", "", ""),
                new JadeEffectInfo("btn_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("btn_1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("tool_out", "MUSIC", "", ""),
                new JadeEffectInfo("ex_clip_1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("ex_distractor_1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("ex_distractor_2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("ex_distractor_3_fail", "MUSIC", "", ""),
                new JadeEffectInfo("ex_distractor_4_fail", "MUSIC", "", ""),
                new JadeEffectInfo("ex_distractor_5_fail", "MUSIC", "", ""),
                new JadeEffectInfo("ex_distractor_6_fail", "MUSIC", "", ""),
                new JadeEffectInfo("ex_distractor_7_fail", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_317", "MUSIC", "/audio/bgm/bgm_v1_317.mp3", "游戏BGM：语音：p_scene24_0ab_yangyang开始放；p_scene24_20_small开始渐隐消失"),
        };
    }
}
