/*
 * Registers scene 31's six dialogue lines, each under a "c_scene31_" id with its text and a
 * four-string array.
 */
package com.obmebex.ai.obteno.game.c.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Every array here starts with "1", and its third value holds one or more names joined by
        // ampersands.
        this.data = new JadeVoiceInfo[]{
                // dialog - 1
                new JadeVoiceInfo("c_scene31_1_malefox", "","Here we are, 这里就是那座城堡了！","","",new String[]{"1","","victor",""}),
                new JadeVoiceInfo("c_scene31_2_yangyang", "","谢谢北极狐叔叔阿姨！Thank you!","","",new String[]{"1","","noah",""}),
                new JadeVoiceInfo("c_scene31_3_all", "","no problem！","","",new String[]{"1","","victor&&Wendy",""}),
                new JadeVoiceInfo("c_scene31_4_femalefox", "","你们真是善良又勇敢的孩子，这个，camera，就送给你们做礼物吧。You can keep that camera.","","",new String[]{"1","","Wendy",""}),
                new JadeVoiceInfo("c_scene31_5_all", "","thank you！Bye bye","","",new String[]{"1","","noah&lily&felix",""}),
                new JadeVoiceInfo("c_scene31_6_all", "","bye~~~","","",new String[]{"1","","victor&&Wendy",""}),
        };
    }
}
