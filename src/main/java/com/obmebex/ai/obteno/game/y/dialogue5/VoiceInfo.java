/*
 * Builds the voice table for the eraser-borrowing dialogue, where each entry pairs an id with a
 * source field, display text, a category and a four-slot string array. Story entries have an empty
 * source. The two game prompts carry patterns containing [name], which their text marks with ____.
 * The word responses point at clips under /audio/voice/dialogue. Each id ending in "a" holds the
 * Chinese line for the English entry listed just before it.
 */
package com.obmebex.ai.obteno.game.y.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Keep these ids in step with YDialogue5World.finalAudios, which names the 5, 5a and 6
        // entries by id string, so renaming any of them here leaves that list naming no entry. The
        // response group gives one word of the sentence per entry with its clip, then a sentence
        // entry with no clip. The third slot of each array is "adam" for yangyang lines and "dora"
        // for chicken lines.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("y_dialogue5_1_yangyang", "","Can I borrow your eraser?", "", "story", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue5_1a_yangyang", "","我能借用你的橡皮吗？", "", "story", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue5_2_yangyang", "p1[name]p2","that's right! ____跟我说，Can I borrow your eraser?", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue5_3_yangyang", "[name]p1","____跟我说，Can I borrow your eraser?", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue5_4_chicken", "","Sure. Here you are.", "", "story", new String[]{"", "", "dora", ""}),
            new JadeVoiceInfo("y_dialogue5_4a_chicken", "","当然，给你。", "", "story", new String[]{"", "", "dora", ""}),
            new JadeVoiceInfo("y_dialogue5_5_yangyang", "","你学会了吗？当你要问其他小朋友借东西，比如借一块橡皮，可以说：", "", "story", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue5_5a_yangyang", "","Can I borrow your eraser? 我能借用你的橡皮吗？", "", "story", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue5_6_yangyang", "","这里的像皮 eraser，可以替换成其他东西，比如 铅笔 pencil，可以说：Can I borrow your pencil? 我能借用你的铅笔吗？", "", "story", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue5_game1_can", "/audio/voice/dialogue/can.mp3","can 能", "", "response", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue5_game1_i", "/audio/voice/dialogue/i.mp3","i 我", "", "response", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue5_game1_borrow", "/audio/voice/dialogue/borrow.mp3","borrow 借", "", "response", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue5_game1_your", "/audio/voice/dialogue/your.mp3","your 你的", "", "response", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue5_game1_eraser", "/audio/voice/dialogue/eraser.mp3","eraser  橡皮", "", "response", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("y_dialogue5_game1_sentence", "","Can I borrow your eraser? 我能借用你的橡皮吗？", "", "response", new String[]{"", "", "adam", ""})
        };
    }
}
