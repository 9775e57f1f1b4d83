/*
 * Lists scene 15's voice lines by key, each with its spoken text, a group label such as game, hint
 * or responses, and a four-entry speaker array. The world plays three of them:
 * e_scene15_2_yangyang as the round prompt, e_scene15_3_yangyang as the repeating idle hint, and
 * e_scene15_game1_right1_z as praise after a right pick. The two yangyang prompt lines also carry
 * a "[name]p1" field that the other entries leave empty.
 */
package com.obmebex.ai.obteno.game.e.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_scene15_1_elf", "", "第二关我要考考你们的眼力哦。这些是我们在精灵学校的毕业照，你们能在里面找到我的吗？", "",
                        "", new String[]{"1", "", "晓琳", ""}),
                new JadeVoiceInfo("e_scene15_1a_yangyang", "", "在这里！我看到你了。", "",
                        "",new String[]{"1", "", "victor", ""}),
                new JadeVoiceInfo("e_scene15_2_yangyang", "[name]p1", "______你看到了吗？在照片里找到小精灵，elf，的照片。Can you find mr. elf in the picture?", "",
                        "game", new String[]{"", "", "victor", ""}),
                new JadeVoiceInfo("e_scene15_3_yangyang", "[name]p1", "______来找到 ，mr. elf ，的照片。 Find mr. elf's picture","",
                        "hint", new String[]{"", "", "victor", ""}),

                new JadeVoiceInfo("e_scene15_11_elf", "", "你们的眼力不错嘛！","", "", new String[]{"2","","晓琳",""}),
                new JadeVoiceInfo("e_scene15_12_elf", "", "下一个挑战马上开始！","", "", new String[]{"2","","晓琳",""}),
                // Found you!
                new JadeVoiceInfo("e_scene15_game1_right1_z", "", "找到了，found you！","", "responses", new String[]{"","","nora",""}),
        };
    }

}
