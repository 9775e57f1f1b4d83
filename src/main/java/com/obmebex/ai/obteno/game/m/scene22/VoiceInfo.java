/*
 * Registers the scene's voice lines by key, each with its spoken text, a group such as game, hint
 * or responses, and a string array whose third item is a voice name such as adam or joy.
 * MScene22World speaks the m_scene22 keys through yangYangEntity.talk, while the <right_...> keys
 * share their stems with the right_..._$ praise names that createEndAction picks.
 */
package com.obmebex.ai.obteno.game.m.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // yangYangEntity speaks m_scene22_3 as the level 1 intro and m_scene22_4 as every level's
        // hint; these are the only two entries with [name]p1 in their second field. The game1
        // wrong3 and wrong4 lines follow a too-short release, while wrong1 and wrong2 follow the
        // voice_fail_long event.
        this.data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("m_scene22_1_z", "","这根变形尺可以变长变短。","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("m_scene22_2_yangyang", "","嗯，我们用它来量一量，measure，就知道两块石头离得有多远，然后搭桥过河了。","","",new String[]{"1","加个泡泡","adam",""}),
                new JadeVoiceInfo("m_scene22_3_yangyang", "[name]p1","_____按住变形尺，用它来量一量，measure，石头之间的距离，搭桥过河。Let's press the ruler to make it the appropriate length and help us cross the river.","","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("m_scene22_4_yangyang", "[name]p1","_____ 按住变形尺，measure，石头之间的距离，搭桥过河, press the ruler to make it the appropriate length, be careful not to make it too long or too short!","","hint",new String[]{"","","adam",""}),
                new JadeVoiceInfo("m_scene22_4a_all", "","yay！","","",new String[]{"2","","adam&joy",""}),
                new JadeVoiceInfo("m_scene22_5_z", "","我们成功过河了！We’ve done it!","","",new String[]{"2","","joy",""}),
                new JadeVoiceInfo("m_scene22_game1_wrong1_yangyang", "","哎呀，太长了。","","responses",new String[]{"","太长","adam",""}),
                new JadeVoiceInfo("m_scene22_game1_wrong2_yangyang", "","不能按太久哦。","","responses",new String[]{"","太长","adam",""}),
                new JadeVoiceInfo("m_scene22_game1_wrong3_yangyang", "","oops，太短了。","","responses",new String[]{"","太短","adam",""}),
                new JadeVoiceInfo("m_scene22_game1_wrong4_yangyang", "","再按一会，还不够长。","","responses",new String[]{"","太短","adam",""}),
                new JadeVoiceInfo("<right_great>", "","great","","responses",new String[]{"","长度放对","合音",""}),
                new JadeVoiceInfo("<right_perfect>", "","perfect","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_bingo>", "","bingo","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_excellent>", "","excellent","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_well_done>", "","well done","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_super>", "","super","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_correct>", "","correct","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_you_did_it>", "","you did it","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_thats_right>", "","that's right","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_hooray>", "","hooray","","responses",new String[]{"","","合音",""}),



        };
    }
}
