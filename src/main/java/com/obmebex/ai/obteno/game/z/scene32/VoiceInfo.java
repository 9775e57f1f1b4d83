/*
 * Voice manifest for the scene. Each entry pairs a clip key with subtitle text and a five-string
 * array of extra fields. Some entries also carry a role such as game, hint or response.
 */
package com.obmebex.ai.obteno.game.z.scene32;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音清单数据描述
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Entries 9 and 10 are the puzzle prompt and hint that defineActions plays by key. The
        // last three are response entries for the words zero, one and two, which are the only
        // digits used as targets.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_scene32_1_z", "", "这里有扇门。It's a door.",  "", "", new String[] {"1",  "",  "lena", "", ""} ),
                new JadeVoiceInfo("z_scene32_2_yangyang", "", "上面有个密码锁。A number lock.",  "", "", new String[] {"1",  "",  "marco", "", ""} ),

                new JadeVoiceInfo("z_scene32_3_bigz", "", "嗯，我们在周围找找，有没有密码的线索。",  "", "", new String[] {"1",  "",  "nora", "", ""} ),

                new JadeVoiceInfo("z_scene32_4_z", "", "这里！这里！Over here! 有些奇怪的图案。Some strange marks.",  "", "", new String[] {"1",  "",  "lena", "", ""} ),

                new JadeVoiceInfo("z_scene32_5_bigz", "", "这是 /zzz/zebra 的脚印。These are zebra's footprints.",  "", "", new String[] {"1",  "",  "nora", "", ""} ),

                new JadeVoiceInfo("z_scene32_6_yangyang", "", "啊！这可能是，zebra，给我们留的标记。",  "", "", new String[] {"1",  "",  "marco", "", ""} ),

                new JadeVoiceInfo("z_scene32_7_z", "", "脚印的数量可能就代表了数字。这4块地方的脚印数量，正好可以代表这4个密码。 The number of footprints could be the code.",  "", "", new String[] {"1",  "",  "lena", "", ""} ),


                new JadeVoiceInfo("z_scene32_8_yangyang", "", "那我们来试试，把门上的数字调成脚印的数量。如果没有脚印，那就是0，zero。",  "", "", new String[] {"1",  "",  "marco", "", ""} ),

                new JadeVoiceInfo("z_scene32_9_yangyang", "[name]p1", "_____ 点一点门上的数字，把它变成跟脚印的数量一样。Tap the numbers to match the footprints.",  "", "game", new String[] {"",  "",  "marco", "", ""} ),

                new JadeVoiceInfo("z_scene32_10_yangyang", "[name]p1", "_____ 点一点，把门上的数字和脚印对起来。Tap to match the numbers with the footprints.",  "", "hint", new String[] {"",  "",  "marco", "", ""} ),

                new JadeVoiceInfo("z_scene32_11_z", "", "Awesome! 密码对了！我们进去吧。",  "", "", new String[] {"2",  "",  "lena", "", ""} ),

                new JadeVoiceInfo("z_scene32_12_all", "", "Let's go!",  "", "", new String[] {"2",  "",  "marco&lena", "", ""} ),



                new JadeVoiceInfo("<zero_en>", "", "zero", "", "response", new String[] {"",  "",  "合音", "", ""} ),
                new JadeVoiceInfo("<1_en2>", "", "one", "", "response", new String[] {"",  "",  "合音", "", ""} ),
                new JadeVoiceInfo("<2_en2>", "", "two", "", "response", new String[] {"",  "",  "合音", "", ""} )
        };
    }
}
