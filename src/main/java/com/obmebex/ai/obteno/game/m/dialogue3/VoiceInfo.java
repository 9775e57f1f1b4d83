/*
 * Defines the dialogue3 lesson's voice lines as a table of JadeVoiceInfo entries, each keyed by a
 * string id. Story entries pair an English line with its Chinese counterpart. Game entries put a
 * [name] pattern in the second field and a blank in the text. Response entries point the second
 * field at shared mp3 files under /audio/voice/dialogue, present one word each (can, I, borrow,
 * your, toy), and end with the full sentence. MDialogue3World refers to three of the story ids as
 * its closing audio.
 */
package com.obmebex.ai.obteno.game.m.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // The fifth field names the group (story, game or response). The third element of the
        // trailing array names the voice: adam for most lines, dora for the chicken's reply.
        data = new JadeVoiceInfo[] {
                // Story
                new JadeVoiceInfo("m_dialogue3_1_yangyang", "", "Can I borrow your toy?", "", "story", new String[] {"","1","adam",""}),// 我可以借玩具玩吗 
                new JadeVoiceInfo("m_dialogue3_1a_yangyang", "", "我能借你的玩具玩吗？", "", "story", new String[] {"","1","adam",""}),// 我可以借玩具玩吗 
                new JadeVoiceInfo("m_dialogue3_2_yangyang", "p1[name]p2", "awesome！____ 跟我一起说: Can I borrow your toy?", "", "game", new String[] {"","1","adam",""}),
                new JadeVoiceInfo("m_dialogue3_3_yangyang", "[name]p1", "____ 跟我一起说: Can I borrow your toy?", "", "game", new String[] {"","1","adam",""}),
                new JadeVoiceInfo("m_dialogue3_4_chicken", "", "Okay, but be careful.", "", "story", new String[] {"","1","dora",""}),
                new JadeVoiceInfo("m_dialogue3_4a_chicken", "", "可以，要小心点。", "", "story", new String[] {"","1","dora",""}),
                new JadeVoiceInfo("m_dialogue3_5_yangyang", "", "你学会了吗？当你想借别人的玩具来玩的时候，要先问一下：", "", "story", new String[] {"","1","adam",""}), // 要先问一下
                new JadeVoiceInfo("m_dialogue3_5a_yangyang", "", "Can I borrow your toy? 我能借你的玩具玩吗？", "", "story", new String[] {"","2","adam",""}), // 要先问一下                    
                new JadeVoiceInfo("m_dialogue3_6_yangyang", "", "如果要借别的东西，如果是借一支笔，可以把这里的 toy，换成pen，Can I borrow your pen?", "", "story", new String[] {"","1","adam",""}), // 可以替换 

                // GAME
                new JadeVoiceInfo("m_dialogue3_game1_can", "/audio/voice/dialogue/can.mp3", "can 能", "", "response", new String[] {"","8","adam",""}),
                new JadeVoiceInfo("m_dialogue3_game1_i", "/audio/voice/dialogue/i.mp3", "I 我", "", "response", new String[] {"","16","adam",""}),
                new JadeVoiceInfo("m_dialogue3_game1_borrow", "/audio/voice/dialogue/borrow.mp3", "borrow 借", "", "response", new String[] {"","1","adam",""}),
                new JadeVoiceInfo("m_dialogue3_game1_your", "/audio/voice/dialogue/your.mp3", "your 你的", "", "response", new String[] {"","6","adam",""}),
                new JadeVoiceInfo("m_dialogue3_game1_toy", "/audio/voice/dialogue/toy.mp3", "toy 玩具", "", "response", new String[] {"","1","adam",""}),
                new JadeVoiceInfo("m_dialogue3_game1_sentence", "", "Can I borrow your toy? 我能借你的玩具玩吗？", "", "response", new String[] {"","2","adam",""}),      
        };

    }
}
