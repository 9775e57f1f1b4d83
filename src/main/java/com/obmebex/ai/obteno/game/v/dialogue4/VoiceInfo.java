/*
 * Builds the voice clip table for this lesson. Each entry gives a clip id, then a second field
 * that is empty, a [name] template or an audio path, then the spoken text, an empty field, a
 * category of story, game or response, and a four-slot array with a speaker tag in its third slot.
 * The entries with ids ending 5, 5a and 6 are the ones VDialogue4World sets as its closing audios.
 */
package com.obmebex.ai.obteno.game.v.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Ids ending _chicken carry dora in the speaker slot, and all others carry adam. Both game
        // entries have a [name] marker in the second field and a ____ gap in the text; for
        // example, p1[name]p2 sits beside text starting you got it! ____. The single-word response
        // entries point at paths under /audio/voice/dialogue/, and the dialogue5 table uses the
        // same paths for it, is and the. The sentence entry has no path.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_dialogue4_1_yangyang", "", "It is near the chair.", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue4_1a_yangyang", "", "它在椅子旁边。", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue4_2_yangyang", "p1[name]p2", "you got it! ____跟我说，It is near the chair.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue4_3_yangyang", "[name]p1", "____跟我说，It is near the chair.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue4_4_chicken", "", "Where is the bag?", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("v_dialogue4_4a_chicken", "", "包在哪里？", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("v_dialogue4_5_yangyang", "", "你学会了吗？当别人在找东西，你看到它就在椅子旁边时，可以说：", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue4_5a_yangyang", "", "It is near the chair. 它在椅子旁边。", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue4_6_yangyang", "", "这里的 near 表示在旁边，在椅子旁边 near the chair，还可以换成，在门旁边 near the door，可以说 It is near the door. 它在门旁边。", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue4_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue4_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue4_game1_near", "/audio/voice/dialogue/near.mp3", "near  靠近", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue4_game1_the", "/audio/voice/dialogue/the.mp3", "the", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue4_game1_chair", "/audio/voice/dialogue/chair.mp3", "chair  椅子", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue4_game1_sentence", "", "It is near the chair. 它在椅子旁边。", "", "response", new String[]{"", "", "adam", ""}),
        };
    }
}
