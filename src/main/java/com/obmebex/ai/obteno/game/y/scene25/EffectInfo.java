/*
 * Registers the scene's twenty sound effects by name. Each JadeEffectInfo carries a name, the kind
 * MUSIC, a file path and a note. Eight entries point at files under /audio/effect/.
 * YScene25World's createSoundNamed calls choose among these eight to make its tap and wrong-answer
 * sounds. The other twelve have an empty path and note and give only a name. The names here must
 * match the strings the world passes.
 */
package com.obmebex.ai.obteno.game.y.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Works by filling the data field inherited from JadeEffectInfo, and adds no fields or methods
 * beyond the constructor.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Builds the full table each time an instance is made, assigning a fresh array to data.
     */
    public EffectInfo() {
        // The notes say when each file plays, and the world's press and fail actions follow them.
        // Tapping any item but glassware plays touch_down_27 or touch_down_5 at random. A wrong
        // non-glass item plays one of wrong_answer_8, wrong_answer_23 or wrong_answer_5. Glassware
        // has its own tap, touch_down_metal_5, and its own shake, wrong_answer_16. select_in_15
        // has a path but no note. basket_yogurt_1 to basket_yogurt_6 follow the naming of the
        // basket slots that YScene25World builds from the score.
        data = new JadeEffectInfo[] {new JadeEffectInfo("basket_in", "MUSIC", "", ""), new JadeEffectInfo(
            "select_in_15",
            "MUSIC",
            "/audio/effect/select_in_15.mp3",
            ""), new JadeEffectInfo(
                "touch_down_27",
                "MUSIC",
                "/audio/effect/touch_down_27.mp3",
                "点击除了玻璃制品的all：随机1"), new JadeEffectInfo(
                    "touch_down_5",
                    "MUSIC",
                    "/audio/effect/touch_down_5.mp3",
                    "点击除了玻璃制品的all：随机2"), new JadeEffectInfo(
                        "wrong_answer_8",
                        "MUSIC",
                        "/audio/effect/wrong_answer_8.mp3",
                        "除了玻璃制品的all错误摇一摇：随机1"), new JadeEffectInfo(
                            "wrong_answer_23",
                            "MUSIC",
                            "/audio/effect/wrong_answer_23.mp3",
                            "除了玻璃制品的all错误摇一摇：随机2"), new JadeEffectInfo(
                                "wrong_answer_5",
                                "MUSIC",
                                "/audio/effect/wrong_answer_5.mp3",
                                "除了玻璃制品的all错误摇一摇：随机3"), new JadeEffectInfo(
                                    "touch_down_metal_5",
                                    "MUSIC",
                                    "/audio/effect/touch_down_metal_5.mp3",
                                    "点击玻璃制品"), new JadeEffectInfo(
                                        "wrong_answer_16",
                                        "MUSIC",
                                        "/audio/effect/wrong_answer_16.mp3",
                                        "玻璃制品错误摇一摇"), new JadeEffectInfo(
                                            "basket_yogurt_1",
                                            "MUSIC",
                                            "",
                                            ""), new JadeEffectInfo(
                                                "basket_yogurt_2",
                                                "MUSIC",
                                                "",
                                                ""), new JadeEffectInfo(
                                                    "basket_yogurt_3",
                                                    "MUSIC",
                                                    "",
                                                    ""), new JadeEffectInfo(
                                                        "basket_yogurt_4",
                                                        "MUSIC",
                                                        "",
                                                        ""), new JadeEffectInfo(
                                                            "basket_yogurt_5",
                                                            "MUSIC",
                                                            "",
                                                            ""), new JadeEffectInfo(
                                                                "basket_yogurt_6",
                                                                "MUSIC",
                                                                "",
                                                                ""), new JadeEffectInfo(
                                                                    "table_1_out",
                                                                    "MUSIC",
                                                                    "",
                                                                    ""), new JadeEffectInfo(
                                                                        "table_1_in",
                                                                        "MUSIC",
                                                                        "",
                                                                        ""), new JadeEffectInfo(
                                                                            "walk_in",
                                                                            "MUSIC",
                                                                            "",
                                                                            ""), new JadeEffectInfo(
                                                                                "people_action",
                                                                                "MUSIC",
                                                                                "",
                                                                                ""), new JadeEffectInfo(
                                                                                    "next",
                                                                                    "MUSIC",
                                                                                    "",
                                                                                    "")};
    }

}
