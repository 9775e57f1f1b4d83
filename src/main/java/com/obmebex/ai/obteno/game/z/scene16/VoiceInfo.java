/*
 * Holds the scene's ten voice lines in order, from the opening remarks through three tasks to a
 * closing cheer. The tasks are removing the bugs, applying the medicine and throwing away the
 * swab. Each task has a "game" line followed by a "hint" line that repeats the request, as the
 * fifth argument marks.
 */
package com.obmebex.ai.obteno.game.z.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Lines with a blank (_____) in their text carry a template as the second argument. It is
        // "[name]p1" when the blank opens the text and "p1[name]p2" when some text comes before
        // it, so the [name] slot sits where the blank does. The first three lines and the last
        // have no blank and no template. They set the first array slot to "1" or "2", while the
        // prompt lines leave it empty. The third slot holds a speaker label, and the last line
        // joins two labels with an ampersand. Some texts use non-breaking space escapes instead of
        // plain spaces.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_scene16_1_bigz", "", "还剩最后一只，zebra了。The last one!", "", "", new String[]{
                        "1",
                        "",
                        "shelly",
                        "",
                        ""
                }),
                new JadeVoiceInfo("z_scene16_2_z", "", "啊！这只 /zzz/zebra，身上有好多虫子在咬他。", "", "", new String[]{
                        "1",
                        "",
                        "joy",
                        "",
                        ""
                }),
                new JadeVoiceInfo("z_scene16_3_yangyang", "", "嗯，我们来帮它把虫子抓走吧。Let's help remove the bugs.", "", "", new String[]{
                        "1",
                        "",
                        "adam",
                        "",
                        ""
                }),
                new JadeVoiceInfo("z_scene16_4_yangyang", "[name]p1", "_____ 来用镊子，把 zebra 身上的虫子拿掉。Take the bugs off the zebra.", "", "game", new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        ""
                }),
                new JadeVoiceInfo("z_scene16_5_yangyang", "[name]p1", "_____ 用镊子把 zebra，身上的虫子都拿掉。Take all the bugs off with the tweezers.", "", "hint", new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        ""
                }),
                new JadeVoiceInfo("z_scene16_6_yangyang", "p1[name]p2", "Good job!  _____ 接下来给 zebra 被咬伤的地方，涂上药膏。Now, let's put on some\u00a0medicine.", "", "game", new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        ""
                }),
                new JadeVoiceInfo("z_scene16_7_yangyang", "[name]p1", "_____ 给 zebra 被咬伤的地方，涂上药膏。Put\u00a0the medicine\u00a0on the zebra.", "", "hint", new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        ""
                }),
                new JadeVoiceInfo("z_scene16_8_yangyang", "p1[name]p2", "用过的棉签不能乱扔哦，_____ 来把它扔到垃圾桶里。Put used swab in the trash can.", "", "game", new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        ""
                }),
                new JadeVoiceInfo("z_scene16_9_yangyang", "[name]p1", "_____ 把用过的棉签，扔进垃圾桶。Throw the used swab into the trash.", "", "hint", new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        ""
                }),
                new JadeVoiceInfo("z_scene16_10_all", "", "Great!", "", "", new String[]{
                        "2",
                        "",
                        "adam&joy",
                        "",
                        ""
                }),


        };
    }
}
