/*
 * Holds the four voice lines of scene j.scene00e, each with a key, dialogue text mixing Chinese
 * and English, and a four-string array.
 */
package com.obmebex.ai.obteno.game.j.scene00e;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo( "j_scene00e_1_z","","如果把它做成果酱，jam，涂在面包上肯定更好吃。I bet this would taste even better as jam with toast!","", "",new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo( "j_scene00e_1a_yangyang","","嗯！","", "",new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo( "j_scene00e_2_yangyang","","look，这里的门上就写着果酱，jam。","", "",new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo( "j_scene00e_3_z","","哦，这是J精灵的果酱工坊，that must be the J fairies’ jam workshop! 我们进去看看吧。","", "",new String[]{"1", "", "joy", ""}),
        };

    }

}
