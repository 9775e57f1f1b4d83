/*
 * Lists the scene's voice lines, each with a key, a name marker, spoken text, a category and a
 * four-string note array. DScene20World plays entries 2 to 5: 2 and 4 when the first bd and sd
 * strokes begin, 3 and 5 through the end action of their groups. Entries 2, 3 and 5 carry the
 * [name]p1 marker and their text begins with a blank, while the last two entries are in the
 * responses category, one sharing its funny_ddd stem with the sound name set on each stroke.
 */
package com.obmebex.ai.obteno.game.d.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene20_1_yangyang", "", "魔法胶带上有大小D精灵的名字。", "", "",
                        new String[]{"1", "胶带上直接有大D", "adam", ""}),
                new JadeVoiceInfo("d_scene20_2_yangyang", "[name]p1", "_____，用dark lotus的汁，在胶带上写出大D精灵的名字, let's  use the feather pen and dark lotus juice to write an uppercase D onto the tape", "", "game",
                        new String[]{"", "这时树汁和羽毛出来", "adam", ""}),
                new JadeVoiceInfo("d_scene20_3_yangyang", "[name]p1", "_____，来写出字母大D, can you write an uppercase D using the feather pen and dark lotus juice?", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene20_4_yangyang", "", "接下来再写出小d精灵的名字 the lowercase d will be next.", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene20_5_yangyang", "[name]p1", "_____写出字母小d， write a lowercase d onto the tape with dark lotus juice.", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene20_6_z", "", "超棒！胶带消失了，小d精灵可以说话了！", "", "",
                        new String[]{"2", "", "joy", ""}),

                new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<funny_ddd>", "", "/ddd/", "", "responses", new String[]{"", "写字的过程随机放", "合音", ""}),
        };
    }
}
