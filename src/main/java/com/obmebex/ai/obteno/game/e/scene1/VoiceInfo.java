/*
 * Lists scene one's voice lines. Each has a key, an optional name field, the spoken mixed Chinese
 * and English text, two more strings and a four-string array whose third slot changes with the
 * speaker. The challenge stage plays e_scene1_4_guard and e_scene1_5_yangyang by key.
 */
package com.obmebex.ai.obteno.game.e.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the fourth and fifth entries set a fifth field (game and hint), and they are the
        // two lines that the challenge stage plays.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_scene1_1_yangyang", "" , "yay！ 我们到了，Edinburgh，爱丁堡了。","" , "" , new String[]{"1","","adam",""}),

                new JadeVoiceInfo("e_scene1_1a_z" , "" , "谢谢你，Emily，thank you！", "" , "" ,new String[]{"1","","joy",""}),

                new JadeVoiceInfo("e_scene1_2_yangyang", "" , "我们快点进去吧。Let's go inside！" ,"" , "" ,new String[]{"1","","adam",""}),

                new JadeVoiceInfo("e_scene1_3_guard", "" , "要进入，Edinburgh，必须先完成城主设下的挑战。" ,"" , "" ,new String[]{"1","","kelvin",""}),

                new JadeVoiceInfo("e_scene1_4_guard", "" , "点一点这个发光的小方块，就可以开始挑战了"+" tap the square to start the challenges.","" , "game" ,new String[]{"","","kelvin",""}),

                new JadeVoiceInfo("e_scene1_5_yangyang", "[name]p1" , "______点一点发光的小方块，开始挑战, tap the square to start the challenges.","" , "hint" ,new String[]{"","","adam",""}),

        };

    }
}
