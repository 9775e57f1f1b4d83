/*
 * Holds the eleven voice lines of scene 14 in spoken order. The host opens a cooking contest and
 * introduces three judges, each of whom replies. The host then starts the contest and announces
 * the first round, a three-level cutting test. Each entry carries a key, the line's text, two
 * empty strings and a five-element string array.
 */
package com.obmebex.ai.obteno.game.y.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("y_scene14_1_host", "",
                        "欢迎大家来到美味小镇，/yyy/yummy town 第三届厨神大赛。Welcome to Yummy Town's third cooking contest!",
                        "",
                        "",
                        new String[]{"1", "", "rowan", "", ""}),
                new JadeVoiceInfo("y_scene14_2_host", "",
                        "让我先给大家介绍一下此次比赛的评委。Let me introduce the judges.",
                        "",
                        "",
                        new String[]{"1", "", "rowan", "", ""}),
                new JadeVoiceInfo("y_scene14_3_host", "",
                        "第一位评委是，Yolanda，她是一名 yoga 老师，平时很喜欢吃健康的食物。She loves healthy food.",
                        "",
                        "",
                        new String[]{"1", "", "rowan", "", ""}),
                new JadeVoiceInfo("y_scene14_4_yogateacher", "",
                        "大家好！Hello, everyone!",
                        "",
                        "",
                        new String[]{"1", "", "mira", "", ""}),
                new JadeVoiceInfo("y_scene14_5_host", "",
                        "第二位评委是 yoyo 老师。他最喜欢味道浓郁的食物。He loves flavorful food.",
                        "",
                        "",
                        new String[]{"1", "", "rowan", "", ""}),
                new JadeVoiceInfo("y_scene14_6_yoyoteacher", "",
                        "大家晚上好。Good evening, everyone.",
                        "",
                        "",
                        new String[]{"1", "", "tobin", "", ""}),
                new JadeVoiceInfo("y_scene14_7_host", "",
                        "最后一位评委，是 /yyy/ yummy town 的资深厨师，也是上一届厨神大赛的冠军，Y 厨师，Finally, our experienced chef and last year's champion, Chef Y.",
                        "",
                        "",
                        new String[]{"1", "", "rowan", "", ""}),
                new JadeVoiceInfo("y_scene14_8_chefy", "",
                        "大家好！Hi, everyone! 我会以厨师专业的角度在比赛中给出评价，我很期待选手们的精彩表现。",
                        "",
                        "",
                        new String[]{"1", "", "jory", "", ""}),
                new JadeVoiceInfo("y_scene14_9_host", "",
                        "好了，现在比赛正式开始！Now, let the contest begin!",
                        "",
                        "",
                        new String[]{"1", "", "rowan", "", ""}),
                new JadeVoiceInfo("y_scene14_10_host", "",
                        "第一轮的比赛内容是比拼厨师的基本功，切菜。",
                        "",
                        "",
                        new String[]{"1", "", "rowan", "", ""}),
                new JadeVoiceInfo("y_scene14_11_host", "",
                        "这一轮比赛一共有3关。第1关是蔬菜切切乐。",
                        "",
                        "",
                        new String[]{"1", "", "rowan", "", ""})
        };
    }
}
