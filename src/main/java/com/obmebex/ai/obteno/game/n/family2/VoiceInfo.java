/*
 * Defines the n.family2 game's voice lines in the inherited data array: three intro lines keyed
 * n_family2_<n>_yangyang, then short responses keyed in angle brackets. The intro lines carry "1"
 * in the first slot of their String array and an empty fifth argument, while every response leaves
 * that slot empty and uses "response" as the fifth argument with the 合音 speaker tag.
 */
package com.obmebex.ai.obteno.game.n.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音配置信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The second intro line states the game rule: press the matching button when the purple line
     * crosses a picture, and press twice for two joined pictures.
     */
    public VoiceInfo() {
        // The angle-bracket keys are <n>, ten word prompts ending in _en, and six <wrong_...>
        // entries with short miss phrases such as "oops" and "nope"; <mirror_en> also appears in
        // m.scene9's VoiceInfo with the same text.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("n_family2_1_yangyang", "", "来跟爸爸妈妈一起玩个拼手速的对战游戏吧。Let's play a game!", "", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("n_family2_2_yangyang", "", "这是比赛的机器，要在这条紫色的线，正好划过图案的时候，像这样，按一按对应的按钮，就能得分。如果是连着的两张图片，就要按两下哦。", "", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("n_family2_3_yangyang", "", "来跟爸爸妈妈比一比，谁的反应更快吧。Let's play!", "", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("<n>", "", "n", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<norway_en>", "", "norway", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<nail_en>", "", "nail", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<mirror_en>", "", "mirror", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<mouse_en>", "", "mouse", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<lollipop_en>", "", "lollipop", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<lion_en>", "", "lion", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<koala_en>", "", "koala", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<kimchi_en>", "", "kimchi", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<jellyfish_en>", "", "jellyfish", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<jam_en>", "", "jam", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""})
        };
    }

}
