/*
 * Declares the voice lines for this scene as a data array of JadeVoiceInfo entries keyed by audio
 * name. The keys match names that LScene21World passes to its audio calls: l_scene21_1a_fairy for
 * the first-trial guide, l_scene21_2_yangyang after it, l_scene21_3_yangyang as the idle hint, and
 * the four wrong lines fed to the two ShuffleBags. wrong1 and wrong2 serve a left hand, and wrong3
 * and wrong4 serve a right hand.
 */
package com.obmebex.ai.obteno.game.l.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and only assigns its data field. Each entry is itself a JadeVoiceInfo
 * built from a key, several text fields and a four-string array.
 */
public class VoiceInfo extends JadeVoiceInfo {

    {
        // The instance initializer fills data whenever a VoiceInfo is created. Entries group by
        // their fifth argument: game for the guide and its follow-up, hint for the idle line, and
        // responses for the match and wrong-answer lines. The lefthand1 to lefthand4 and
        // righthand1 to righthand4 names share the pattern that the match action passes with a $
        // in place of the digit. Only the two yangyang lines have a non-empty second argument
        // containing [name], and their text holds an underscore blank.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("l_scene21_1_fairy",
                        "",
                        "你们已经进入了第3关。这一关要测试你们对左手，left hand，和右手，right hand，的辨认能力哦。",
                        "",
                        "",
                        new String[]{"1", "加个left hand和right hand的泡泡", "clara", ""}),

                new JadeVoiceInfo("l_scene21_1a_fairy",
                        "",
                        "我们要给小动物们戴上手套，左手，left hand，的手套上写着字母L，右手，right hand，的手套上写着字母R。可别戴反了哦。",
                        "",
                        "game",
                        new String[]{"", "加个left hand和right hand的泡泡", "clara", ""}),

                new JadeVoiceInfo("l_scene21_2_yangyang",
                        "p1[name]p2",
                        "好的，我们明白了！____来选出正确的手套。字母L的手套戴在左手，left hand，字母R的手套要戴在右手，right hand。",
                        "",
                        "game",
                        new String[]{"", "", "ben", ""}),

                new JadeVoiceInfo("l_scene21_3_yangyang",
                        "[name]p1",
                        "_____选出正确的手套，字母L的手套戴在左手，left hand，字母R的手套要戴在右手，right hand。",
                        "",
                        "hint",
                        new String[]{"", "", "ben", ""}),

                new JadeVoiceInfo("l_scene21_4_fairy",
                        "",
                        "awesome! 小动物们都戴好了手套！挑战完成！",
                        "",
                        "",
                        new String[]{"2", "", "clara", ""}),

                new JadeVoiceInfo("l_scene21_5_all",
                        "",
                        "yay!",
                        "",
                        "",
                        new String[]{"2", "", "ben&nina", ""}),

                new JadeVoiceInfo("l_scene21_game1_lefthand1_all",
                        "",
                        "left hand 左手",
                        "",
                        "responses",
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("l_scene21_game1_lefthand2_all",
                        "",
                        "left hand 左手",
                        "",
                        "responses",
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("l_scene21_game1_lefthand3_all",
                        "",
                        "left hand 左手",
                        "",
                        "responses",
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("l_scene21_game1_lefthand4_all",
                        "",
                        "left hand 左手",
                        "",
                        "responses",
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("l_scene21_game1_righthand1_all",
                        "",
                        "right hand 右手",
                        "",
                        "responses",
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("l_scene21_game1_righthand2_all",
                        "",
                        "right hand 右手",
                        "",
                        "responses",
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("l_scene21_game1_righthand3_all",
                        "",
                        "right hand 右手",
                        "",
                        "responses",
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("l_scene21_game1_righthand4_all",
                        "",
                        "right hand 右手",
                        "",
                        "responses",
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("l_scene21_game1_wrong1_fairy",
                        "",
                        "不对哦，这不是左手，left hand，的手套，try again",
                        "",
                        "responses",
                        new String[]{"", "", "clara", ""}),

                new JadeVoiceInfo("l_scene21_game1_wrong2_fairy",
                        "",
                        "no no 小动物举着的是左手，left hand，look carefully",
                        "",
                        "responses",
                        new String[]{"", "", "clara", ""}),

                new JadeVoiceInfo("l_scene21_game1_wrong3_fairy",
                        "",
                        "nope，这不是右手，right hand，的手套，try another one",
                        "",
                        "responses",
                        new String[]{"", "", "clara", ""}),

                new JadeVoiceInfo("l_scene21_game1_wrong4_fairy",
                        "",
                        "不对哦，小动物举起来的是右手，right hand，look again",
                        "",
                        "responses",
                        new String[]{"", "", "clara", ""}),

        };
    }

}
