/*
 * Lists the voice lines for review game 309 as JadeVoiceInfo entries. Each entry holds a key, the
 * spoken text, a fifth field that is empty, hint or response, and a trailing five-string array.
 */
package com.obmebex.ai.obteno.game.review.game309;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Five bracketed entries, <game1> through <game5>, speak level one to level five. Of
        // these, only <game1> carries a note in the array's second string, saying the line is said
        // before every level. The first array string is 0 for the two letter lines and empty for
        // the rest. The hint line alone sets [name]p1 and has a ____ blank in its text. Lines
        // ending in _all or _complete, and the bracketed lines, use 合音 as the third string.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("u_game309_0a_all", "", "U, unstoppable, 不会停的。/uuu/ unstoppable", "", "", new String[]{"0", "", "合音", "", "U"}),
                new JadeVoiceInfo("u_game309_0b_yangyang", "", "unstoppable 的第一个字母是 U", "", "", new String[]{"0", "", "owen", "", "U"}),
                new JadeVoiceInfo("u_game309_1_yangyang", "", "我们一起来把，unstoppable，小精灵抓住。Let's catch the unstoppable spirit.", "", "", new String[]{"", "", "owen", "", "U"}),
                new JadeVoiceInfo("u_game309_2_yangyang", "", "像这样，点一点，放一个三角小路障，unstoppable，小精灵就走不过去了。当我们用小路障把它团团围住，unstoppable，小精灵就被抓住了！", "", "", new String[]{"", "", "owen", "", "U"}),
                new JadeVoiceInfo("u_game309_3_yangyang", "[name]p1", "____ 点一点放下小路障，把 unstoppable，小精灵围起来抓住！Let’s trap the unstoppable spirit!", "", "hint", new String[]{"", "", "owen", "", "U"}),
                new JadeVoiceInfo("u_game309_4_yangyang", "", "congratulations！你通关了！超厉害哦！", "", "", new String[]{"", "", "owen", "", "U"}),
                new JadeVoiceInfo("u_game309_5_yangyang", "", "sorry，unstoppable，小精灵跑了！", "", "", new String[]{"", "", "owen", "", "U"}),
                new JadeVoiceInfo("u_game309_game1_complete", "", "抓住了 unstoppable，小精灵！", "", "response", new String[]{"", "", "合音", "", "U"}),
                new JadeVoiceInfo("<unstoppable_en>", "", "unstoppable", "", "response", new String[]{"", "", "合音", "", "U"}),
                new JadeVoiceInfo("<game1>", "", "level one", "", "response", new String[]{"", "每一关开始之前说", "合音", "", "U"}),
                new JadeVoiceInfo("<game2>", "", "level two", "", "response", new String[]{"", "", "合音", "", "U"}),
                new JadeVoiceInfo("<game3>", "", "level three", "", "response", new String[]{"", "", "合音", "", "U"}),
                new JadeVoiceInfo("<game4>", "", "level four", "", "response", new String[]{"", "", "合音", "", "U"}),
                new JadeVoiceInfo("<game5>", "", "level five", "", "response", new String[]{"", "", "合音", "", "U"}),
        };
    }
}
