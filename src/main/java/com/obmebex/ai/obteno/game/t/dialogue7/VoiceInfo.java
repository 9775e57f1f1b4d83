/*
 * Lists the spoken lines of the candy dialogue. Each entry holds a voice key, a second field, the
 * shown text, a category and a four-slot array whose third slot is "adam" or "dora". The "story"
 * lines give the question "Where is the candy?", its Chinese translation, the answer and a closing
 * explanation. The two "game" lines carry a [name] placeholder in the second field and a blank in
 * the text. The "response" lines split the sentence into words, four of which point at shared mp3
 * paths under /audio/voice/dialogue/.
 */
package com.obmebex.ai.obteno.game.t.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 喇叭信息
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // The three keys that TDialogue7World assigns to finalAudios are among those below, so
        // renaming one of them means changing both places.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo( "t_dialogue7_1_yangyang", "" , "Where is the candy?" , "" , "story" , new String[] { "" ,  "" ,  "adam" , "" }) ,
                new JadeVoiceInfo( "t_dialogue7_1a_yangyang", "" , "糖果在哪里？" , "" , "story" , new String[] { "" ,  "" ,  "adam" , "" }) ,
                new JadeVoiceInfo( "t_dialogue7_2_yangyang", "p1[name]p2", "great job! ____跟我说，Where is the candy?" , "" , "game" , new String[] { "" ,  "" ,  "adam" , "" }) ,
                new JadeVoiceInfo( "t_dialogue7_3_yangyang", "[name]p1"  , "____跟我说，Where is the candy?" , "" , "game" , new String[] { "" ,  "" ,  "adam" , "" }) ,
                new JadeVoiceInfo( "t_dialogue7_4_chicken", "" , "It's over there." , "" , "story" , new String[] { "" ,  "" ,  "dora" , "" }) ,
                new JadeVoiceInfo( "t_dialogue7_4a_chicken", "" , "它在那边。" , "" , "story" , new String[] { "" ,  "" ,  "dora" , "" }) ,
                new JadeVoiceInfo( "t_dialogue7_5_yangyang", "" , "你学会了吗？当你想买糖果，但是不知道它摆在哪里的时候，可以这样问：" , "" , "story" , new String[] { "" ,  "" ,  "adam" , "" }) ,
                new JadeVoiceInfo( "t_dialogue7_5a_yangyang", "" , "Where is the candy? 糖果在哪里？" , "" , "story" , new String[] { "" ,  "" ,  "adam" , "" }) ,
                new JadeVoiceInfo( "t_dialogue7_6_yangyang", "" , "这里的糖果 candy，可以替换成其他东西，比如 饼干 cookies，可以说：Where is the cookies? 饼干在哪里？" , "" , "story" , new String[] { "" ,  "" ,  "adam" , "" }) ,
              
                new JadeVoiceInfo( "t_dialogue7_game1_where", "/audio/voice/dialogue/where.mp3", "where 哪里", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo( "t_dialogue7_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo( "t_dialogue7_game1_the", "/audio/voice/dialogue/the.mp3", "the", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo( "t_dialogue7_game1_candy", "/audio/voice/dialogue/candy.mp3", "candy  糖果", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo( "t_dialogue7_game1_sentence", "" , "Where is the candy? 糖果在哪里？" , "" , "response" , new String[] { "" ,  "" ,  "adam" , "" }) ,

        };
    }
}
