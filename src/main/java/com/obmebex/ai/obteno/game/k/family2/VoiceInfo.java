/*
 * Voice table for a climbing match game: the constructor fills the inherited data array with 22
 * JadeVoiceInfo rows, each identified by its first argument. Four numbered narration prompts come
 * first. Twelve single-word rows and six wrong-answer rows follow, and all eighteen of those keys
 * are wrapped in angle brackets.
 */
package com.obmebex.ai.obteno.game.k.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and also builds JadeVoiceInfo rows, so an instance of this subclass
 * carries the table in data while each row is a plain JadeVoiceInfo.
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The four k_family2 rows share one trailing array, with "1" in its first slot, and leave
        // the fifth argument empty. Every angle-bracket row instead uses "response" as its fifth
        // argument, leaves the array's first slot empty and puts 合音 in its third slot. The six
        // <wrong_...> rows are the same kind of row as the word rows and differ only in key and
        // text.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("k_family2_1_yangyang", "", "我们一起来玩个登山的对战游戏吧。Let’s play a game！", "", "", new String[] {"1", "", "ethan", "" }),
                new JadeVoiceInfo("k_family2_2_yangyang", "", "look，中间圆形的按钮上有图案，离我最近的是，kite，像这样，按一按旁边的，kite，按钮，就可以帮我爬上去了。", "", "", new String[] {"1", "", "ethan", "" }),
                new JadeVoiceInfo("k_family2_3_yangyang", "", "你按对的越快，我就爬的越快哦。help me climb up.", "", "", new String[] {"1", "", "ethan", "" }),
                new JadeVoiceInfo("k_family2_4_yangyang", "", "你跟爸爸妈妈来比一比，看看谁能让我最快爬到山顶吧。Let’s play！", "", "", new String[] {"1", "", "ethan", "" }),
                new JadeVoiceInfo("<korea_en>", "", "korea", "", "response", new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("<kite_en>", "", "kite", "", "response", new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("<k>", "", "k", "", "response", new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("<jaguar_en>", "", "jaguar", "", "response", new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("<kindergarten_en>", "", "kindergarten", "", "response", new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("<key_en>", "", "key", "", "response", new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("<jellyfish_en>", "", "jellyfish", "", "response", new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("<iguana_en>", "", "iguana", "", "response", new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("<igloo_en>", "", "igloo", "", "response", new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("<honey_en>", "", "honey", "", "response", new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("<grass_en>", "", "grass", "", "response", new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("<five_en>", "", "five", "", "response", new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] {"", "", "合音", "" }),
        };
    }
}
