/*
 * Fills the inherited data array with this game's voice entries: story and hint lines keyed
 * s_game285_..., and short response clips keyed in angle brackets. The double braces form an
 * instance initializer, so each new VoiceInfo sets data itself at construction.
 */
package com.obmebex.ai.obteno.game.review.game285;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {{
    // Each entry gives a key, a transcript and a five-item string array; the bracketed keys share
    // stems with the ss_seed_$ and wrong_..._$ names the game world plays, and s_game285_4, _5 and
    // _6 are the hint, times-up and closing voices it names.
    data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("s_game285_0a_all", "", "S, seeds, 种子。/sss/ seeds", "", "", new String[] { "0", "", "合音", "", "S" } ),
            new JadeVoiceInfo("s_game285_0b_yangyang", "", "seeds 的第一个字母是 S", "", "", new String[] { "0", "", "adam", "", "S" } ),
            new JadeVoiceInfo("s_game285_2_yangyang", "", "我们一起来用，seeds，种子来种花吧。Let’s plant!", "", "", new String[] { "", "", "adam", "", "S" } ),
            new JadeVoiceInfo("s_game285_3_yangyang", "", "look，这些是种子，seeds. 找准时机，像这样点一点，把种子，seed，种到花盆里。还有些不是种子，seeds，不能种哦。", "", "", new String[] { "", "", "adam", "", "S" } ),
            new JadeVoiceInfo("s_game285_4_yangyang", "[name]p1", "____ 找准时机点一点，把，seeds，种到花盆里。Let’s plant some seeds.", "", "hint", new String[] { "", "", "adam", "", "S"} ),
            new JadeVoiceInfo("s_game285_5_yangyang", "", "time’s up！", "", "story", new String[] { "", "", "adam", "", "S"} ),
            new JadeVoiceInfo("s_game285_6_yangyang", "", "look，pretty，plants！", "", "story", new String[] { "", "", "adam", "", "S"} ),
            new JadeVoiceInfo("<ss_seed>", "", "/ss/seed", "", "response", new String[] { "", "", "合音", "", "S" } ),
            new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "", "合音", "", "S" } ),
            new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音", "", "S" } ),
            new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] { "", "", "合音", "", "S" } ),
            new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] { "", "", "合音", "", "S" } ),
            new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] { "", "", "合音", "", "S" } ),
    };
}}
