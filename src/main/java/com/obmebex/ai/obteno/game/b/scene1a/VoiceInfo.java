/*
 * Holds the nine dialogue lines of b.scene1a, keyed 1 to 9 with a speaker suffix. Each gives a
 * key, a subtitle in Chinese (some with English phrases) and a two-string array. Unlike the
 * scene19b voices, these use the constructor without the boolean flag.
 */
package com.obmebex.ai.obteno.game.b.scene1a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {

        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_scene1a_1_z", "", "阳阳，快点召唤出魔法卷轴吧", "", ""               , new String[]{"oliver", ""}),
                new JadeVoiceInfo("b_scene1a_2_yangyang", "", "没问题！", "", ""               , new String[]{"henry", ""}),
                new JadeVoiceInfo("b_scene1a_3_z", "", "咦？你是谁呀？Who are you?", "", ""               , new String[]{"oliver", ""}),
                new JadeVoiceInfo("b_scene1a_4_guardingfairy", "", "我是卷轴的守护精灵。你们为什么要召唤卷轴呀。", "", ""               , new String[]{"clara", ""}),
                new JadeVoiceInfo("b_scene1a_5_yangyang", "", "我们是魔法学校的小魔法师，我们需要召唤卷轴来看一下，大B精灵和小b精灵的样子。", "", ""               , new String[]{"henry", ""}),
                new JadeVoiceInfo("b_scene1a_6_guardingfairy", "", "我也很想帮助你们，I would love to help, 但是字母B的卷轴已经在幻境中丢失了。", "", ""               , new String[]{"clara", ""}),
                new JadeVoiceInfo("b_scene1a_7_z", "", "那可怎么办呀", "", ""               , new String[]{"oliver", ""}),
                new JadeVoiceInfo("b_scene1a_8_yangyang", "", "守护精灵，你能帮我们打开幻境，让我们自己来找一找吗?", "", ""               , new String[]{"henry", ""}),
                new JadeVoiceInfo("b_scene1a_9_guardingfairy", "", "好的，你们试一试吧", "", ""               , new String[]{"clara", ""}),
        };
    }
}
