/*
 * Fills the inherited data array with the c.scene9 voice-line table, one JadeVoiceInfo per spoken
 * line. Each entry gives an id, a template for a name slot, the spoken text, an empty field, a
 * category, and four extra strings, of which the first is a number, the second an optional label
 * and the third a speaker label.
 */
package com.obmebex.ai.obteno.game.c.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 对话语音
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Story lines carry the numbers 1 to 3 and an empty category, while every "game", "hint" and
     * "responses" entry leaves that number empty.
     */
    public VoiceInfo() {
        // The template marks where the blank in the text falls: c_scene9_4_yangyang starts with
        // the blank, so its template is "[name]p1", while c_scene9_7_yangyang has text before the
        // blank and uses "p1[name]p2". The two game2 wrong entries share one second-slot label for
        // a wrong fruit, and the two fail entries share another for a wrong place.
        data = new JadeVoiceInfo[]{
                // 对白
                new JadeVoiceInfo("c_scene9_1_cat", "", "你们听，这棵树在发出哭泣的声音，应该就是，little beaver，说的，cry，的树了。It’s the cry tree!", "", "", new String[]{"1", "", "felix", ""}),
                new JadeVoiceInfo("c_scene9_2_z", "", "可是哪些是，cry，的果子呢？I can’t tell which of these are cry fruits!", "", "", new String[]{"1", "", "nora", ""}),
                new JadeVoiceInfo("c_scene9_3_yangyang", "", "刚才，little beaver说，带着字母C，的果子里，有一些就是，cry，的果子。", "", "", new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene9_4_yangyang", "[name]p1", "_____来把带字母C，的果子摘下来看看吧。Let’s pick all the fruits with the letter C on it!", "", "game", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene9_5_yangyang", "[name]p1", "_____来把字母C，的果子摘下来。Can you pick all the C fruits?", "", "hint", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene9_6_z", "", "看，look！摘下来的果子出现了表情。", "", "", new String[]{"2", "", "nora", ""}),
                new JadeVoiceInfo("c_scene9_7_yangyang", "p1[name]p2", "嗯，____我们来把那些带，cry，表情的果子放进袋子里。Let’s put all the cry fruits into the bag!", "", "game", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene9_8_yangyang", "[name]p1", "_____把带，cry，表情的果子，放进袋子里。Can you put all the cry fruits into the bag?", "", "hint", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene9_9_z", "", "well done！我们回去吧。", "", "", new String[]{"3", "", "nora", ""}),

                new JadeVoiceInfo("<c>", "", "c", "", "responses", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("c_scene9_game1_a_yangyang", "", "no no，这是带字母a，的果子，try again", "", "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene9_game1_b_yangyang", "", "nope，要找字母c，的果子，look carefully", "", "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene9_game1_last_yangyang", "", "还剩最后一个，last one", "", "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("<cry_en>", "", "cry", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("c_scene9_game2_wrong1_yangyang", "", "不对哦，这个果子不是，cry，的表情，look closer", "", "responses", new String[]{"", "错误的果子", "oliver", ""}),
                new JadeVoiceInfo("c_scene9_game2_wrong2_yangyang", "", "no no，这个果子是笑着的，try another one", "", "responses", new String[]{"", "错误的果子", "oliver", ""}),
                new JadeVoiceInfo("c_scene9_game2_fail1_yangyang", "", "nope，要把带，cry，表情的果子放进袋子里，try harder", "", "responses", new String[]{"", "错误的位置", "oliver", ""}),
                new JadeVoiceInfo("c_scene9_game2_fail2_yangyang", "", "cry，表情的果子不能放在这里，要放进袋子里哦。", "", "responses", new String[]{"", "错误的位置", "oliver", ""}),
        };
    }

}
