/*
 * Lists the voice lines for review game 308 as JadeVoiceInfo entries, each with a key, the spoken
 * text and a trailing five-string array.
 */
package com.obmebex.ai.obteno.game.review.game308;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The first array string is 0 for the two letter lines, 1 for the next two and empty
        // otherwise. The _all and bracketed lines use 合音 as the third string, and every fifth
        // string is U. Only the hint line sets [name]p1 and has a ____ blank in its text.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("u_game308_0a_all", "", "U, underground, 地下。/uuu/ underground", "", "", new String[]{"0", "", "合音", "", "U"}),
                new JadeVoiceInfo("u_game308_0b_yangyang", "", "underground 的第一个字母是 U", "", "", new String[]{"0", "", "owen", "", "U"}),
                new JadeVoiceInfo("u_game308_1_yangyang", "", "我们一起去 underground 地下冒险吧。Let's go on an adventure underground!", "", "", new String[]{"1", "", "owen", "", "U"}),
                new JadeVoiceInfo("u_game308_2_yangyang", "", "这是一条长长的 underground 隧道。像这样按左右按钮，帮我走到有缺口的地方，我就能跳下来，进入下面一层了。要注意别碰到这些尖刺，还有会打人的小怪物哦。拿到小火箭的泡泡，还可以一次下降两层。加油加油，Speed up！", "", "", new String[]{"1", "", "owen", "", "U"}),
                new JadeVoiceInfo("u_game308_3_yangyang", "[name]p1", "____ 按左右按钮，帮我快速下降吧。Use the buttons to help me go all the way down.", "", "hint", new String[]{"", "", "owen", "", "U"}),
                new JadeVoiceInfo("u_game308_4_yangyang", "", "yay！到底了 Underground ！", "", "story", new String[]{"", "", "owen", "", "U"}),
                new JadeVoiceInfo("<underground_en>", "", "underground", "", "response", new String[]{"", "", "合音", "", "U"}),
        };
    }
}
