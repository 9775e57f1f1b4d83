/*
 * Holds the scene's voice line table. Each entry has a key, an optional name field, the spoken
 * text, two more strings and a four-element string array. HScene30World plays
 * "h_scene30_1_yangyang" when the key stage starts and "h_scene30_2_yangyang" as the repeatable
 * hint, both through yangyang.talk.
 */
package com.obmebex.ai.obteno.game.h.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音表
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The keys here must match those passed to talk. Only the two lines used in the key stage
        // carry "[name]p1" and a "game" or "hint" tag.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("h_scene30_0a_z", "" , "大小H精灵，我们打败了，Hippo！", "", "",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("h_scene30_0b_smallh", "" , "太好了！", "", "",new String[]{"1","","张晓雪",""}),
                new JadeVoiceInfo("h_scene30_0c_yangyang", "" , "这把钥匙是从它身上掉出来的。", "", "",new String[]{"1","只要钥匙出来，不要书","adam",""}),
                new JadeVoiceInfo("h_scene30_1_yangyang", "[name]p1" , "_____我们来试一试，能不能打开牢房的门 , let's try if this key opens the dungeon's lock.", "", "game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("h_scene30_2_yangyang", "[name]p1" , "_____来把钥匙插进锁孔里试一试, try the key on the lock.", "", "hint",new String[]{"","","adam",""}),
                new JadeVoiceInfo("h_scene30_2a_z", "" , "It worked! hedgehog饲养员，快出来吧！", "", "",new String[]{"2","","joy",""}),
                new JadeVoiceInfo("h_scene30_3_hedgehog", "" , "谢谢你们救了我。Thanks for saving me!", "", "",new String[]{"2","","李思琪",""}),
                new JadeVoiceInfo("h_scene30_6_bigh", "" , "你知道，hippo，把冠军马藏在哪里吗？", "", "",new String[]{"2","","周明",""}),
                new JadeVoiceInfo("h_scene30_7_hedgehog", "" , "嗯，我知道，我带你们过去！Follow me!", "", "",new String[]{"2","","李思琪",""}),
        };
    }

}
