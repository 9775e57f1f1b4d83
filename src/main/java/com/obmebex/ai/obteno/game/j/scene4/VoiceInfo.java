/*
 * Lists scene 4's voice lines by key, each with its text and speaker, and the keys match the talk
 * and playTalkAudio calls in JScene4World. The two YangYang prompts carry a [name] template in
 * their second field that lines up with the blank in their text.
 */
package com.obmebex.ai.obteno.game.j.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // The fifth field tags the idle prompt "hint" and the two wrong-pick replies "responses";
        // the wind-bell and door-plate keys are the ones onWrongBell picks between.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_scene4_0_z","","我们来按一按门铃，Let's ring the bell to inform the fairies.","","game",new String[]{"","","joy",""}),
                new JadeVoiceInfo("j_scene4_1_yangyang","p1[name]p2","嗯，_____来按一按门铃吧 can you ring the bell for us?","","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_scene4_2_yangyang","[name]p1","_____来按一按门铃, tap the bell to ring it.","","hint",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_scene4_2a_smallj","","来了~","","",new String[]{"2","","Amelia",""}),
                new JadeVoiceInfo("j_scene4_3_smallj","","啊！小z呀，快请进吧，come in!","","",new String[]{"2","","Amelia",""}),
                new JadeVoiceInfo("j_scene4_4_all","","嗯！","","",new String[]{"2","","adam&joy",""}),
                new JadeVoiceInfo("j_scene4_game1_windbell_yangyang","","不对哦，这是风铃，look closer","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_scene4_game1_doorplate_yangyang","","no no 这是门牌， try again","","responses",new String[]{"","","adam",""}),
        };
    }
}
