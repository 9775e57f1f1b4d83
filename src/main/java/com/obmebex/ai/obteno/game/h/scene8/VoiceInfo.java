/*
 * Lists the scene's voice lines, each keyed by the name HScene8World passes to playTalkAudio or
 * talk. Each entry holds the spoken text, a category such as game, hint or responses, and a
 * four-string array. The first array entry is 1 or 2 on lines with an empty category and empty on
 * the rest. Two entries, h_scene8_6_yangyang and h_scene8_6a_yangyang, have text with a _____
 * blank and a second field holding a [name] pattern, p1[name]p2 and [name]p1.
 */
package com.obmebex.ai.obteno.game.h.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // h_scene8_5_hedgehogguard2 starts the level, h_scene8_6_yangyang follows it, and
        // h_scene8_6a_yangyang is the hint. The three game1_wrong lines match the wrong$ key
        // spoken after a wrong pair, and the <h> entry has text h and category responses.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("h_scene8_2a_hedgehogguard1",  "",  "我们是刺猬，/hhh/hedgehog 守卫。",  "",  "", new String[] {"1", "", "mia", ""}),
                new JadeVoiceInfo("h_scene8_2b_hedgehogguard2",  "",  "你们到马场来有什么事吗？",  "",  "", new String[] {"1", "", "mia", ""}),
                new JadeVoiceInfo("h_scene8_3_z",  "",  "我们是来找H精灵的。",  "",  "", new String[] {"1", "", "lily", ""}),
                new JadeVoiceInfo("h_scene8_4_hedgehogguard1",  "",  "那你们来用魔法对讲机，跟H精灵先确认一下吧。",  "",  "", new String[] {"1", "", "mia", ""}),
                new JadeVoiceInfo("h_scene8_4a_z",  "",  "okay~",  "",  "", new String[] {"1", "", "lily", ""}),
                new JadeVoiceInfo("h_scene8_5_hedgehogguard2",  "",  "就是这个魔法对讲机，你们来把写着字母H的叶子，放进中间的能量池里。find all the leaves with H on it.",  "",  "game", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("h_scene8_6_yangyang",  "p1[name]p2",  "好的，_____我们来把字母H的叶子，放进能量池里, let's put all the leaves with letter H into the pool。",  "",  "game", new String[] {"", "", "tom", ""}),
                new JadeVoiceInfo("h_scene8_6a_yangyang",  "[name]p1",  "_____来把字母H的叶子，放进能量池里, put all the H leaves into the pool。",  "",  "hint", new String[] {"", "", "tom", ""}),
                new JadeVoiceInfo("h_scene8_8_z",  "",  "看！是大小H精灵！",  "",  "", new String[] {"2", "", "lily", ""}),
                new JadeVoiceInfo("h_scene8_8a_bigh",  "",  "你好！",  "",  "", new String[] {"2", "", "陈姐", ""}),
                new JadeVoiceInfo("h_scene8_9_z",  "",  "hello hello 是我呀，小z！",  "",  "", new String[] {"2", "", "lily", ""}),
                new JadeVoiceInfo("h_scene8_10_bigh",  "",  "是小z呀！好久不见！快请进来吧！",  "",  "", new String[] {"2", "", "陈姐", ""}),
                new JadeVoiceInfo("h_scene8_11_hedgehogguard1",  "",  "两位请进！Come in please.",  "",  "", new String[] {"2", "", "mia", ""}),
                new JadeVoiceInfo("h_scene8_12_all",  "",  "thank you！",  "",  "", new String[] {"2", "", "tom&lily", ""}),
                new JadeVoiceInfo("<h>",  "",  "h",  "",  "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("h_scene8_game1_wrong1_yangyang",  "",  "不对哦，这不是字母H的叶子，look carefully",  "",  "responses", new String[] {"", "", "tom", ""}),
                new JadeVoiceInfo("h_scene8_game1_wrong2_yangyang",  "",  "no no，要找到字母H的叶子，try again",  "",  "responses", new String[] {"", "", "tom", ""}),
                new JadeVoiceInfo("h_scene8_game1_wrong3_yangyang",  "",  "nope，这可不是字母H的叶子，look again",  "",  "responses", new String[] {"", "", "tom", ""})
        };
    }

}
