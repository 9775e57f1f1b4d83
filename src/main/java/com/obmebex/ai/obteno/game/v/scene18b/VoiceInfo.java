/*
 * Fills the inherited data array with this scene's voice lines: two bilingual prompts, one of type
 * "game" and one of type "hint", whose ids match the names passed to playEffectNamed in
 * VScene18bWorld. Six short response clips follow, each with an angle-bracket id and type
 * "response", for the viper word and the wrong-answer phrases.
 */
package com.obmebex.ai.obteno.game.v.scene18b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The array order is the game prompt, the hint and then the responses.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_scene18b_1_yangyang", "[name]p1",
                                  "_____点一点屏幕，用 axe 消灭路上的，vipers。Tap to clear all the vipers with the axe.",
                                  "", "game", new String[]{"", "", "lena", ""}),
                new JadeVoiceInfo("v_scene18b_2_yangyang", "[name]p1",
                                  "_____点击屏幕，用axe消灭路上的，vipers。Can you use the axe to clear all the vipers?",
                                  "", "hint", new String[]{"", "", "lena", ""}),

                // <viper>
                new JadeVoiceInfo("<viper_en>", "", "viper", "", "response", new String[]{"", "", "合音", ""}),
                // <oops>
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", ""}),
                // <糟糕>
                new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response", new String[]{"", "", "合音", ""}),
                // <不对哦>
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", ""}),
                // <try again>
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response",
                                  new String[]{"", "", "合音", ""}),
                // <wrong choice>
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response",
                                  new String[]{"", "", "合音", ""}),

        };
    }
}
