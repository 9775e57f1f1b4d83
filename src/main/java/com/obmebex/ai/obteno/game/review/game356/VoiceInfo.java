package com.obmebex.ai.obteno.game.review.game356;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The constructor replaces the inherited data field with this table. ReviewGame356World
        // refers to the narration entries by these exact name strings, so renaming one here means
        // changing the matching call there. Only z_game356_3_yangyang has a non-empty second
        // argument and a text that starts with a blank to fill. The letter entries share the same
        // trailing array and differ in name and text. The trailing comma after the last entry is
        // allowed in a Java array initializer and adds no element.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("z_game356_0a_all", "", "Z, zombie, 僵尸。/zzz/ zombie", "", "", new String[] { "0", "", "合音", "", "Z" }),
                new JadeVoiceInfo("z_game356_0b_yangyang", "", "zombie 的第一个字母是 Z", "", "", new String[] { "0", "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game356_1_yangyang", "", "我们一起来消灭，zombies！Let\u2019s defeat the zombies！", "", "", new String[] { "", "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game356_2_yangyang", "", "在左边找到和，zombie，的牌子上一样的大写字母，设置陷阱，消灭 zombies！", "", "game", new String[] { "", "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game356_3_yangyang", "[name]p1", "____ 在左边找到正确的卡片，消灭 zombies。Choose the correct card to stop the zombies.", "", "hint", new String[] { "", "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game356_4_yangyang", "", "sorry，game over！下次继续努力！", "", "",  new String[] { "", "", "adam", "", "Z" }),
                new JadeVoiceInfo("z_game356_5_yangyang", "", "congratulations！你消灭了这么多 zombies，真是个勇敢的小英雄！", "", "",  new String[] { "", "", "adam", "", "Z" }),

                // 单词和字母
                new JadeVoiceInfo("<zombie_en>", "", "zombie", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<a>", "", "a", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<b>", "", "b", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<c>", "", "c", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<d>", "", "d", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<e>", "", "e", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<f>", "", "f", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<g>", "", "g", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<h>", "", "h", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<i>", "", "i", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<j>", "", "j", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<k>", "", "k", "", "responses", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<l>", "", "l", "", "responses", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<m>", "", "m", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<n>", "", "n", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<o>", "", "o", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<p>", "", "p", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<q>", "", "q", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<r>", "", "r", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<s>", "", "s", "", "responses", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<t>", "", "t", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<u>", "", "u", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<v>", "", "v", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<w>", "", "w", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<x>", "", "x", "", "responses", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<y>", "", "y", "", "response", new String[] { "", "", "合音", "", "Z" }),
                new JadeVoiceInfo("<z>", "", "z", "", "response", new String[] { "", "", "合音", "", "Z" }),
        };
    }

}
