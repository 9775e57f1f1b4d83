/*
 * Holds the nine dialogue lines of v.scene2, keyed by scene, line number and a name suffix. Each
 * has its spoken text, mixing Chinese and English, and a four-field array.
 */
package com.obmebex.ai.obteno.game.v.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 对话列表
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // 对话内容
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_scene2_1_yangyang", "", "阿姨你好！Hello!", "", "", new String[]{"1", "", "milo", ""}),
                new JadeVoiceInfo("v_scene2_2_villager", "", "Welcome! 要买点新鲜蔬菜吗？Vegetables.", "", "", new String[]{"1", "", "卖菜大娘", ""}),
                new JadeVoiceInfo("v_scene2_3_z", "", "阿姨，我们是来找人的，请问您认识大小V精灵吗？Do you know the V fairies?", "", "", new String[]{"1", "", "nora", ""}),
                new JadeVoiceInfo("v_scene2_4_villager", "", "哦，他们是有名的动物医生，vet。", "", "", new String[]{"1", "", "卖菜大娘", ""}),
                new JadeVoiceInfo("v_scene2_5_z", "", "动物医生，vet，是什么意思呀？What is that?", "", "", new String[]{"2", "", "nora", ""}),
                new JadeVoiceInfo("v_scene2_6_yangyang", "", "小 z，动物们和人一样，生病了也要去医院看病的，给他们看病的医生就是动物医生，/vvv/vet。Vets are doctors for animals!", "", "", new String[]{"2", "加个vet的泡泡，还有体现兽医给动物看病", "milo", ""}),
                new JadeVoiceInfo("v_scene2_7_villager", "", "要不等我把这些蔬菜，vegetables，卖完，就带你们去动物医院找他们。I can take you to the animal hospital.", "", "", new String[]{"2", "", "卖菜大娘", ""}),
                new JadeVoiceInfo("v_scene2_8_yangyang", "", "great！我们来帮你吧!", "", "", new String[]{"2", "", "milo", ""}),
                new JadeVoiceInfo("v_scene2_9_villager", "", "好的！", "", "", new String[]{"2", "", "卖菜大娘", ""}),

        };
    }
}
