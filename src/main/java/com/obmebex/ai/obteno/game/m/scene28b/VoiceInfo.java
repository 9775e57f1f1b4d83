/*
 * Holds the voice lines for scene 28b's find-the-box game and its closing lines, keyed by the
 * names MScene28bWorld passes to talk and playTalkAudio.
 */
package com.obmebex.ai.obteno.game.m.scene28b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Lines marked "game" or "hint" are prompts. 19a is the chief's intro, 20 is the find
        // request and 21 is the idle hint. Lines marked "responses" answer taps: the three wrong
        // lines follow a bad pick, and right1_z follows the correct one. As in scene 28a, the
        // place of [name] in the template matches where the blank sits in the text.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_scene28b_19_monkeychief", "", "所有的礼物都在这里，", "", "",
                        new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("m_scene28b_19a_monkeychief", "", "我们一起来找找那个红色的心形礼物盒吧。", "", "game",
                        new String[]{"", "", "charlie", ""}),
                new JadeVoiceInfo("m_scene28b_20_yangyang", "p1[name]p2", "好的，_____找一找红色的心形礼物盒在哪里, can you find the red heart shaped gift box?", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene28b_21_yangyang", "[name]p1", "_____把红色的心形礼物盒找出来, find the red heart shaped gift box.", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene28b_21a_all", "", "yay", "", "",
                        new String[]{"2", "", "adam&joy", ""}),

                new JadeVoiceInfo("m_scene28b_22_z", "", "moonstone，终于找回来了！", "", "",
                        new String[]{"2", "", "joy", ""}),

                new JadeVoiceInfo("m_scene28b_game1_wrong1_yangyang", "", "不对哦，要找到红色的心形礼物盒，try again", "", "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene28b_game1_wrong2_yangyang", "", "no no，这个不是红色的心形礼物盒", "", "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene28b_game1_wrong3_yangyang", "", "nope，这个礼物盒不对，再找一找", "", "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene28b_game1_right1_z", "", "找到了！Found it！", "", "responses", new String[]{"", "", "joy", ""}),
        };
    }
}
