/*
 * Scene 7 voice table: ten JadeVoiceInfo records, each with a voice key, its spoken line and a
 * four-item array. The first item of that array is a group number and the third names a voice.
 */
package com.obmebex.ai.obteno.game.k.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Every record leaves its second and fifth arguments empty. The first four are in group 1 and
     * the other six in group 2.
     */
    public VoiceInfo() {
        // CutsceneDialog in KScene7World attaches its title actions to k_scene7_1b_yangyang and
        // k_scene7_1c_z, so renaming either key has to be matched there.
        data = new com.obmebex.gdx.jade.JadeVoiceInfo[] {
                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene7_1_koala", "", "到了，Kk kindergarten！", "", "", new String[] { "1", "", "vera", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene7_1a_z", "", "这里真漂亮, 不过什么是 /kkk/ kindergarten 呢?", "", "", new String[] { "1", "", "mia", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene7_1b_yangyang", "", "在德语里, kinder 的意思是儿童, garten 的意思是花园, kindergarten 就是儿童的花园, 也就是我们常说的幼儿园。是小朋友们在上学之前, 玩耍和成长的地方。", "", "", new String[] { "1", "", "leo", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene7_1c_z", "", "哦，原来是这样。", "", "", new String[] { "1", "", "mia", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene7_2_yangyang", "", "look，出来了一张，/kkk/kindergarten，幼儿园，的能量卡片。", "", "", new String[] { "2", "", "leo", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene7_5_z", "", "fantastic！kindergarten，幼儿园", "", "", new String[] { "2", "", "mia", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene7_6_koala", "", "那边有个门卫。", "", "", new String[] { "2", "", "vera", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene7_8_yangyang", "", "老爷爷，请问这里有没有叫，Kim的人？Is there anyone named Kim here? 她订了一个蛋糕，我们给她送过来了。", "", "", new String[] { "2", "", "leo", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene7_9_security", "", "嗯，这里确实有一位，Kim 老师，你们跟我来吧。", "", "", new String[] { "2", "", "vera", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene7_10_yangyang", "", "Thank you!", "", "", new String[] { "2", "", "leo", "" })
                ,

        };
    }

}
