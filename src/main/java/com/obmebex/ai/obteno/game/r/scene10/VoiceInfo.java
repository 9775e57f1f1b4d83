/*
 * Registers the spoken lines of scene 10. Each line has a voice key, its subtitle text and an
 * array of four extra strings.
 */
package com.obmebex.ai.obteno.game.r.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The first extra string puts the lines into group 1 or group 2, and the third string
        // names the speaker. The keys skip numbers 3, 5 and 6, so code must not expect consecutive
        // numbering.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_scene10_1_staff1", "", "啊~~Thank you！", "", "", new String[] { "1", "", "周明", "" }),
                new JadeVoiceInfo("r_scene10_2_bigr", "", "这里到底发生了什么事？What happened?", "", "", new String[] { "1", "", "oliver", "" }),
                new JadeVoiceInfo("r_scene10_4_staff3", "", "之前有一群蒙面人冲进来，把我们绑起来，然后把火箭，rocket，装上了另一辆开往圣彼得堡的火车。They are taking the rocket to Saint Petersburg!", "", "", new String[] { "1", "要泡泡", "周明", "" }),
                new JadeVoiceInfo("r_scene10_7_bigr", "", "让我来看看地图。", "", "", new String[] { "2", "", "oliver", "" }),
                new JadeVoiceInfo("r_scene10_8_bigr", "", "嗯。。。。这里穿过峡谷，有一条到圣彼得堡的近路。There is a short cut！", "", "", new String[] { "2", "", "oliver", "" }),
                new JadeVoiceInfo("r_scene10_9_smallr", "", "哦，有了！我这里正好有圣诞老人借给我的雪橇和驯鹿，reindeer，就能带着我们飞过那条峡谷了。", "", "", new String[] { "2", "要泡泡", "林芳", "" }),
                new JadeVoiceInfo("r_scene10_10_bigr", "", "好！就这么办。Sounds like a plan.", "", "", new String[] { "2", "", "oliver", "" }),
        };
    }
}
