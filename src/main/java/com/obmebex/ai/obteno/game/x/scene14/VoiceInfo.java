/*
 * Lists scene 14's voice lines, each with a key, a second field, the spoken text, a category and a
 * four-element string array. XScene14World plays x_scene14_5_yangyang when the first question
 * starts and x_scene14_6_yangyang as the idle hint. The entries tagged response speak the numbers
 * two to six, one for each question stage.
 */
package com.obmebex.ai.obteno.game.x.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Lines x_scene14_1 to 4 and 7 have no category, while the number responses share one key
        // pattern for 2 through 6.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("x_scene14_1_yangyang", "", "梯子又断了。", "", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("x_scene14_2_z", "", "这里有个小鸟的房子。It's a birdhouse.", "", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("x_scene14_3_z", "", "上面还有数字。", "", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("x_scene14_4_z", "", "啊！数字变成1了！one!", "", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("x_scene14_5_yangyang", "p1[name]p2", "嗯 _____ 我们来试试敲敲小房子，让数字变成 /xx/six. Let's turn the number to six!", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("x_scene14_6_yangyang", "[name]p1", "_____ 来敲敲小房子，让数字变成 /xx/six. turn the number to six!", "", "hint", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("x_scene14_7_z", "", "wow~", "", "", new String[]{"2", "", "joy", ""}),

            new JadeVoiceInfo("<2_en2>", "", "two", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<3_en2>", "", "three", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<4_en2>", "", "four", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<5_en2>", "", "five", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<6_en2>", "", "six", "", "response", new String[]{"", "", "合音", ""}),
        };
    }
}
