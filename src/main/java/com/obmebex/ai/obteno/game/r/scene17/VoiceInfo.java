/*
 * Supplies the scene 17 voice table as nine JadeVoiceInfo entries, assigned to this.data by an
 * instance initializer whenever a VoiceInfo is constructed.
 */
package com.obmebex.ai.obteno.game.r.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no members; all of its content is the initializer below.
 */
public class VoiceInfo extends JadeVoiceInfo {

    {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("r_scene17_1_bigr", "", "刚才在机器上看到的就是这条河。", "", "", new String[] {
                "1",
                "",
                "ben",
                ""
        }),
                new JadeVoiceInfo("r_scene17_3_z", "", "我看到了，船就在前面。There it is!", "", "", new String[] {
                "1",
                "",
                "lily",
                ""
        }),
                new JadeVoiceInfo("r_scene17_5_z", "", "船上飞出来好多小飞机。", "", "", new String[] {
                "1",
                "",
                "lily",
                ""
        }),
                new JadeVoiceInfo("r_scene17_8_bigr", "", "别怕！我们的驯鹿，reindeer，可以来发射红色能量球，帮我们反击。our reindeer can fire red energy balls to attack!", "","", new String[] {
                "1",
                "一边说一边戴上红鼻子变身",
                "ben",
                ""
        }),
                new JadeVoiceInfo("r_scene17_12_yangyang", "p1[name]p2", "好，_____来上下移动雪橇，指挥驯鹿，reindeer，攻击。Let's move the sleigh to attack!", "", "game", new String[] {
                "",
                "",
                "tom",
                ""
        }),
                new JadeVoiceInfo("r_scene17_13_yangyang", "[name]p1", "_____上下移动雪橇，指挥 reindeer 攻击。move the sleigh to attack!", "", "hint", new String[] {
                "",
                "",
                "tom",
                ""
        }),
                new JadeVoiceInfo("r_scene17_13a_yangyang", "", "别灰心，我们再来一次，try again！", "", "game", new String[] {
                "",
                "",
                "tom",
                ""
        }),
                new JadeVoiceInfo("r_scene17_14_z", "", "awesome， we did it!", "", "", new String[] {
                "2",
                "",
                "lily",
                ""
        }),
                new JadeVoiceInfo("<reindeer_en>", "", "reindeer", "", "response", new String[] {
                "",
                "",
                "合音",
                ""
        })
        };
    }
}
