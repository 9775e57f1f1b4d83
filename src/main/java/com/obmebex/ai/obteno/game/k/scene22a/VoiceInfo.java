/*
 * Lists the seven voice lines of scene 22a, each with a key, subtitle text that mixes Chinese with
 * English words, and a string array whose third item is a voice name.
 */
package com.obmebex.ai.obteno.game.k.scene22a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys follow k_scene22a_, order, speaker, and the suffixes pair with voice names as
        // follows: z with tess, yangyang with owen, and truckdriver with hugo.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("k_scene22a_1_z", "", "咦？有辆卡车停在路中间，发生什么事了吗？What happened？", "", "", new String[] {"1", "", "tess", ""}),
                new JadeVoiceInfo("k_scene22a_2_yangyang", "", "我们过去问问吧。", "", "", new String[] {"1", "", "owen", ""}),
                new JadeVoiceInfo("k_scene22a_3_yangyang", "", "叔叔，这里怎么了？", "", "", new String[] {"1", "", "owen", ""}),
                new JadeVoiceInfo("k_scene22a_4_truckdriver", "", "哎呀！刚才我的车子不小心撞上了护栏。", "", "", new String[] {"1", "", "hugo", ""}),
                new JadeVoiceInfo("k_scene22a_5_truckdriver", "", "车上的猕猴桃，kiwis，都掉到山坡下面去了。我正发愁怎么办呢。", "", "", new String[] {"1", "", "hugo", ""}),
                new JadeVoiceInfo("k_scene22a_6_yangyang", "", "叔叔，别着急，we can help！我们有工具，可以把，kiwis，都捡回来。", "", "", new String[] {"1", "", "owen", ""}),
                new JadeVoiceInfo("k_scene22a_7_truckdriver", "", "那太好了！That’s great！", "", "", new String[] {"1", "", "hugo", ""}),

        };
    }
}
