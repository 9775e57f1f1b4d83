/*
 * Declares the voice lines for this game. Each entry holds an id, an optional tag, the spoken
 * script mixing Chinese and English, two empty strings, an optional category (hint, story or
 * response) and a five-string array.
 */
package com.obmebex.ai.obteno.game.review.game288;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The hint entry pairs the tag [name]p1 with a script that opens with a ____ blank. The
        // array's first element is 0, 1 or empty, and its last element is S in every entry.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("s_game288_0a_all", "", "S, solar panel, 太阳能板。/sss/ solar panel", "", "", new String[]{"0", "", "合音", "", "S"}),
                new JadeVoiceInfo("s_game288_0b_yangyang", "", "solar panel 的第一个字母是 S", "", "", new String[]{"0", "", "adam", "", "S"}),
                new JadeVoiceInfo("s_game288_2_yangyang", "", "我们来给屋顶装上太阳能板，solar panels，就可以用太阳光发电了。Let’s put together the solar panels.", "", "", new String[]{"1", "", "adam", "", "S"}),
                new JadeVoiceInfo("s_game288_3_yangyang", "", "像这样，按照形状，把缺少的 solar panels，装上去。", "", "", new String[]{"1", "", "adam", "", "S"}),

                new JadeVoiceInfo("s_game288_4_yangyang", "[name]p1", "____ 来把缺少的，solar panels，装上去。choose the right solar panels.", "", "hint", new String[]{"", "", "adam", "", "S"}),
                new JadeVoiceInfo("s_game288_5_yangyang", "", "时间到了，time‘s up！", "", "story", new String[]{"", "", "adam", "", "S"}),

                new JadeVoiceInfo("<solar_panel_en>", "", "solar panel", "", "response", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("s_game288_game1_last_yangyang", "", "还缺一块 solar panel", "", "response", new String[]{"", "", "adam", "", "S"}),

                };
    }
}
