/*
 * Lists this scene's effect and music cues as JadeEffectInfo rows, written into the inherited data
 * array once super() has returned. Each row has a name, a kind (MUSIC, or SOUND for the three
 * drum_ rows), an audio path that is often blank, a flag, and two strings. The first string holds
 * comma-separated tags whose prefixes match asset names in this package's AssetInfo, such as
 * audio, scene_1 and bubble, or a bare cutscene_ name. The second string holds a note in Chinese.
 */
package com.obmebex.ai.obteno.game.b.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * In this table and in scene6a's, the flag is false on exactly the rows whose tag list starts with
 * audio.cutscene_, and true on all the others. For example, kid_appear_6 is false and tagged
 * audio.cutscene_1, while touch_down_5 is true and has only a note. match_1 lists eight scene_1
 * tags in one string, which shows that one row can name several tags.
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();

        // The notes read as follows. bg_idle: background loop, added by hand. touch_down_5: tap to
        // select. bubble_appear: bubbles appear, play once per round. rub_mirror: wipe the glass.
        // bgm_v1_112: the beat-tapping game. bgm_v1_111: start when voice b_scene4_14_dancer
        // starts and end before b_scene4_17_dancer; both ids are rows in this package's VoiceInfo.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle", "MUSIC", "", true, new String[]{"", "背景循环，手动加"}),
                new JadeEffectInfo("audience", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_3,audio.cutscene_4", ""}),
                new JadeEffectInfo("move_in_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("move_out_1", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", true, new String[]{"", "点击选择"}),
                new JadeEffectInfo("match_1", "MUSIC", "", true, new String[]{"scene_1.1_match_bb,scene_1.1_match_sb,scene_1.2_match_bb,scene_1.2_match_sb,scene_1.3_match_bb,scene_1.3_match_sb,scene_1.4_match_bb,scene_1.4_match_sb", ""}),
                new JadeEffectInfo("bubble_appear", "MUSIC", "", true, new String[]{"", "泡泡出现：一轮只放一次"}),
                new JadeEffectInfo("fail", "MUSIC", "", true, new String[]{"bubble.fail", ""}),
                new JadeEffectInfo("kid_appear_6", "MUSIC", "/audio/effect/kid_appear_6.mp3", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_2,audio.cutscene_4", ""}),
                new JadeEffectInfo("drumming", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("lantern_effect", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("glass_finish", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("bubble_in", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("drum_11", "SOUND", "/audio/effect/drum_11.mp3", true, new String[]{"", ""}),
                new JadeEffectInfo("drum_12", "SOUND", "/audio/effect/drum_12.mp3", true, new String[]{"", ""}),
                new JadeEffectInfo("drum_10", "SOUND", "/audio/effect/drum_10.mp3", true, new String[]{"", ""}),
                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_2,audio.cutscene_4", ""}),
                new JadeEffectInfo("action_5", "MUSIC", "", false, new String[]{"audio.cutscene_2,audio.cutscene_4", ""}),
                new JadeEffectInfo("kid_move", "MUSIC", "/audio/effect/kid_move.mp3", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("kid_move_1", "MUSIC", "/audio/effect/kid_move_1.mp3", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("1car", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("2game", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("3famous", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("bgm_v1_111", "MUSIC", "/audio/bgm/bgm_v1_111.mp3", true, new String[]{"", "b_scene4_14_dancer开始时开始，b_scene4_17_dancer前结束"}),
                new JadeEffectInfo("bgm_v1_112", "MUSIC", "/audio/bgm/bgm_v1_112.mp3", true, new String[]{"", "打点游戏"}),
                new JadeEffectInfo("animation_3", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("rub_mirror", "MUSIC", "", true, new String[]{"", "擦玻璃"}),
                new JadeEffectInfo("put_down_photos_1", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),
                new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"cutscene_3", ""}),
                new JadeEffectInfo("cutscene_4", "MUSIC", "", true, new String[]{"cutscene_4", ""}),
        };
    }
}
