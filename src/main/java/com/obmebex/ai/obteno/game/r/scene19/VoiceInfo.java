/*
 * Voice lines for scene 19, grouped into three story parts and then one shared response clip. The
 * entries follow the same field layout as the scene 18 table: key, name template, text, empty
 * field, category and a four-element String array.
 */
package com.obmebex.ai.obteno.game.r.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        // Entries 1 and 3 are "game" and entries 2 and 6 are "hint". Entries 7 to 12 have "3" as
        // the first array element, and the others leave it empty. Each "[name]p1" template matches
        // text that opens with the underscore blank; entry 6 uses six underscores where the others
        // use five.
        data = new JadeVoiceInfo[]{
                // 第一部分
                new JadeVoiceInfo("r_scene19_1_yangyang", "[name]p1", // 1
                        "_____点一点机器人，robots，向他们射击。Let's shoot those robots!", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene19_2_yangyang", "[name]p1", // 2
                        "_____点一点机器人，robots，向他们射击。shoot the robots!", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene19_3_z", "", // 3
                        "哇！又来了个超大的robot。快打他！", "", "game",
                        new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("r_scene19_6_yangyang", "[name]p1", // 6
                        "______集中火力，攻击这个，robot。 attack the big robot!", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene19_7_z", "", // 7
                        "yay！We have defeated the big robot!", "", "",
                        new String[]{"3", "", "joy", ""}),

                // 第二部分
                new JadeVoiceInfo("r_scene19_8_yangyang", "", // 8
                        "看！它的身上掉出来一张机器人，/rrr/robot，的能量卡片。", "", "",
                        new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("r_scene19_9_z", "", // 9
                        "great！Robot  机器人", "", "",
                        new String[]{"3", "", "joy", ""}),

                // 第三部分
                new JadeVoiceInfo("r_scene19_11_bigr", "", // 11
                        "我们上船吧。Let's get on the boat.", "", "",
                        new String[]{"3", "", "charlie", ""}),
                new JadeVoiceInfo("r_scene19_12_all", "", // 12
                        "好！", "", "",
                        new String[]{"3", "", "adam&joy", ""}),



                // 其他
                new JadeVoiceInfo("<robot_en>", "", // 其他
                        "robot", "", "response",
                        new String[]{"", "", "合音", ""}),

        };

    }

}
