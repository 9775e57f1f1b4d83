/*
 * Lists the named sound entries that scene 17 can play, each with the type "MUSIC", a file path
 * that may be empty, and a note. NScene17World plays three of them by name: bgm_v1_291 as music
 * when the first puzzle step starts, touch_down_7 whenever a piece is pressed, and wrong_answer_5
 * when a drop is rejected. Those last two match their notes about tapping to select and shaking on
 * a wrong choice.
 */
package com.obmebex.ai.obteno.game.n.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The note on bgm_v1_291 ties the music to voice lines: it starts with
        // n_scene17_3_scissors and fades from n_scene17_5_scissors, and in the world the music and
        // n_scene17_3_scissors both start in step 1. Only some entries carry a path, among them
        // put_down_photos and yy_action, while the numbered _match and _start entries and the
        // scissors entries leave it empty. The names 1_match, 9_match, 13_match and 14_match match
        // four of the names the world builds from index + "_match", but the world uses those names
        // as scene_1 animations, not as sounds.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo(
                        "1_match",
                        "MUSIC",
                        "",
                        ""),

                new JadeEffectInfo(
                        "1_start",
                        "MUSIC",
                        "",
                        ""),

                new JadeEffectInfo(
                        "9_match",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo(
                        "13_match",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo(
                        "14_match",
                        "MUSIC",
                        "",
                        ""),

                new JadeEffectInfo(
                        "clasp_match",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo(
                        "put_down_photos",
                        "MUSIC",
                        "/audio/effect/put_down_photos.mp3",
                        ""),
                new JadeEffectInfo(
                        "scissors_action_1",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo(
                        "scissors_action_2",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo(
                        "scissors_action_3",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo(
                        "transition_in",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo(
                        "wood_in",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo(
                        "yy_action",
                        "MUSIC",
                        "/audio/effect/yy_action.mp3",
                        ""),
                new JadeEffectInfo(
                        "touch_down_7",
                        "MUSIC",
                        "/audio/effect/touch_down_7.mp3",
                        "点击选择"),
                new JadeEffectInfo(
                        "wrong_answer_5",
                        "MUSIC",
                        "/audio/effect/wrong_answer_5.mp3",
                        "选择错误摇一摇"),
                new JadeEffectInfo(
                        "bgm_v1_291",
                        "MUSIC",
                        "/audio/bgm/bgm_v1_291.mp3",
                        "语音：n_scene17_3_scissors开始放；n_scene17_5_scissors开始渐隐消失"),
                new JadeEffectInfo(
                        "1huamianlayuan",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo(
                        "2yaode",
                        "MUSIC",
                        "",
                        ""),

                new JadeEffectInfo(
                        "3haodu",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo(
                        "4zhuanchang",
                        "MUSIC",
                        "",
                        ""),
        };
    }
}
