/*
 * Fills the inherited data array with the scene's voice lines. Each row pairs a clip key with its
 * subtitle text, an optional "[name]p1" field and a category: "game", "hint", "responses" or
 * empty. Each row ends with a four-string array whose first entry is "1" to "4" on the
 * uncategorized rows and empty on the rest. The keys must match the exact strings that
 * FScene29World passes to talk and playTalkAudio.
 */
package com.obmebex.ai.obteno.game.f.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo(){

        // The superclass constructor runs before data is replaced, so whatever it set in data is
        // overwritten by this table.
        super();
        // Both "game1" rows are spoken only for wrong picture slots with tags 1 and 3, and
        // "game2_last" only when one right letter remains.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_scene29_1_bigf","","这里就是渡轮，ferry，的码头了。","","",new String[]{"1","","张三",""}),
                new JadeVoiceInfo("f_scene29_2a_bigf","","召唤，ferry，需要说出咒语，/fff/ferry.","","",new String[]{"1","","张三",""}),
                new JadeVoiceInfo("f_scene29_3a_yangyang","","嗯！好的","","",new String[]{"1","","tom",""}),
                new JadeVoiceInfo("f_scene29_4_yangyang","[name]p1","_____我们一起来说，/fff/ ferry.","","game",new String[]{"","","tom",""}),
                new JadeVoiceInfo("f_scene29_5_z","","look！石头上出现了图案。","","",new String[]{"2","","amy",""}),
                new JadeVoiceInfo("f_scene29_6_bigf","","是的，现在需要在这些石块里，找到ferry的图案。","","game",new String[]{"","","张三",""}),
                new JadeVoiceInfo("f_scene29_7_yangyang","[name]p1","_____来找出画着ferry图案的石头 find the stone with the ferry sign on it.","","hint",new String[]{"","","tom",""}),
                new JadeVoiceInfo("f_scene29_8_z","","找到了！Ferry 渡轮！","","",new String[]{"3","","amy",""}),
                new JadeVoiceInfo("f_scene29_9_yangyang","","看，海里升起了一块大石头!","","",new String[]{"3","","tom",""}),
                new JadeVoiceInfo("f_scene29_10_z","","让我看看，Floating over the frothy foam, Ferry rides the waves of home, Flocks of gulls, they flock and fly, Follow the ferry as it passes by.","","",new String[]{"3","","amy",""}),
                new JadeVoiceInfo("f_scene29_11_yangyang","","这是一首关于ferry 渡轮的小诗，意思是说， 漂浮在泡沫之上，渡轮乘风破浪，成群的海鸥，展翅飞翔，随着渡轮一路前望。","","",new String[]{"3","","tom",""}),
                new JadeVoiceInfo("f_scene29_12_bigf","","我们来把石头上的字母F，都找出来，ferry，就会出现了。","","game",new String[]{"","","张三",""}),
                new JadeVoiceInfo("f_scene29_14_yangyang","[name]p1","_____找出所有的字母f, find all the letter f on the tablet","","hint",new String[]{"","","tom",""}),
                new JadeVoiceInfo("f_scene29_15_z","","fantastic，we made it！","","",new String[]{"4","","amy",""}),
                new JadeVoiceInfo("f_scene29_16_yangyang","","look，ferry，开过来了！","","",new String[]{"4","","tom",""}),
                new JadeVoiceInfo("f_scene29_17_bigf","","嗯，我们快点上船吧！","","",new String[]{"4","","张三",""}),
                new JadeVoiceInfo("f_scene29_game1_balloon_yangyang","","no no 这是热气球的图案","","responses",new String[]{"","","tom",""}),
                new JadeVoiceInfo("f_scene29_game1_bicycle_yangyang","","不对哦，这是自行车的图案，try again","","responses",new String[]{"","","tom",""}),
                new JadeVoiceInfo("<f>","","f","","responses",new String[]{"","找到F","合音",""}),
                new JadeVoiceInfo("f_scene29_game2_last_yangyang","","还剩最后一个，last one","","responses",new String[]{"","","tom",""}),


        };
    }
}
