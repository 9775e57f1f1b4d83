/*
 * Lists the scene 16 voice lines by key, each with its spoken text and a category such as game,
 * hint or responses. LScene16World plays five of them by key: the game prompt, the hint, the two
 * wrong-answer replies and the chorus right answer. The two prompt texts contain a blank written
 * as _____.
 */
package com.obmebex.ai.obteno.game.l.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Keys here are the strings that LScene16World passes to playTalkAudio and
        // playEffectNamed.
        data= new JadeVoiceInfo[] {
                new JadeVoiceInfo("l_scene16_1_z","","这里有3条路，我们要走哪一条呢？Which way are we going?","","",new String[]{"1","","tessa",""}),
                new JadeVoiceInfo("l_scene16_2_fairy","","我们要走左边 /lll/left 的那条路。","","",new String[]{"1","","mira",""}),
                new JadeVoiceInfo("l_scene16_3a_yangyang","p1[name]p2","好的，我们来看看 _____ 一起来看一看，哪块路牌指向左边 left，把它找出来吧。let's find the sign pointing to the left.","","game",new String[]{"","","bruno",""}),
                new JadeVoiceInfo("l_scene16_4_yangyang","[name]p1","_____找到指向左边left的路牌, find the sign pointing to the left.","","hint",new String[]{"","","bruno",""}),
                new JadeVoiceInfo("l_scene16_5_fairy","","很好，Very good! 我们走吧！","","",new String[]{"2","","mira",""}),
                new JadeVoiceInfo("l_scene16_game1_wrong1_fairy","","不对哦，not this one，这是指向右边的路牌","","responses",new String[]{"","","mira",""}),
                new JadeVoiceInfo("l_scene16_game1_wrong2_fairy","","no no 这是指向前方的路牌，look carefully","","responses",new String[]{"","","mira",""}),
                new JadeVoiceInfo("l_scene16_game1_right1_all","","left 左边","","responses",new String[]{"","","合音",""}) };
    }

}
