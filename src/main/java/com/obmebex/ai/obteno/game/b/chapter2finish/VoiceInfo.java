/*
 * Holds two voice entries, each a key, a text and a four-slot string array whose third slot is joy
 * for the _z key and adam for the _yangyang key.
 */
package com.obmebex.ai.obteno.game.b.chapter2finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_chapter2finish_1_z", "", "finally 终于找到B精灵了，可他的蓝宝石丢了。The sapphire is missing.",
                        "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("b_chapter2finish_2_yangyang", "", "don’t worry，别着急，等我们休息一下，就去找警察叔叔帮忙吧。",
                        "", "", new String[]{"", "", "adam", ""})};
    }
}
