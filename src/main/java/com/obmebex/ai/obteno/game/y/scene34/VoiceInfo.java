/*
 * Holds the dialogue lines for this scene as an array of JadeVoiceInfo set up in the constructor.
 * Each entry pairs a key of the form y_scene34_<number>_<speaker> with bilingual Chinese and
 * English text and with a String array whose third element names a voice (kelvin, adam or joy).
 * The keys run in story order, with 17a and 17b placed between 17 and 18.
 */
package com.obmebex.ai.obteno.game.y.scene34;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 对白信息
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Story lines carry 1, 2 or 3 as the first array element, and the value only rises down the
     * list. Every game and hint line leaves that element empty.
     */
    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("y_scene34_1_security", "", "Mr. yak，你好，我们要做一下例行检查，请你配合。We need to do a routine check.", "", "", new String[]{"1", "", "kelvin", "", ""}),//安保
                new JadeVoiceInfo("y_scene34_2_yak", "", "Uh... okay.", "", "", new String[]{"1", "", "kelvin", "", ""}),//Yak

                new JadeVoiceInfo("y_scene34_3_security", "", "我们先用这个扫描机器，给 Mr. yak 做个扫描检查。Let's use this scanner to check Mr. Yak.", "", "game", new String[]{"", "", "kelvin", "", ""}),//安保
                new JadeVoiceInfo("y_scene34_4_yangyang", "[name]p1", "_____ 用扫描机器给，Mr. yak 做个扫描检查。Use this scanner to check Mr. Yak.", "", "hint", new String[]{"", "", "adam", "", ""}),//扬扬p1

                new JadeVoiceInfo("y_scene34_5_z", "", "这里！Mr. yak 的袖口有问题。Something's wrong with his sleeve!", "", "", new String[]{"2", "", "joy", "", ""}),//智智
                new JadeVoiceInfo("y_scene34_6_z", "", "咦？这些白色的粉末是什么？What is this white powder?", "", "", new String[]{"2", "", "joy", "", ""}),//智智
                new JadeVoiceInfo("y_scene34_7_yangyang", "", "我们来检验一下吧。Let's test it!", "", "", new String[]{"2", "", "adam", "", ""}),//扬扬

                new JadeVoiceInfo("y_scene34_8_yangyang", "[name]p1", "_____ 来用棉签收集一点白色的粉末。Use a cotton swab to get a little white powder.", "", "game", new String[]{"", "", "adam", "", ""}),//扬扬p1
                new JadeVoiceInfo("y_scene34_9_yangyang", "[name]p1", "_____ 用棉签来收集一点白色粉末。Use the cotton swab to collect some powder.", "", "hint", new String[]{"", "", "adam", "", ""}),//扬扬p1

                new JadeVoiceInfo("y_scene34_10_yangyang", "", "再把棉签放到透明杯子里。Now put the swab in the cup.", "", "game", new String[]{"", "", "adam", "", ""}),//扬扬
                new JadeVoiceInfo("y_scene34_11_yangyang", "[name]p1", "_____ 把棉签放到透明杯子里。Put the swab into the cup.", "", "hint", new String[]{"", "", "adam", "", ""}),//扬扬p1

                new JadeVoiceInfo("y_scene34_12_yangyang", "", "然后倒入蓝色药水。Then pour in the blue potion.", "", "game", new String[]{"", "", "adam", "", ""}),//扬扬
                new JadeVoiceInfo("y_scene34_13_yangyang", "[name]p1", "_____ 把蓝色药水倒进杯子里。Let's pour in the blue potion.", "", "hint", new String[]{"", "", "adam", "", ""}),//扬扬p1

                new JadeVoiceInfo("y_scene34_14_z", "", "Look! 杯子里的药水变颜色了。The potion is changing color!", "", "", new String[]{"3", "", "joy", "", ""}),//智智
                new JadeVoiceInfo("y_scene34_15_yangyang", "", "Eww,\u00a0还有一股好难闻的味道！/yyy/Yucky!", "", "", new String[]{"3", "", "adam", "", ""}),//扬扬

                new JadeVoiceInfo("y_scene34_16_security", "", "Mr. yak 我们已经查明粘在你袖口的白色粉末是难吃粉末，yucky powder. 你为什么要把 yucky powder 放在大小Y精灵的冰激凌里？",
                        "", "", new String[]{"3", "", "kelvin", "", ""}),//安保
                new JadeVoiceInfo("y_scene34_17_yak", "", "嗯。。。。我和来参加比赛的 yak大厨来自同一个部落。是 /yyy/Yak大厨拜托我在冰激凌里面放难吃粉末，yucky powder的。",
                        "", "", new String[]{"3", "", "kelvin", "", ""}),//Yak

                new JadeVoiceInfo("y_scene34_17a_yak", "", "还有这张 /yyy/yucky，难吃，的能量卡片，也交给你们。我知道错了，对不起。I'm sorry.", "", "", new String[]{"3", "", "kelvin", "", ""}),//Yak
                new JadeVoiceInfo("y_scene34_17b_z", "", "Okay! Yucky 难吃", "", "", new String[]{"3", "", "joy", "", ""}),//智智

                new JadeVoiceInfo("y_scene34_18_z", "", "我们快把证据拿给评委吧。Let's bring the evidence to the judges!", "", "", new String[]{"3", "", "joy", "", ""}),//智智

        };
    }
}
