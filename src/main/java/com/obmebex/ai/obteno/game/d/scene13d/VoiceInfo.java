package com.obmebex.ai.obteno.game.d.scene13d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        // The fifth field groups entries as game, hint or responses, or leaves it empty for
        // cutscene lines. The first element of each array is 1 or 2 on cutscene lines and empty on
        // the rest. Ids must match the strings the world passes, or that call finds no line.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("d_scene13d_1_z", "", "这里怎么有4扇，doors？Which one should we choose?", "", "", new String[] {"1","","lena",""}),
                new JadeVoiceInfo("d_scene13d_2_yangyang", "", "这里可能需要我们找到哪一扇是正确的，door。", "", "", new String[] {"1","","victor",""}),
                new JadeVoiceInfo("d_scene13d_3_dog", "", "看！出现了一些石块，上面还有字母。", "", "", new String[] {"1","","hugo",""}),
                new JadeVoiceInfo("d_scene13d_4_yangyang", "", "这里的门都跟小d精灵有关，我们来试试按一按字母d的石块吧, let's try tapping all the letter d stones!", "", "game", new String[] {"","","victor",""}),
                new JadeVoiceInfo("d_scene13d_5_yangyang", "[name]p1", "______ 按动字母d的石块，看看会发生什么吧。can you tap all the stones with the letter d on them?", "", "game", new String[] {"","","victor",""}),
                new JadeVoiceInfo("d_scene13d_6_yangyang", "[name]p1", "_____ 来按一按所有字母D的石块。tap all the letter D stones.", "", "hint", new String[] {"","","victor",""}),
                new JadeVoiceInfo("d_scene13d_7_dog", "", "看 ！字母d的石块连成了一条路，通向了最右边的，door。", "", "", new String[] {"2","","hugo",""}),
                new JadeVoiceInfo("d_scene13d_8_yangyang", "", "那应该就是出口。That door should be the exit!", "", "", new String[] {"2","","victor",""}),
                new JadeVoiceInfo("d_scene13d_9_z", "", "太棒了！我们好厉害！", "", "", new String[] {"2","","lena",""}),
                new JadeVoiceInfo("d_scene13d_10_yangyang", "", "看！门里面出现了一张，/ddd/door，门，的能量卡片, an energy card!", "", "", new String[] {"2","","victor",""}),
                new JadeVoiceInfo("d_scene13d_11_z", "", "超级棒！door 门", "", "", new String[] {"2","","lena",""}),
                new JadeVoiceInfo("d_scene13d_12_dog", "", "我们走吧！Let's go!", "", "", new String[] {"2","","hugo",""}),
                new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[] {"","","合音",""}),
                new JadeVoiceInfo("d_scene13d_game1_last_yangyang", "", "还有最后一个d，last one", "", "responses", new String[] {"","","victor",""}),
        };
    }
}
