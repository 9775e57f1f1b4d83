/*
 * Voice table for this scene with two entries, ids numbered 1 and 2 in array order; each holds its
 * spoken line and a four-element array whose third element alone is non-empty.
 */
package com.obmebex.ai.obteno.game.b.chapter4finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_chapter4finish_1_z", "", "小熊保安，Mr. bear 说他只是喝醉了，弄丢了保险箱的钥匙，不是他偷的蓝宝石。",
                        "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("b_chapter4finish_2_yangyang", "", "嗯，让我们来休息一下，let’s take a break. 再去找其他的线索吧。",
                        "", "", new String[]{"", "", "adam", ""}),

        };
    }

}
