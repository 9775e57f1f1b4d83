package com.obmebex.ai.obteno.game.i.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Declares its entries only in the constructor, so each new instance builds the whole table again.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Only fills the inherited data array. The word clips sit in the shared /audio/voice/dialogue/
     * folder. now.mp3 is the same path that the i_dialogue2_game1_now entry points to, so
     * replacing that file changes both dialogues.
     */
    public VoiceInfo() {

        // Every entry holds an id, a second field, the display text, an empty fourth field, a
        // category and a four-slot string array whose first and last slots are empty. The second
        // field is empty for story lines and for the sentence response, an mp3 path for each word
        // response, and a name pattern for the game prompts. In step 2, p1[name]p2 puts p1 where
        // awesome! comes before the ____ blank. Step 3's [name]p1 starts with the name, just as
        // its text starts with the blank.
        data = new JadeVoiceInfo[] { 
        		
        		// 1.can i play now
                new JadeVoiceInfo(
                        "i_dialogue3_1_yangyang",
                        "",
                        "Can I play now?",
                        "",
                        "story",
                        new String[] {
                                "",
                                "1",
                                "adam",
                                "" }),
                
                // 1.我可以玩了吗？
                new JadeVoiceInfo(
                        "i_dialogue3_1a_yangyang",
                        "",
                        "我可以玩了吗？",
                        "",
                        "story",
                        new String[] {
                                "",
                                "1",
                                "adam",
                                "" }),

                // 2.awesome ____跟我一起说：can i play now
                new JadeVoiceInfo(
                        "i_dialogue3_2_yangyang",
                        "p1[name]p2",
                        "awesome！____ 跟我一起说: Can I play now?",
                        "",
                        "game",
                        new String[] {
                                "",
                                "1",
                                "adam",
                                "" }),
                
                // 3.伴读，____跟我一起说：can i play now
                new JadeVoiceInfo(
                        "i_dialogue3_3_yangyang",
                        "[name]p1",
                        "____ 跟我一起说: Can I play now?",
                        "",
                        "game",
                        new String[] {
                                "",
                                "1",
                                "adam",
                                "" }),
                
                // 4.yes it's your turn
                new JadeVoiceInfo(
                        "i_dialogue3_4_chicken",
                        "",
                        "Yes, it's your turn.",
                        "",
                        "story",
                        new String[] {
                                "",
                                "1",
                                "dora",
                                "" }),
                
                // 4.吵吵，是的，轮到你了
                new JadeVoiceInfo(
                        "i_dialogue3_4a_chicken",
                        "",
                        "是的，轮到你了。",
                        "",
                        "story",
                        new String[] {
                                "",
                                "1",
                                "dora",
                                "" }),
                
                // 5.羊羊，你学会了吗？
                new JadeVoiceInfo(
                        "i_dialogue3_5_yangyang",
                        "",
                        "你学会了吗？当你在排队玩，但是不知道是不是轮到你的时候，你可以问：",
                        "",
                        "story",
                        new String[] {
                                "",
                                "1",
                                "adam",
                                "" }),
                
                // 5.can i play now
                new JadeVoiceInfo(
                        "i_dialogue3_5a_yangyang",
                        "",
                        "Can I play now? 我可以玩了吗？",
                        "",
                        "story",
                        new String[] {
                                "",
                                "2",
                                "adam",
                                "" }),
                
                
                new JadeVoiceInfo(
                        "i_dialogue3_game1_can",
                        "/audio/voice/dialogue/can.mp3",
                        "can 能",
                        "",
                        "response",
                        new String[] {
                                "",
                                "8",
                                "adam",
                                "" }),
                
                new JadeVoiceInfo(
                        "i_dialogue3_game1_i",
                        "/audio/voice/dialogue/i.mp3",
                        "I 我",
                        "",
                        "response",
                        new String[] {
                                "",
                                "16",
                                "adam",
                                "" }),
                
                new JadeVoiceInfo(
                        "i_dialogue3_game1_play",
                        "/audio/voice/dialogue/play.mp3",
                        "play 玩",
                        "",
                        "response",
                        new String[] {
                                "",
                                "6",
                                "adam",
                                "" }),
                
                new JadeVoiceInfo(
                        "i_dialogue3_game1_now",
                        "/audio/voice/dialogue/now.mp3",
                        "now 现在",
                        "",
                        "response",
                        new String[] {
                                "",
                                "2",
                                "adam",
                                "" }),
                
                new JadeVoiceInfo(
                        "i_dialogue3_game1_sentence",
                        "",
                        "Can I play now? 我可以玩了吗？",
                        "",
                        "response",
                        new String[] {
                                "",
                                "2",
                                "adam",
                                "" })

        };
    }
}
