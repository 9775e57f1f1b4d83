/*
 * Holds the nine scene 21 voice lines. Each entry has an id, an empty field, a subtitle mixing
 * Chinese and English, and two more empty fields. It ends with a four-string array whose first
 * element is 1 or 2 and whose third is a speaker tag.
 */
package com.obmebex.ai.obteno.game.s.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo(){
        // The first four entries carry 1 and the last five carry 2. Ids follow s_scene21_ plus a
        // sequence number, an optional letter and a speaker suffix. The texts are kept word for
        // word, including the /sss/ markers.
        data = new JadeVoiceInfo[] { 
        		new JadeVoiceInfo("s_scene21_1_smalls", "", "这里是宇航员睡觉，/sss/sleep，的地方。Here is where we sleep!", "", "", new String[] { "1", "", "yolanda", "" }),
                new JadeVoiceInfo("s_scene21_1a_bigs", "", "由于这里几乎没有重力，站着和躺着的时候感觉差不多，所以很多宇航员都是站着睡觉，这样还能节省空间。", "", "", new String[] { "1", "", "charlie", "" }),
                new JadeVoiceInfo("s_scene21_1b_smalls", "", "这是一个固定住的睡袋，sleeping bag，因为人睡着了会飘来飘去，容易撞到东西发生危险，所以一般宇航员都会把睡袋，sleeping bag，固定住。", "", "", new String[] { "1", "", "yolanda", "" }),
                new JadeVoiceInfo("s_scene21_2_smalls", "", "而且，space station，每90分钟就能绕地球一圈，所以我们每90分钟就会看到一次日出，这会扰乱宇航员的作息。我们一般在睡觉，sleep 的时候，都会戴着眼罩。We often need to wear eye mask if we want to sleep.", "", "", new String[] { "1", "", "yolanda", "" }),
                new JadeVoiceInfo("s_scene21_3_z", "", "哇！Sleep 还需要这么多装备呀。", "", "", new String[] { "2", "", "joy", "" }),
                new JadeVoiceInfo("s_scene21_9_yangyang", "", "看！Sleeping bag 里面出来了一张，/sss/sleep，睡觉，的能量卡片。A sleep energy card", "", "", new String[] { "2", "", "adam", "" }),
                new JadeVoiceInfo("s_scene21_10_z", "", "好棒哦！sleep，睡觉", "", "", new String[] { "2", "", "joy", "" }),
                new JadeVoiceInfo("s_scene21_11_bigs", "", "好了，介绍完了在，space station，的日常生活，我带你们去太空实验室，space lab，看看吧。Let’s go to the space lab.", "", "", new String[] { "2", "", "charlie", "" }),
                new JadeVoiceInfo("s_scene21_12_all", "", "okay!", "", "", new String[] { "2", "", "adam&joy", "" }),
        };
    }
}
