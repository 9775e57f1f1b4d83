/*
 * Holds the scene00f voice lines: an opening pair, the game prompt AsrSequence plays, and two
 * story lines the fire action times to audio events.
 */
package com.obmebex.ai.obteno.game.i.scene00f;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // The story entries are the ones IScene00fWorld schedules by event time; the game entry
        // carries [name] and its underscore slot.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_scene00f_1_yangyang", "", "我们在房间里看看，还有没有剩下的邀请卡，invitations。Can you find any extra invitations around?", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("i_scene00f_2_z", "", "在这里，我们来试试吧。Let's try it!", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("i_scene00f_3_yangyang", "p1[name]p2", "嗯，_____跟我一起说，/iii/India", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene00f_4_z", "", "哇，invitation，变成了一架纸飞机。The invitation turned into a paper plane!", "", "story", new String[]{"", "配合asr_finish动画放", "mia", ""}),
                new JadeVoiceInfo("i_scene00f_5_all", "", "woohoo！", "", "story", new String[]{"", "配合asr_finish动画放", "leo&mia", ""})
        };
    }
}
