/*
 * Holds the two voice lines of b.scene19b, one per police character. Each gives a key, Chinese
 * subtitle text, a false flag and a four-string array.
 */
package com.obmebex.ai.obteno.game.b.scene19b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {

        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_scene19b_0_policebigb", "", "mr.bees 不承认偷了皇冠，我们要想办法收集更多证据。", "", ""               , false, new String[]{"1", "", "victor", ""}),
                new JadeVoiceInfo("b_scene19b_1_policesmallb", "", "好，在蓝宝石失窃的时候，刮了一阵淡蓝色的风，大家应该都吸入了这种蓝色的物质，我们可以做一个血液检查，看看蓝色的风是怎么回事。", "", ""               , false, new String[]{"1", "", "李明", ""}),
        };
    }
}
