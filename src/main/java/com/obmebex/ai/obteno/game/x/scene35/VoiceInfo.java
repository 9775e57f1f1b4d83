/*
 * Defines scene 35's sixteen voice lines as JadeVoiceInfo entries. Each entry has a key, the
 * spoken text in the third argument, and a four-string array. The first element of that array is
 * 1, 2, 3 or empty, and the third element names the speaker.
 */
package com.obmebex.ai.obteno.game.x.scene35;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Two entries have a different shape: x_scene35_12 and x_scene35_13 pass [name]p1 as the
        // second argument, begin their text with a blank, and put game or hint in the fifth
        // argument. XScene35World plays entry 12 when the first drag step prepares, and entry 13
        // is each drag step's end action. The last entry, <fix_en>, has the text fix and fills the
        // array's second slot.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_scene35_1_yangyang", "", "我们用这个检测机器，如果哪里的电路出了问题，机器上就会有显示。Let's use this machine.", "", "",
                        new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("x_scene35_2_yangyang", "", "Found it! 就是这里。", "", "",
                        new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("x_scene35_3_z", "", "啊！是电动门的电路坏了。", "", "",
                        new String[]{"1", "", "joy", ""}),

                new JadeVoiceInfo("x_scene35_4_yangyang", "", "我们打开里面看看。Let's open it and check!", "", "",
                        new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("x_scene35_5_yangyang", "", "Look，这里有条电线的外皮破了。It's broken.", "", "",
                        new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("x_scene35_6_bigx", "", "嗯，电线外面包着的那层皮，把里面通电的电线和外面隔绝开来，这样电流就不会泄露到外面。现在电线的这层外皮破了，电线就会漏电。", "", "",
                        new String[]{"2", "", "benny", ""}),

                new JadeVoiceInfo("x_scene35_7_z", "", "哦，难怪小动物们会触电。Poor animals", "", "",
                        new String[]{"2", "", "joy", ""}),

                new JadeVoiceInfo("x_scene35_8_z", "", "可是为什么你们都没事呢？", "", "",
                        new String[]{"2", "", "joy", ""}),

                new JadeVoiceInfo("x_scene35_9_bigx", "", "因为我们都穿着鞋子，鞋底是橡胶做的，就把电流都隔绝开了。", "", "",
                        new String[]{"2", "", "benny", ""}),

                new JadeVoiceInfo("x_scene35_10_yangyang", "", "嗯，没错。所以电工叔叔们在工作的时候，也都会戴橡胶手套，也是为了隔绝电流，避免触电。", "", "",
                        new String[]{"2", "", "adam", ""}),

                new JadeVoiceInfo("x_scene35_11_yangyang", "", "电源已经关掉了，我们来把电线修好吧。Let's fix the wire!", "", "",
                        new String[]{"2", "", "adam", ""}),

                new JadeVoiceInfo("x_scene35_12_yangyang", "[name]p1", "_____ 来用这卷绝缘胶带，沿着虚线的方向，把电线破了的地方缠起来。Use the tape to fix the wire along the dotted line.", "", "game",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("x_scene35_13_yangyang", "[name]p1", "_____ 来把胶带缠在电线上，把破皮的地方补好吧。Let's fix the wire", "", "hint",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("x_scene35_14_yangyang", "", "Excellent job！电线修好了。The wire is fixed.", "", "",
                        new String[]{"3", "", "adam", ""}),

                new JadeVoiceInfo("x_scene35_15_yangyang", "", "Great！电线里出来了一张 /xx/fix 修理，的能量卡片。An energy card.", "", "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("<fix_en>", "", "fix", "", "",
                        new String[]{"", "一边缠胶带一边说", "合音", ""}),
        };
    }
}
