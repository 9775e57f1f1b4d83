/*
 * Defines the dialogue2 lesson's voice lines as a table of JadeVoiceInfo entries, each keyed by a
 * string id. Story entries pair an English line with its Chinese counterpart. Game entries put a
 * [name] pattern in the second field and a blank in the text. Response entries point the second
 * field at shared mp3 files under /audio/voice/dialogue, present one word each, and end with the
 * full sentence. MDialogue2World refers to three of the story ids as its closing audio.
 */
package com.obmebex.ai.obteno.game.m.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // The fifth field names the group (story, game or response). The third element of the
        // trailing array names the voice: adam for most lines, dora for the chicken's reply.
        data = new JadeVoiceInfo[] {
                // Story
                new JadeVoiceInfo("m_dialogue2_1_yangyang", "", "May I pet the cat?", "", "story", new String[] {"","1","adam",""}),
                new JadeVoiceInfo("m_dialogue2_1a_yangyang", "", "我可以摸摸小猫吗？", "", "story", new String[] {"","1","adam",""}),
                new JadeVoiceInfo("m_dialogue2_2_yangyang", "p1[name]p2", "fantastic！____ 跟我一起说: May I pet the cat?", "", "game", new String[] {"","1","adam",""}),
                new JadeVoiceInfo("m_dialogue2_3_yangyang", "[name]p1", "____ 跟我一起说: May I pet the cat?", "", "game", new String[] {"","1","adam",""}),
                new JadeVoiceInfo("m_dialogue2_4_chicken", "", "Yes, gently.", "", "story", new String[] {"","1","dora",""}),//可以，要轻轻的。   
                new JadeVoiceInfo("m_dialogue2_4a_chicken", "", "可以，要轻轻的。", "", "story", new String[] {"","1","dora",""}),// 可以，要轻轻的。    
                new JadeVoiceInfo("m_dialogue2_5_yangyang", "", "你学会了吗？当你想要摸摸别人的小猫，要先问一下：", "", "story", new String[] {"","1","adam",""}), // 要先问一下
                new JadeVoiceInfo("m_dialogue2_5a_yangyang", "", "May I pet the cat? 我可以摸摸小猫吗？", "", "story", new String[] {"","2","adam",""}), // 要先问一下                    
                new JadeVoiceInfo("m_dialogue2_6_yangyang", "", "这里的小猫，cat，还可以换成小狗，dog，可以说：May I pet the dog?", "", "story", new String[] {"","1","adam",""}), // 可以替换 

                // GAME
                new JadeVoiceInfo("m_dialogue2_game1_may", "/audio/voice/dialogue/may.mp3", "may 可以", "", "response", new String[] {"","4","adam",""}),
                new JadeVoiceInfo("m_dialogue2_game1_i", "/audio/voice/dialogue/i.mp3", "I 我", "", "response", new String[] {"","16","adam",""}),
                new JadeVoiceInfo("m_dialogue2_game1_pet", "/audio/voice/dialogue/pet2.mp3", "pet 摸", "", "response", new String[] {"","1","adam",""}),
                new JadeVoiceInfo("m_dialogue2_game1_the", "/audio/voice/dialogue/the.mp3", "the", "", "response", new String[] {"","5","adam",""}),
                new JadeVoiceInfo("m_dialogue2_game1_cat", "/audio/voice/dialogue/cat.mp3", "cat 猫", "", "response", new String[] {"","1","adam",""}),
                new JadeVoiceInfo("m_dialogue2_game1_sentence", "", "May I pet the cat? 我可以摸摸小猫吗？", "", "response", new String[] {"","2","adam",""}),          
        };

    }
}
