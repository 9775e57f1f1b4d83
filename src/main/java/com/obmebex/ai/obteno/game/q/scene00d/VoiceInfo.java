/*
 * Registers the scene's voice lines. Each entry gives an id, a template, the spoken text, an empty
 * field, a type and four more strings. QScene00dWorld plays three of these ids, and the last two
 * entries, typed response, match the funny_qqq_$ and q_$ sound names it uses.
 */
package com.obmebex.ai.obteno.game.q.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // In each trailing array, the first element is "1", "2" or "3" for the plain scripted
        // lines and empty for entries typed game, hint or response; the third element is a speaker
        // label. The three entries with "[name]" in their template (6, 7 and 16a) are exactly
        // those whose text holds a "_____" blank, and they are the lines the world plays. Voice 6
        // plays in the first tracing stage, voice 7 as each tracing stage's end action, and voice
        // 16a through the yy wrapper in the speech stage.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_scene00d_1_yangyang", "",
                        "这是什么地方呀？Where are we? 还有只大鸟在睡觉。", "", "", new String[]{"1", "", "ben", ""}),

                new JadeVoiceInfo("q_scene00d_5_z", "",
                        "要不我们来把那边墙上Q精灵的名字描一遍。", "", "", new String[]{"1", "", "lily", ""}),

                new JadeVoiceInfo("q_scene00d_6_yangyang", "p1[name]p2",
                        "Okay，_____ 来用魔法棒描出Q精灵的名字。Let's trace the letter Q!", "", "game", new String[]{"", "", "ben", ""}),

                new JadeVoiceInfo("q_scene00d_7_yangyang", "[name]p1",
                        "_____ 用魔法棒描一遍Q精灵的名字。Trace the letter Q with the wand.", "", "hint", new String[]{"", "", "ben", ""}),

                new JadeVoiceInfo("q_scene00d_8_z", "",
                        "Wow! 大鸟醒了！It's awake!", "", "", new String[]{"2", "", "lily", ""}),

                new JadeVoiceInfo("q_scene00d_11_bigquail", "",
                        "Hello! 我是超级鹌鹑，quail，你们是来找Q精灵的吗？", "", "", new String[]{"2", "", "oscar", ""}),

                new JadeVoiceInfo("q_scene00d_12_all", "",
                        "Yes!", "", "", new String[]{"2", "", "ben&lily", ""}),

                new JadeVoiceInfo("q_scene00d_13_bigquail", "",
                        "Q精灵去了魁北克，Quebec，调查案件。They went to Quebec!", "", "", new String[]{"2", "", "oscar", ""}),

                new JadeVoiceInfo("q_scene00d_14_z", "",
                        "哦，那我们去，Quebec，找他们吧。Let's go to Quebec!", "", "", new String[]{"2", "", "lily", ""}),

                new JadeVoiceInfo("q_scene00d_15_bigquail", "",
                        "Okay，那你们来一起说出魔法咒语，/qqq/Quebec.", "", "", new String[]{"2", "", "oscar", ""}),

                new JadeVoiceInfo("q_scene00d_16_yangyang", "",
                        "好！", "", "", new String[]{"2", "", "ben", ""}),

                new JadeVoiceInfo("q_scene00d_16a_yangyang", "[name]p1",
                        "_____ 跟我一起说，/qqq/Quebec.", "", "game", new String[]{"", "", "ben", ""}),

                new JadeVoiceInfo("q_scene00d_17_bigquail", "",
                        "Great job! 传送门开启了！", "", "", new String[]{"3", "", "oscar", ""}),

                new JadeVoiceInfo("q_scene00d_18_bigquail", "",
                        "你们带上这个蛋，里面有只小鹌鹑，quail，它会带你们找到Q精灵。", "", "", new String[]{"3", "", "oscar", ""}),

                new JadeVoiceInfo("q_scene00d_19_yangyang", "",
                        "Awesome! Thank you!", "", "", new String[]{"3", "", "ben", ""}),

                new JadeVoiceInfo("q_scene00d_20_all", "",
                        "Bye bye!", "", "", new String[]{"3", "", "ben&lily", ""}),

                new JadeVoiceInfo("<funny_qqq>", "",
                        "/qqq/", "", "response", new String[]{"", "写字的过程放", "合音", ""}),

                new JadeVoiceInfo("<q>", "",
                        "q", "", "response", new String[]{"", "写好以后报", "合音", ""}),
        };
    }
}
