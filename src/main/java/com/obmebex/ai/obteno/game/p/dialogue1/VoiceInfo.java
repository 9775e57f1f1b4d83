/*
 * Voice lines for the first dialogue, keyed by id. Story lines come in pairs, where the id with an
 * "a" suffix gives a second wording of the same step. Two "game" lines prompt a repeat of the
 * sentence, and four "response" lines cover the words it, is and red and then the full sentence.
 * The string array's third slot is "adam" for every entry except the two chicken lines, which use
 * "dora".
 */
package com.obmebex.ai.obteno.game.p.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo(){
        // In the two game entries, the ____ in the text sits where [name] sits in the second
        // argument. The response entries for single words put an mp3 path in that argument
        // instead, while the sentence entry leaves it empty.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_dialogue1_1_yangyang","","It is red.","","story",new String[]{"","","adam",""}),
                new JadeVoiceInfo("p_dialogue1_1a_yangyang","","它是红色的。","","story",new String[]{"","","adam",""}),

                new JadeVoiceInfo("p_dialogue1_2_yangyang","p1[name]p2","good job! ____跟我说，It is red.","","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("p_dialogue1_3_yangyang","[name]p1","____跟我说，It is red.","","game",new String[]{"","","adam",""}),

                new JadeVoiceInfo("p_dialogue1_4_chicken","","What color is the apple?","","story",new String[]{"","","dora",""}),
                new JadeVoiceInfo("p_dialogue1_4a_chicken","","这个苹果是什么颜色的？","","story",new String[]{"","","dora",""}),

                new JadeVoiceInfo("p_dialogue1_5_yangyang","","你学会了吗？红色就是 red.","","story",new String[]{"","","adam",""}),
                new JadeVoiceInfo("p_dialogue1_5a_yangyang","","It is red. 它是红色的。","","story",new String[]{"","","adam",""}),


                //for game
                new JadeVoiceInfo("p_dialogue1_game1_it","/audio/voice/dialogue/it.mp3","it 它","","response",new String[]{"","","adam",""}),
                new JadeVoiceInfo("p_dialogue1_game1_is","/audio/voice/dialogue/is.mp3","is 是","","response",new String[]{"","","adam",""}),
                new JadeVoiceInfo("p_dialogue1_game1_red","/audio/voice/dialogue/red.mp3","red  红色","","response",new String[]{"","","adam",""}),
                new JadeVoiceInfo("p_dialogue1_game1_sentence","","It is red. 它是红色的。","","response",new String[]{"","","adam",""})

        };
    }
}
