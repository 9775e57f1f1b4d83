/*
 * Holds the voice lines for scene 00b. Each entry has a clip key, its subtitle text and a
 * four-element string array. In that array the third element is 'joy' for keys ending in _z and
 * 'adam' for keys ending in _yangyang.
 */
package com.obmebex.ai.obteno.game.v.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 配音信息
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // Entries follow the order of the number in each key.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_scene00b_1_z","","他们平时就开着这辆，van，到处去露营。They go camping in this van.","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("v_scene00b_2_yangyang","","wow~super cool!","","",new String[]{"1","","adam",""}),
                new JadeVoiceInfo("v_scene00b_3_z","","Hmm, 车上没人？no one’s here?","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("v_scene00b_5_yangyang","","这里好像很多天没有打扫过。It hasn’t been cleaned for days.","","",new String[]{"1","","adam",""}),
                new JadeVoiceInfo("v_scene00b_6_yangyang","","我们到 van 里面去找找线索吧。","","",new String[]{"1","","adam",""}),
        };
    }
}
