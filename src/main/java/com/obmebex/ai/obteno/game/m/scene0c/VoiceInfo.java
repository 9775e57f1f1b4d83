/*
 * Lists the scene's three voice clips, each with an id, its spoken text and a four-element string
 * array. Two of these ids appear inside the audio paths that MScene0cWorld registers.
 */
package com.obmebex.ai.obteno.game.m.scene0c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{new JadeVoiceInfo("m_scene0c_15_yangyang", "", "爷爷，这是，Piñata吗？", "", "", new String[]{"1", "", "ben", ""}), new JadeVoiceInfo("m_scene0c_16_pinataseller", "", "嗯，是的！Piñata，在我们，Mexico，很受欢迎。它是用纸糊的，里面装满了玩具和糖果，在节日或有人过生日的时候，小朋友们会一起用棒子，把挂着的Piñata打破，里面的玩具和糖果就会掉出来。我正好要做一个新的，你们想一起来试试吗？", "", "", new String[]{"1", "", "mia", ""}), new JadeVoiceInfo("m_scene0c_17_z", "", "好呀好呀！We would love to! 听起来很好玩！", "", "", new String[]{"1", "", "lucy", ""})};
    }
}
