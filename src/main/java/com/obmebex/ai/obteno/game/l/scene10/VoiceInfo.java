/*
 * Lists the scene's voice lines by key, each with its text, a category and a string array. The
 * world plays several of them by key: 12a, 13 and 14 in the puzzle's guide chain and 15 from its
 * pre-action. The key of 2_yangyang appears with an audio/ prefix as the event that schedules the
 * lake word guide in the opening cutscene.
 */
package com.obmebex.ai.obteno.game.l.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries in the game, hint and responses categories have an empty first array element,
        // while the story lines have 1, 2 or 3 there. Only 14 and 15 set the second field to
        // [name]p1, and theirs are the only texts that open with a run of underscores.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("l_scene10_1_z", "", "yay！我们从旋涡空间出来了！We made it!", "", "",
                new String[]{"1", "", "amy", ""}
            ),
            new JadeVoiceInfo("l_scene10_2_yangyang", "", "look！从湖底出来了一张 /lll/lake， 湖，的能量卡片。", "", "",
                new String[]{"1", "", "leo", ""}
            ),
            new JadeVoiceInfo("l_scene10_2aa_z", "", "fantastic！lake， 湖", "", "",
                new String[]{"1", "", "amy", ""}
            ),
            new JadeVoiceInfo("l_scene10_2a_turtle", "", "啊。。。lake ，湖水，危险 ！", "", "",
                new String[]{"2", "", "陈晨", ""}
            ),
            new JadeVoiceInfo("l_scene10_7_yangyang", "", "小z，乌龟先生怎么了？", "", "",
                new String[]{"2", "", "leo", ""}
            ),
            new JadeVoiceInfo("l_scene10_8_turtle", "", "额，额。。lobster，lobster，lake，旋涡，旋涡，help", "", "",
                new String[]{"2", "", "陈晨", ""}
            ),
            new JadeVoiceInfo("l_scene10_9_z", "", "他说的我也听不懂, What is he trying to say?", "", "",
                new String[]{"2", "", "amy", ""}
            ),
            new JadeVoiceInfo("l_scene10_10_yangyang", "", "乌龟先生可能受到了惊吓，Maybe he's in shock? 我们把它带回 L 小镇吧。", "", "",
                new String[]{"2", "", "leo", ""}
            ),
            new JadeVoiceInfo("l_scene10_11_z", "", "好的！", "", "",
                new String[]{"2", "", "amy", ""}
            ),
            new JadeVoiceInfo("l_scene10_12_z", "", "这是大L精灵给的传送门。", "", "",
                new String[]{"2", "", "amy", ""}
            ),
            new JadeVoiceInfo("l_scene10_12a_z", "", "她说，要在上面拼出这个带字母大L的图案，就能送我们回去了。We can activate the portal by completing the puzzle on it.", "", "game",
                new String[]{"", "", "amy", ""}
            ),
            new JadeVoiceInfo("l_scene10_13_yangyang", "", "好的", "", "game",
                new String[]{"", "", "leo", ""}
            ),
            new JadeVoiceInfo("l_scene10_14_yangyang", "[name]p1", "_____一起来点一点小方块，改变颜色，重新拼出这个带字母L的图案, Can you tap the squares to change their colour and line them into the letter L?", "", "game",
                new String[]{"", "", "leo", ""}
            ),
            new JadeVoiceInfo("l_scene10_15_yangyang", "[name]p1", "_____点击小方块，改变颜色，拼出字母L的图案, Change the squares' colour by tapping them and line them into the letter L.", "", "hint",
                new String[]{"", "", "leo", ""}
            ),
            new JadeVoiceInfo("l_scene10_16_z", "", "yay! The portal is open.", "", "",
                new String[]{"3", "", "amy", ""}
            ),
            new JadeVoiceInfo("l_scene10_17_all", "", "let's go!", "", "",
                new String[]{"3", "", "leo&amy", ""}
            ),
            new JadeVoiceInfo("<l>", "", "l", "", "responses",
                new String[]{"", "", "合音", ""}
            ),
        };
    }
}
