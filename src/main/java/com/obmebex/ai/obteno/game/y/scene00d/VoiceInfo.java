/*
 * Voice lines of scene 00d, under the keys the world passes to talk and playEffectNamed.
 */
package com.obmebex.ai.obteno.game.y.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Only the fourth entry has the p1[name]p2 pattern and a blank in its text; Yang Yang speaks
     * it when the speech stage starts. The fifth entry is played when the scene skeleton fires
     * trigger_voice.
     */
    public VoiceInfo() {
        // @VAR(text~)
        data =  new JadeVoiceInfo[]{
                new JadeVoiceInfo(  "y_scene00d_1_z","","wow，红薯发光了。The yam is glowing!","","",new String[]{"1","","joy","",""}),
                new JadeVoiceInfo(  "y_scene00d_2_yeti","","嗯，然后像我这样，先打个大大的哈欠 /yyy/yawn。","","",new String[]{"1","","dora","",""}),
                new JadeVoiceInfo(  "y_scene00d_3_yeti","","再一起说，/yyy/ yummy 。","","",new String[]{"1","","dora","",""}),
                new JadeVoiceInfo(  "y_scene00d_4_yangyang","p1[name]p2","好，_____ 跟我一起说 /yyy/ yummy.","","game",new String[]{"","","adam","",""}),
                new JadeVoiceInfo(  "y_scene00d_5_all","","bye bye~~~","","",new String[]{"asr_finish","","adam&joy","",""}),
        };
    }
}
