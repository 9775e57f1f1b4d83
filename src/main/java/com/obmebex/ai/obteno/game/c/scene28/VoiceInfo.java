/*
 * Holds the three voice lines of scene 28. Each has an id that ends with its speaker, the spoken
 * text in Chinese followed by English, and a four-string array whose third entry tags the speaker.
 */
package com.obmebex.ai.obteno.game.c.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("c_scene28_1_malefox","","这个，camera，可以拍到过去发生的事情。This camera shows the past of the pictures it took.","","",  new String[]{"1", "", "tomas", ""}),
				new JadeVoiceInfo("c_scene28_2_femalefox","","我们现在一起去拍一些极光的照片，说不定能找到你们要的那块水晶，crystal，的信息。Let’s take some photos of the aurora, maybe it will give you some clues!","","",  new String[]{"1", "", "Marisol", ""}),
				new JadeVoiceInfo("c_scene28_3_all","","好！","","",new String[]{"1", "", "bruno&lena&oskar", ""}),
        };
    }
}
