/*
 * Six voice lines of scene 1 with their subtitle text. YScene1World names none of them.
 */
package com.obmebex.ai.obteno.game.y.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Every entry has 1 in the first array slot, and none uses a name pattern, unlike the scene
     * 00d line spoken with the player's name.
     */
    public VoiceInfo() {
        // @VAR(text~)
        data =  new JadeVoiceInfo[]{
                new JadeVoiceInfo(  "y_scene1_1_z","","woohoo~~~我们到了 /yyy/yummy town 美味小镇。","","",new String[]{"1","","joy","",""}),
                new JadeVoiceInfo(  "y_scene1_2_yangyang","","这里好热闹呀！What a busy town!","","",new String[]{"1","","adam","",""}),
                new JadeVoiceInfo(  "y_scene1_3_z","","阳阳 look!","","",new String[]{"1","","joy","",""}),
                new JadeVoiceInfo(  "y_scene1_4_z","","在介绍美食大赛，这里还有大小Y精灵的照片。It's Y-fairies' picture!","","",new String[]{"1","","joy","",""}),
                new JadeVoiceInfo(  "y_scene1_5_yangyang","","Great! 我们快点去找他们吧。","","",new String[]{"1","","adam","",""}),
                new JadeVoiceInfo(  "y_scene1_6_all","","Let's go!","","",new String[]{"1","","adam&joy","",""}),
        };
    }
}
