/*
 * Holds the scene 5 voice lines as data. Each entry pairs an id of the form
 * k_scene5_number_speaker with its subtitle text, given as Chinese followed by English in one
 * string, and with a four-item string array.
 */
package com.obmebex.ai.obteno.game.k.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("k_scene5_3_owner", "", "koala 师傅，要不你和他们，一起去那3个地方，问一问，看看蛋糕是谁的吧。Maybe you can go with them.", "", "", new String[] { "1", "", "Mira", "" }),
            new JadeVoiceInfo("k_scene5_4_koala", "", "好的！", "", "", new String[] { "1", "", "Ben", "" }),
            new JadeVoiceInfo("k_scene5_5_yangyang", "", "谢谢！Thank you so much!", "", "", new String[] { "1", "", "leo", "" }),
            new JadeVoiceInfo("k_scene5_6_owner", "", "不客气。You are welcome！", "", "", new String[] { "1", "", "Mira", "" }),
            new JadeVoiceInfo("k_scene5_6a_owner", "", "这个机器，可以把你们传送到，想去的地方。This machine can teleport you to anywhere you want!", "", "", new String[] { "1", "", "Mira", "" }),
            new JadeVoiceInfo("k_scene5_6b_owner", "", "只要把目的地的卡片，插到机器里，再完成一个关于字母，K，的任务，就可以启动了。All you need to do is insert the destination card and complete the little quiz it gives you!", "", "", new String[] { "1", "", "Mira", "" }),
            new JadeVoiceInfo("k_scene5_7_all", "", "太好了！Thank you！", "", "", new String[] { "1", "", "leo&ivy", "" }),
            new JadeVoiceInfo("k_scene5_8_owner", "", "no problem！bye bye！", "", "", new String[] { "1", "", "Mira", "" }),
        };
    }

}
