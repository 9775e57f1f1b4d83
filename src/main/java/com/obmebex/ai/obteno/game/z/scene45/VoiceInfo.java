/*
 * Holds the voice lines of the bubble scene: five scripted lines for the intro, the A-to-Z
 * instruction and its hint, then one response per letter a to z and five wrong-answer phrases, 36
 * entries in all. Each entry has an id, a second field, the spoken text, a fourth field, a tag
 * such as game, hint or response, and a five-slot string array. In that array the first slot holds
 * a step number or is empty, and the third slot names who speaks. Every entry leaves the fourth
 * field empty.
 */
package com.obmebex.ai.obteno.game.z.scene45;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("z_scene45_1_bigz", "", "我们来把这个入口封起来，免得再有 zombies 跑出来。", "", "", new String[]{"1", "", "nora", "", ""}),
                new JadeVoiceInfo("z_scene45_2_all", "", "Okay!", "", "", new String[]{"1", "", "liam&ivy", "", ""}),
                new JadeVoiceInfo("z_scene45_3_bigz", "", "你们来按照字母A-Z的顺序，点一点魔法泡泡。Tap the bubbles from A to Z.", "", "game", new String[]{"", "", "nora", "", ""}),
                new JadeVoiceInfo("z_scene45_4_yangyang", "[name]p1", "_____ 按照字母A-Z的顺序，点一点魔法泡泡。Let's tap the bubbles in alphabetical order.", "", "hint", new String[]{"", "", "liam", "", ""}),
                new JadeVoiceInfo("z_scene45_5_all", "", "Yippee! Let's go!", "", "", new String[]{"2", "", "liam&ivy", "", ""}),


                new JadeVoiceInfo("<a>", "", "a", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<b>", "", "b", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<c>", "", "c", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<d>", "", "d", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<e>", "", "e", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<f>", "", "f", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<g>", "", "g", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<h>", "", "h", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<i>", "", "i", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<j>", "", "j", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<k>", "", "k", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<l>", "", "l", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<m>", "", "m", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<n>", "", "n", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<o>", "", "o", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<p>", "", "p", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<q>", "", "q", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<r>", "", "r", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<s>", "", "s", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<t>", "", "t", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<u>", "", "u", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<v>", "", "v", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<w>", "", "w", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<x>", "", "x", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<y>", "", "y", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<z>", "", "z", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", ""}),
        };

    }
}
