/*
 * Scene-1 voice table: the constructor fills the inherited data array with twelve dialogue
 * entries, each giving an id, its spoken line in mixed Chinese and English, and a four-slot
 * String[] tagging it.
 */
package com.obmebex.ai.obteno.game.g.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Reuses JadeVoiceInfo both as its own supertype and as the element type of the table it fills.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Every entry here puts "1" in the first slot and "joy" or "adam" in the third; only
        // g_scene1_7a_z also fills the second slot, with a delivery note.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_scene1_1a_z","","哇！我们到了，Greece，希腊了！我们是在马车上吗？","","",new String[]{"1", "", "joy", ""}),
new JadeVoiceInfo("g_scene1_1b_yangyang","","嗯，这是希腊神话里，太阳神的马车 Apollo's chariot。传说，每天早晨太阳神阿波罗，会在马车里载着太阳，从东到西，在天空中飞驰，把阳光撒向世界。","","",new String[]{"1", "", "adam", ""}),
new JadeVoiceInfo("g_scene1_1c_z","","wow，太阳神好厉害呀！","","",new String[]{"1", "", "joy", ""}),
new JadeVoiceInfo("g_scene1_1d_z","","咦？阳阳你看，前面有好多人! 我们过去看看吧。","","",new String[]{"1", "", "joy", ""}),
new JadeVoiceInfo("g_scene1_2b_yangyang","","好！","","",new String[]{"1", "", "adam", ""}),
new JadeVoiceInfo("g_scene1_3a_z","","那不是大小G精灵吗？Aren't those the G fairies?","","",new String[]{"1", "", "joy", ""}),
new JadeVoiceInfo("g_scene1_4_yangyang","","嗯，她们应该正在采集奥运圣火。","","",new String[]{"1", "", "adam", ""}),
new JadeVoiceInfo("g_scene1_5_yangyang","","我记得，希腊 /ggg/Greece，是奥林匹克运动会的发源地。","","",new String[]{"1", "", "adam", ""}),
new JadeVoiceInfo("g_scene1_6_z","","哇，好厉害呀！","","",new String[]{"1", "", "joy", ""}),
new JadeVoiceInfo("g_scene1_7_z","","Oh no! 怎么回事, what's happening?","","",new String[]{"1", "", "joy", ""}),
new JadeVoiceInfo("g_scene1_7a_z","","大小G精灵！","","",new String[]{"1", "想要叫住他们的感觉", "joy", ""}),
new JadeVoiceInfo("g_scene1_8_yangyang","","我们跟过去看看吧！","","",new String[]{"1", "", "adam", ""}),
        };
    }
}
