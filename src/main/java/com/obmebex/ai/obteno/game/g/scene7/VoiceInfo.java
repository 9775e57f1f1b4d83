/*
 * Lists scene 7's voice lines. Each entry has an id, its spoken text and a four-element string
 * array whose third element differs by speaker.
 */
package com.obmebex.ai.obteno.game.g.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // The ids run 2, 3, 4, 5, 7 and 8. Only g_scene7_4 fills the array's second element, with
        // a note asking for a bubble while the three treasures are named.
        this.data = new JadeVoiceInfo[]{



                new JadeVoiceInfo("g_scene7_2_dionysus","", "你们好，我是酒神。", "", "", new String[]{"1","","配音员甲", ""}),
                new JadeVoiceInfo("g_scene7_3_yangyang","", "酒神你好，守护地下世界入口的三头犬不见了，大G精灵让我们来找你问问，知不知道它可能去了哪里。","", "", new String[]{"1","","adam", ""}),
                new JadeVoiceInfo("g_scene7_4_dionysus","", "嗯。。。。在奥林匹斯山上有一面月之镜，通过它可以看见过去和未来，应该能帮你们找到三头犬的下落。但要开启它，需要三件宝物，就是金葡萄，/ggg/golden grapes ，金蛋 ，/ggg/golden egg，和金苹果，/ggg/golden apple。","", "", new String[]{"1","说三件宝物的时候加个泡泡","配音员甲", ""}),
                new JadeVoiceInfo("g_scene7_5_yangyang","", "好的，我们要去哪里才能找到这3样宝物呢？Where can we find the three golden objects?","", "", new String[]{"1","","adam", ""}),
                new JadeVoiceInfo("g_scene7_7_dionysus","", "第一件宝物，金葡萄，golden grapes，就在我的酒杯里，你们自己进来找吧。","", "", new String[]{"1","","配音员甲", ""}),

                new JadeVoiceInfo("g_scene7_8_z","", "Thank you！", "", "", new String[]{"1","","joy", ""})

        };
    }
}
