/*
 * Lists the eight voice lines of scene 22f in play order. Each key has the form
 * k_scene22f_N_speaker and carries the spoken text plus a string array whose third element names
 * the voice.
 */
package com.obmebex.ai.obteno.game.k.scene22f;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {

        // k_scene22f_4_painter and k_scene22f_6_yangyang are the keys that the world's cutscene
        // stage hooks with putRunnable, so their text and order here set when the title shows and
        // when it ends.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_scene22f_1_z", "","阿姨，你们这是在做什么呀？","","",new String[]{"1","","mira",""}),
                new JadeVoiceInfo("k_scene22f_2_painter", "","我们正在画画。We are painting!","","",new String[]{"1","","tessa",""}),
                new JadeVoiceInfo("k_scene22f_3_z", "","可是为什么要画在墙上呀？","","",new String[]{"1","","mira",""}),
                new JadeVoiceInfo("k_scene22f_4_painter", "","这是壁画，也是我们这里最出名的，每年都有很多人来参观呢。","","",new String[]{"1","","tessa",""}),
                new JadeVoiceInfo("k_scene22f_5_z", "","哦，难怪这里叫梨花洞壁画村。","","",new String[]{"1","","mira",""}),
                new JadeVoiceInfo("k_scene22f_6_yangyang", "","这些画好漂亮呀。我们能一起来帮忙吗？Can we help?","","",new String[]{"1","","brook",""}),
                new JadeVoiceInfo("k_scene22f_7_painter", "","当然可以，of course！","","",new String[]{"1","","tessa",""}),
                new JadeVoiceInfo("k_scene22f_8_yangyang", "","好！","","",new String[]{"1","","brook",""}),
        };
    }
}
