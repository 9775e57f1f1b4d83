/*
 * Holds this scene's voice table: each entry has a clip key, spoken text in Chinese and English, a
 * type string such as game, hint or response, and a four-string array. The keys
 * v_scene23_2_smallv, v_scene23_3_yangyang, v_scene23_11_bigv, v_scene23_12_yangyang,
 * v_scene23_17_bigv and v_scene23_18_yangyang are the names that VScene23World plays as stage
 * intros and instruction voices.
 */
package com.obmebex.ai.obteno.game.v.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo, and the constructor fills the inherited data field with the whole table.
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Entries are grouped under headers 1.1, 1.2, 1.3, 2 and wrong responses. The two game1
        // wrong keys match the name v_scene23_game1_wrong$_yangyang that DropperStep plays, and
        // differ from it only where that name has $. Entries with an empty type string carry 1 or
        // 2 as the first array element, matching their group.
        data = new JadeVoiceInfo[]{
            //-------------------------------------------
            // 1.1
            //-------------------------------------------

            new JadeVoiceInfo("v_scene23_1_smallv",
                "", "这是三块玻璃片。", "",
                "", new String[]{"1", "", "小v精灵，女成人1", ""}),
            new JadeVoiceInfo("v_scene23_2_smallv",
                "", "你们先在每块玻璃片上面滴一滴水。Let's put a drop of water on each slide.", "",
                "game", new String[]{"", "", "小v精灵，女成人1", ""}),

            new JadeVoiceInfo("v_scene23_3_yangyang",
                "[name]p1", "_____在每块玻璃片上滴一滴水。Put a drop of water on each slide.", "",
                "hint", new String[]{"", "", "adam", ""}),

            //-------------------------------------------
            // 1.2
            //-------------------------------------------

            new JadeVoiceInfo("v_scene23_11_bigv",
                "", "接下来，把小狗的，口水，毛，和大便分别放上去。And then the saliva, hair, and poop.", "",
                "game", new String[]{"", "", "大V精灵，男成人1", ""}),
            new JadeVoiceInfo("v_scene23_12_yangyang",
                "[name]p1", "_____在玻璃片上分别放好小狗的口水，毛，和大便。Put the  saliva, hair, and poop on each slide.", "",
                "hint", new String[]{"", "", "adam", ""}),

            //-------------------------------------------
            // 1.3
            //-------------------------------------------

            new JadeVoiceInfo("v_scene23_17_bigv",
                "", "最后，再给他们盖上一块小玻璃片。Finally put the coverslip on top.", "",
                "game", new String[]{"", "", "大V精灵，男成人1", ""}),
            new JadeVoiceInfo("v_scene23_18_yangyang",
                "[name]p1", "____再盖上一块小玻璃片。Put coverslips on top of the three slides.", "",
                "hint", new String[]{"", "", "adam", ""}),

            //-------------------------------------------
            // 2
            //-------------------------------------------

            new JadeVoiceInfo("v_scene23_28_bigv",
                "", "good job! 现在我们用显微镜来看一下吧。It's time to look through the microscope!", "",
                "", new String[]{"2", "", "大V精灵，男成人1", ""}),
            new JadeVoiceInfo("v_scene23_29_all",
                "", "好！", "",
                "", new String[]{"2", "", "adam&joy", ""}),

            //-------------------------------------------
            // 错误回应
            //-------------------------------------------

            new JadeVoiceInfo("v_scene23_game1_wrong1_yangyang",
                "", "no no 要把水滴在玻璃片上，try again", "",
                "response", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_scene23_game1_wrong2_yangyang",
                "", "nope，水不能滴在这里，要滴在玻璃片上，try somewhere else", "",
                "response", new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("v_scene23_game2_wrong1_yangyang",
                "", "no no 口水要滴在玻璃片上，try again", "",
                "response", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_scene23_game2_wrong2_yangyang",
                "", "nope，小狗的大便不能放在这里，要放在玻璃片上，look carefully", "",
                "response", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_scene23_game2_wrong3_yangyang",
                "", "不行哦，要把小狗的毛放在玻璃片上，try harder", "",
                "response", new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("v_scene23_game3_wrong1_yangyang",
                "", "no no 要把小玻璃片盖在要检查的东西上，try again", "",
                "response", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_scene23_game3_wrong2_yangyang",
                "", "nope，小玻璃片不能放在这里，try somewhere else", "",
                "response", new String[]{"", "", "adam", ""})
        };
    }
}
