/*
 * Builds the voice table for the "Do you have a pet?" lesson, one entry per spoken line. Each
 * entry carries an id, an optional second value, the shown text, a category and a speaker value.
 * The "story" entries carry the narrated dialogue, the two "game" entries hold a [name] pattern,
 * and the "response" entries split the target sentence into words. Unlike the other lessons, the
 * table has a sixth story step, which the world plays through its closing audio list.
 */
package com.obmebex.ai.obteno.game.j.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The game1 entries run do, you, have, a, pet in sentence order, each with an audio path,
        // and end with the full sentence, which has no path. Entry 6 shows the word pet swapped
        // for pen in the same sentence. Its id must stay in step with the closing list in this
        // package's world.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("j_dialogue4_1_yangyang", "", "Do you have a pet?", "", "story", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue4_1a_yangyang", "", "你有宠物吗？", "", "story", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue4_2_yangyang", "p1[name]p2", "great！____ 跟我一起说: Do you have a pet?", "", "game", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue4_3_yangyang", "[name]p1", "____ 跟我一起说：Do you have a pet?", "", "game", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue4_4_chicken", "", "Yes, I have a dog.", "", "story", "", "1", "dora", ""),
                new JadeVoiceInfo("j_dialogue4_4a_chicken", "", "是的，我有一只小狗。", "", "story", "", "1", "dora", ""),
                new JadeVoiceInfo("j_dialogue4_5_yangyang", "", "你学会了吗？当你想问别人他有没有宠物的时候，可以说：", "", "story", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue4_5a_yangyang", "", "Do you have a pet? 你有宠物吗？", "", "story", "", "2", "adam", ""),
                new JadeVoiceInfo("j_dialogue4_6_yangyang", "", "这句话里的宠物 pet，也可以换成其他的东西，比如：Do you have a pen? 你有笔吗？", "", "story", "", "1", "adam", ""),

                new JadeVoiceInfo("j_dialogue4_game1_do", "/audio/voice/dialogue/do.mp3", "do 做", "", "response", "", "6", "adam", ""),
                new JadeVoiceInfo("j_dialogue4_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", "", "16", "adam", ""),
                new JadeVoiceInfo("j_dialogue4_game1_have", "/audio/voice/dialogue/have.mp3", "have 有", "", "response", "", "2", "adam", ""),
                new JadeVoiceInfo("j_dialogue4_game1_a", "/audio/voice/dialogue/a.mp3", "a 一", "", "response", "", "4", "adam", ""),
                new JadeVoiceInfo("j_dialogue4_game1_pet", "/audio/voice/dialogue/pet.mp3", "pet 宠物", "", "response", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue4_game1_sentence", "", "Do you have a pet? 你有宠物吗？", "", "response", "", "2", "adam", ""),
        };
    }

}
