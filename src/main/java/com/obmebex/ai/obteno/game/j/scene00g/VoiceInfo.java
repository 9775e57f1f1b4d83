/*
 * Holds the voice-line table for scene00g: twelve numbered dialogue entries followed by two
 * response entries, all stored in the data array inherited from JadeVoiceInfo. Each entry gives a
 * key, an optional template, the spoken text, an empty field, a type tag and a four-string array
 * whose third element names the voice ("joy", "adam" or "合音").
 */
package com.obmebex.ai.obteno.game.j.scene00g;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Dialogue keys follow j_scene00g_<n>_<speaker>, while the response keys are wrapped in angle
 * brackets, such as "<j>".
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The table is rebuilt on each construction, and array order is the order the entries appear
     * in.
     */
    public VoiceInfo() {
        // Entries tagged "game" or "hint" (3 to 6 and 8) carry a template such as "p1[name]p2",
        // and their text has a run of underscores in the matching spot. Their first array element
        // is empty, while untagged entries use "1", "2" or "3" there.
        data = new JadeVoiceInfo[]{

            new JadeVoiceInfo("j_scene00g_1_z", "","这里有好多J精灵做好的果酱，jam! look at all these jams!","","",new String[]{"1","","joy",""}),
            new JadeVoiceInfo("j_scene00g_2_z", "","啊！这瓶，jam，的盖子上，有J精灵的魔法标记。我们来描一遍字母，再说出字母J的魔法咒语，就能看到里面的隐藏信息了。Maybe we can unlock this jar by tracing both letter J and say the magic spell!","","",new String[]{"1","","joy",""}),
            
            new JadeVoiceInfo("j_scene00g_3_yangyang", "p1[name]p2","好，_____我们先用魔法棒，描一遍字母大J, let’s trace the uppercase letter J with our wand first.","","game",new String[]{"","","adam",""}),
            new JadeVoiceInfo("j_scene00g_4_yangyang", "[name]p1","_____用魔法棒表一遍字母大J, can you use our wand to trace the uppercase letter J?","","hint",new String[]{"","","adam",""}),

            new JadeVoiceInfo("j_scene00g_5_yangyang", "p1[name]p2","well done______接下来描一遍字母小j, we can trace the lowercase letter j next!","","game",new String[]{"","加了well done，找找之前应该有读过","adam",""}),
            new JadeVoiceInfo("j_scene00g_6_yangyang", "[name]p1","______用魔法棒描一遍字母小j, can you trace the lowercase letter j with our wand?","","hint",new String[]{"","","adam",""}),
            
            new JadeVoiceInfo("j_scene00g_7_z", "","字母描好了！Good job!","","",new String[]{"2","","joy",""}),
            
            new JadeVoiceInfo("j_scene00g_8_yangyang", "p1[name]p2","我们再说出字母，J的魔法咒语，_____跟我一起说，/jjj/j","","game",new String[]{"","","adam",""}),
            
            new JadeVoiceInfo("j_scene00g_9_z", "","great！Jam，上面有字，是 /jjj/Japan，日本","","",new String[]{"3","","joy",""}),
            new JadeVoiceInfo("j_scene00g_10_z", "","J精灵会不会是去那里了呀。Maybe that’s where the J fairies are!","","",new String[]{"3","","joy",""}),
            new JadeVoiceInfo("j_scene00g_11_yangyang", "","嗯，有可能，我们去，Japan，找他们吧。","","",new String[]{"3","","adam",""}),
            new JadeVoiceInfo("j_scene00g_12_z", "","好，let’s go！","","",new String[]{"3","","joy",""}),
            
            
            
            
            // 以下为responses
            new JadeVoiceInfo("<j>", "", "j", "","responses", new String[]{"","","合音",""}),
            
            new JadeVoiceInfo("<funny_jjj>", "", "/jjj/", "","responses", new String[]{"","写字的过程放","合音",""}),
            

        };
    }

}
