/*
 * Builds a fixed table of named audio entries and stores it in the inherited data field when an
 * instance is constructed. The constructor calls two private builders, each returning a freshly
 * allocated array of base-class entries, and passes them to ArrayUtils.concatArrays as the first
 * and second parts. Nothing is loaded or played here; the class only fills in the table, and all
 * later handling of it happens through JadeEffectInfo. Each entry takes six constructor arguments:
 * a key, a kind string, a path, a one-letter group, a tag and a one-element String array.
 */
package com.obmebex.ai.obteno.game.ui.gallery.vocabulary;

import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.util.ArrayUtils;

/*
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Runs the implicit no-argument JadeEffectInfo constructor first, then replaces data with the
     * combined table. Each new EffectInfo builds every entry again, so two instances never share
     * entry objects created here. The entries are plain JadeEffectInfo objects made through the
     * six-argument constructor, not EffectInfo objects, so building them never calls this
     * constructor again.
     */
    public EffectInfo() {
        // The two arrays go into concatArrays in the order first list, then second list. Any
        // change to the grouping must keep that order for the f-group numbered entries at the end
        // of the first list to stay next to the g-group numbered entries at the start of the
        // second. For example, fsmall_effect_6 is the last entry of the first list, and
        // gbig_effect_2 is the first entry of the second.
        data = ArrayUtils.concatArrays(new JadeEffectInfo[][]{
                buildFirstEffects(),
                buildSecondEffects()
        });
    }

    /**
     * Returns a new array on every call, holding the general entries and then the alphabet entries
     * for groups a through f. The order is: five ungrouped entries, then per-word groups from
     * africa to mushroom, then letter entries such as abig_start and asmall_start from a to m,
     * then the numbered effect entries up to the f group. Entries are not sorted within the list;
     * for example, the abig entries come after mushroom.
     */
    private JadeEffectInfo[] buildFirstEffects() {
        // Only shine_1 and click use the SOUND kind; every other entry uses MUSIC. Only bgm_v1_280
        // has a non-empty path argument, and its tag is BGM. From africa onward the fourth
        // argument is the key's first letter, so africa_appear is in group a and mushroom_start is
        // in group m. The lazy_loading tag appears only on the word entries from africa through
        // axe. Word groups use the suffixes _appear, _end, _idle and _start, but not every word
        // has all four: ant has no _start, arrow has no _idle and boat has no _end.
        return new JadeEffectInfo[]{
                new JadeEffectInfo("egg_break", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("egg_shake", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("shine_1", "SOUND", "", "", "", new String[]{""}),
                new JadeEffectInfo("bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3", "", "BGM", new String[]{""}),
                new JadeEffectInfo("click", "SOUND", "", "", "点击单词卡", new String[]{""}),
                new JadeEffectInfo("africa_appear", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("africa_end", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("africa_idle", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("africa_start", "MUSIC", "", "a", "lazy_loading", new String[]{""}),

                new JadeEffectInfo("alligator_appear", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("alligator_end", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("alligator_idle", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("alligator_start", "MUSIC", "", "a", "lazy_loading", new String[]{""}),

                new JadeEffectInfo("angry_appear", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("angry_end", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("angry_idle", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("angry_start", "MUSIC", "", "a", "lazy_loading", new String[]{""}),

                new JadeEffectInfo("ant_appear", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("ant_end", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("ant_idle", "MUSIC", "", "a", "lazy_loading", new String[]{""}),

                new JadeEffectInfo("apple_appear", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("apple_end", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("apple_idle", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("apple_start", "MUSIC", "", "a", "lazy_loading", new String[]{""}),

                new JadeEffectInfo("arrow_appear", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("arrow_end", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("arrow_start", "MUSIC", "", "a", "lazy_loading", new String[]{""}),

                new JadeEffectInfo("axe_appear", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("axe_end", "MUSIC", "", "a", "lazy_loading", new String[]{""}),
                new JadeEffectInfo("axe_start", "MUSIC", "", "a", "lazy_loading", new String[]{""}),

                new JadeEffectInfo("ball_appear", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("ball_end", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("ball_idle", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("ball_start", "MUSIC", "", "b", "", new String[]{""}),

                new JadeEffectInfo("beach_appear", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("beach_end", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("beach_idle", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("beach_start", "MUSIC", "", "b", "", new String[]{""}),

                new JadeEffectInfo("bear_appear", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("bear_end", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("bear_idle", "MUSIC", "", "b", "", new String[]{""}),

                new JadeEffectInfo("bee_appear", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("bee_end", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("bee_idle", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("bee_start", "MUSIC", "", "b", "", new String[]{""}),

                new JadeEffectInfo("blue_appear", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("blue_end", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("blue_idle", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("blue_start", "MUSIC", "", "b", "", new String[]{""}),

                new JadeEffectInfo("boat_appear", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("boat_idle", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("boat_start", "MUSIC", "", "b", "", new String[]{""}),

                new JadeEffectInfo("brazil_appear", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("brazil_end", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("brazil_idle", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("brazil_start", "MUSIC", "", "b", "", new String[]{""}),

                new JadeEffectInfo("butter_beer_appear", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("butter_beer_end", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("butter_beer_idle", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("butter_beer_start", "MUSIC", "", "b", "", new String[]{""}),

                new JadeEffectInfo("butterfly_appear", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("butterfly_end", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("butterfly_idle", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("butterfly_start", "MUSIC", "", "b", "", new String[]{""}),

                new JadeEffectInfo("camera_appear", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("camera_end", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("camera_idle", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("camera_start", "MUSIC", "", "c", "", new String[]{""}),

                new JadeEffectInfo("canada_appear", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("canada_end", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("canada_idle", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("canada_start", "MUSIC", "", "c", "", new String[]{""}),

                new JadeEffectInfo("candle_appear", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("candle_end", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("candle_idle", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("candle_start", "MUSIC", "", "c", "", new String[]{""}),

                new JadeEffectInfo("car_appear", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("car_end", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("car_idle", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("car_start", "MUSIC", "", "c", "", new String[]{""}),

                new JadeEffectInfo("cat_appear", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("cat_end", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("cat_idle", "MUSIC", "", "c", "", new String[]{""}),

                new JadeEffectInfo("clock_appear", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("clock_end", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("clock_idle", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("clock_start", "MUSIC", "", "c", "", new String[]{""}),

                new JadeEffectInfo("cook_appear", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("cook_end", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("cook_idle", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("cook_start", "MUSIC", "", "c", "", new String[]{""}),

                new JadeEffectInfo("cry_appear", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("cry_end", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("cry_idle", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("cry_start", "MUSIC", "", "c", "", new String[]{""}),

                new JadeEffectInfo("crystal_appear", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("crystal_end", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("crystal_idle", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("crystal_start", "MUSIC", "", "c", "", new String[]{""}),

                new JadeEffectInfo("cut_appear", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("cut_end", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("cut_idle", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("cut_start", "MUSIC", "", "c", "", new String[]{""}),

                new JadeEffectInfo("dark_appear", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("dark_end", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("dark_idle", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("dark_start", "MUSIC", "", "d", "", new String[]{""}),

                new JadeEffectInfo("denmark_appear", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("denmark_end", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("denmark_idle", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("denmark_start", "MUSIC", "", "d", "", new String[]{""}),

                new JadeEffectInfo("diamond_appear", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("diamond_end", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("diamond_idle", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("diamond_start", "MUSIC", "", "d", "", new String[]{""}),

                new JadeEffectInfo("disguise_appear", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("disguise_end", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("disguise_idle", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("disguise_start", "MUSIC", "", "d", "", new String[]{""}),

                new JadeEffectInfo("dog_appear", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("dog_end", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("dog_idle", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("dog_start", "MUSIC", "", "d", "", new String[]{""}),

                new JadeEffectInfo("door_appear", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("door_end", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("door_idle", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("door_start", "MUSIC", "", "d", "", new String[]{""}),

                new JadeEffectInfo("duck_appear", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("duck_end", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("duck_idle", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("duck_start", "MUSIC", "", "d", "", new String[]{""}),

                new JadeEffectInfo("edinburgh_appear", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("edinburgh_end", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("edinburgh_idle", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("edinburgh_start", "MUSIC", "", "e", "", new String[]{""}),

                new JadeEffectInfo("egg_appear", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("egg_end", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("egg_idle", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("egg_start", "MUSIC", "", "e", "", new String[]{""}),

                new JadeEffectInfo("eggplant_appear", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("eggplant_end", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("eggplant_idle", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("eggplant_start", "MUSIC", "", "e", "", new String[]{""}),

                new JadeEffectInfo("elephant_appear", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("elephant_end", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("elephant_idle", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("elephant_start", "MUSIC", "", "e", "", new String[]{""}),

                new JadeEffectInfo("elevator_appear", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("elevator_end", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("elevator_idle", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("elevator_start", "MUSIC", "", "e", "", new String[]{""}),

                new JadeEffectInfo("elf_appear", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("elf_end", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("elf_idle", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("elf_start", "MUSIC", "", "e", "", new String[]{""}),

                new JadeEffectInfo("energy_appear", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("energy_end", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("energy_idle", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("energy_start", "MUSIC", "", "e", "", new String[]{""}),

                new JadeEffectInfo("fake_appear", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("fake_end", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("fake_idle", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("fake_start", "MUSIC", "", "f", "", new String[]{""}),

                new JadeEffectInfo("ferry_appear", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("ferry_end", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("ferry_idle", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("ferry_start", "MUSIC", "", "f", "", new String[]{""}),

                new JadeEffectInfo("fire_appear", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("fire_end", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("fire_idle", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("fire_start", "MUSIC", "", "f", "", new String[]{""}),

                new JadeEffectInfo("five_appear", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("five_end", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("five_idle", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("five_start", "MUSIC", "", "f", "", new String[]{""}),

                new JadeEffectInfo("fox_appear", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("fox_end", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("fox_idle", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("fox_start", "MUSIC", "", "f", "", new String[]{""}),

                new JadeEffectInfo("france_appear", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("france_end", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("france_idle", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("france_start", "MUSIC", "", "f", "", new String[]{""}),

                new JadeEffectInfo("frog_appear", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("frog_end", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("frog_idle", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("frog_start", "MUSIC", "", "f", "", new String[]{""}),

                new JadeEffectInfo("garden_appear", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("garden_end", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("garden_idle", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("garden_start", "MUSIC", "", "g", "", new String[]{""}),

                new JadeEffectInfo("garlic_appear", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("garlic_end", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("garlic_start", "MUSIC", "", "g", "", new String[]{""}),

                new JadeEffectInfo("goat_appear", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("goat_end", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("goat_idle", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("goat_start", "MUSIC", "", "g", "", new String[]{""}),

                new JadeEffectInfo("golden_appear", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("golden_end", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("golden_start", "MUSIC", "", "g", "", new String[]{""}),

                new JadeEffectInfo("grapes_appear", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("grapes_end", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("grapes_idle", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("grapes_start", "MUSIC", "", "g", "", new String[]{""}),

                new JadeEffectInfo("grass_appear", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("grass_end", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("grass_idle", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("grass_start", "MUSIC", "", "g", "", new String[]{""}),

                new JadeEffectInfo("greece_appear", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("greece_end", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("greece_start", "MUSIC", "", "g", "", new String[]{""}),

                new JadeEffectInfo("green_appear", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("green_end", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("green_idle", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("green_start", "MUSIC", "", "g", "", new String[]{""}),

                new JadeEffectInfo("hedgdhog_appear", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("hedgdhog_end", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("hedgdhog_idle", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("hedgdhog_start", "MUSIC", "", "h", "", new String[]{""}),

                new JadeEffectInfo("hippo_appear", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("hippo_end", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("hippo_idle", "MUSIC", "", "h", "", new String[]{""}),

                new JadeEffectInfo("honey_appear", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("honey_end", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("honey_idle", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("honey_start", "MUSIC", "", "h", "", new String[]{""}),

                new JadeEffectInfo("honeydew_melon_appear", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("honeydew_melon_end", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("honeydew_melon_idle", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("honeydew_melon_start", "MUSIC", "", "h", "", new String[]{""}),

                new JadeEffectInfo("horse_appear", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("horse_end", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("horse_idle", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("horse_start", "MUSIC", "", "h", "", new String[]{""}),

                new JadeEffectInfo("hungary_appear", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("hungary_end", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("hungary_idle", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("hungary_start", "MUSIC", "", "h", "", new String[]{""}),

                new JadeEffectInfo("igloo_appear", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("igloo_end", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("igloo_idle", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("igloo_start", "MUSIC", "", "i", "", new String[]{""}),

                new JadeEffectInfo("iguana_appear", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("iguana_end", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("iguana_idle", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("iguana_start", "MUSIC", "", "i", "", new String[]{""}),

                new JadeEffectInfo("india_appear", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("india_end", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("india_start", "MUSIC", "", "i", "", new String[]{""}),

                new JadeEffectInfo("inn_appear", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("inn_end", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("inn_idle", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("inn_start", "MUSIC", "", "i", "", new String[]{""}),

                new JadeEffectInfo("insect_appear", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("insect_end", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("insect_idle", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("insect_start", "MUSIC", "", "i", "", new String[]{""}),

                new JadeEffectInfo("inside_appear", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("inside_end", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("inside_start", "MUSIC", "", "i", "", new String[]{""}),

                new JadeEffectInfo("itchy_appear", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("itchy_end", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("itchy_start", "MUSIC", "", "i", "", new String[]{""}),

                new JadeEffectInfo("jaguar_appear", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jaguar_end", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jaguar_idle", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jaguar_start", "MUSIC", "", "j", "", new String[]{""}),

                new JadeEffectInfo("jam_appear", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jam_end", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jam_idle", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jam_start", "MUSIC", "", "j", "", new String[]{""}),

                new JadeEffectInfo("japan_appear", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("japan_end", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("japan_idle", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("japan_start", "MUSIC", "", "j", "", new String[]{""}),

                new JadeEffectInfo("jasmine_appear", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jasmine_idle", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jasmine_end", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jasmine_start", "MUSIC", "", "j", "", new String[]{""}),

                new JadeEffectInfo("jelly_appear", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jelly_end", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jelly_idle", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jelly_start", "MUSIC", "", "j", "", new String[]{""}),

                new JadeEffectInfo("jellyfish_appear", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jellyfish_end", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jellyfish_idle", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jellyfish_start", "MUSIC", "", "j", "", new String[]{""}),

                new JadeEffectInfo("jewelry_appear", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jewelry_end", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jewelry_idle", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jewelry_start", "MUSIC", "", "j", "", new String[]{""}),

                new JadeEffectInfo("jump_appear", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jump_end", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jump_idle", "MUSIC", "", "j", "", new String[]{""}),

                new JadeEffectInfo("key_appear", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("key_end", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("key_idle", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("key_start", "MUSIC", "", "k", "", new String[]{""}),

                new JadeEffectInfo("kimchi_appear", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("kimchi_end", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("kimchi_start", "MUSIC", "", "k", "", new String[]{""}),

                new JadeEffectInfo("kindergarten_appear", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("kindergarten_end", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("kindergarten_idle", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("kindergarten_start", "MUSIC", "", "k", "", new String[]{""}),

                new JadeEffectInfo("kite_appear", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("kite_end", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("kite_idle", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("kite_start", "MUSIC", "", "k", "", new String[]{""}),

                new JadeEffectInfo("kiwi_appear", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("kiwi_end", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("kiwi_idle", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("kiwi_start", "MUSIC", "", "k", "", new String[]{""}),

                new JadeEffectInfo("koala_appear", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("koala_end", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("koala_idle", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("koala_start", "MUSIC", "", "k", "", new String[]{""}),

                new JadeEffectInfo("korea_appear", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("korea_end", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("korea_idle", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("korea_start", "MUSIC", "", "k", "", new String[]{""}),

                new JadeEffectInfo("lake_appear", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lake_end", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lake_idle", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lake_start", "MUSIC", "", "l", "", new String[]{""}),

                new JadeEffectInfo("lazy_appear", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lazy_end", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lazy_idle", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lazy_start", "MUSIC", "", "l", "", new String[]{""}),

                new JadeEffectInfo("left_appear", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("left_end", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("left_idle", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("left_start", "MUSIC", "", "l", "", new String[]{""}),

                new JadeEffectInfo("library_appear", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("library_end", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("library_idle", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("library_start", "MUSIC", "", "l", "", new String[]{""}),

                new JadeEffectInfo("lion_appear", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lion_end", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lion_idle", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lion_start", "MUSIC", "", "l", "", new String[]{""}),

                new JadeEffectInfo("lobster_appear", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lobster_end", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lobster_idle", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lobster_start", "MUSIC", "", "l", "", new String[]{""}),

                new JadeEffectInfo("lollipop_appear", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lollipop_end", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lollipop_start", "MUSIC", "", "l", "", new String[]{""}),

                new JadeEffectInfo("luxembourg_appear", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("luxembourg_end", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("luxembourg_idle", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("luxembourg_start", "MUSIC", "", "l", "", new String[]{""}),

                new JadeEffectInfo("map_appear", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("map_end", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("map_idle", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("map_start", "MUSIC", "", "m", "", new String[]{""}),

                new JadeEffectInfo("mask_appear", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mask_end", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mask_start", "MUSIC", "", "m", "", new String[]{""}),

                new JadeEffectInfo("maze_appear", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("maze_end", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("maze_idle", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("maze_start", "MUSIC", "", "m", "", new String[]{""}),

                new JadeEffectInfo("mexico_appear", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mexico_end", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mexico_idle", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mexico_start", "MUSIC", "", "m", "", new String[]{""}),

                new JadeEffectInfo("mirror_appear", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mirror_end", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mirror_idle", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mirror_start", "MUSIC", "", "m", "", new String[]{""}),

                new JadeEffectInfo("monkey_appear", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("monkey_end", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("monkey_idle", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("monkey_start", "MUSIC", "", "m", "", new String[]{""}),

                new JadeEffectInfo("mountain_appear", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mountain_idle", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mountain_start", "MUSIC", "", "m", "", new String[]{""}),

                new JadeEffectInfo("mouse_appear", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mouse_end", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mouse_idle", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mouse_start", "MUSIC", "", "m", "", new String[]{""}),

                new JadeEffectInfo("mushroom_appear", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mushroom_end", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mushroom_start", "MUSIC", "", "m", "", new String[]{""}),

                new JadeEffectInfo("abig_appear", "MUSIC", "", "a", "", new String[]{""}),
                new JadeEffectInfo("abig_end", "MUSIC", "", "a", "", new String[]{""}),
                new JadeEffectInfo("abig_start", "MUSIC", "", "a", "", new String[]{""}),

                new JadeEffectInfo("asmall_start", "MUSIC", "", "a", "", new String[]{""}),

                new JadeEffectInfo("bbig_start", "MUSIC", "", "b", "", new String[]{""}),

                new JadeEffectInfo("bsmall_start", "MUSIC", "", "b", "", new String[]{""}),

                new JadeEffectInfo("cbig_start", "MUSIC", "", "c", "", new String[]{""}),

                new JadeEffectInfo("dbig_start", "MUSIC", "", "d", "", new String[]{""}),

                new JadeEffectInfo("dsmall_start", "MUSIC", "", "d", "", new String[]{""}),

                new JadeEffectInfo("ebig_start", "MUSIC", "", "e", "", new String[]{""}),

                new JadeEffectInfo("esmall_start", "MUSIC", "", "e", "", new String[]{""}),

                new JadeEffectInfo("fbig_start", "MUSIC", "", "f", "", new String[]{""}),

                new JadeEffectInfo("fsmall_start", "MUSIC", "", "f", "", new String[]{""}),

                new JadeEffectInfo("gbig_start", "MUSIC", "", "g", "", new String[]{""}),

                new JadeEffectInfo("gsmall_start", "MUSIC", "", "g", "", new String[]{""}),

                new JadeEffectInfo("hbig_start", "MUSIC", "", "h", "", new String[]{""}),

                new JadeEffectInfo("hsmall_start", "MUSIC", "", "h", "", new String[]{""}),

                new JadeEffectInfo("ibig_start", "MUSIC", "", "i", "", new String[]{""}),

                new JadeEffectInfo("ismall_start", "MUSIC", "", "i", "", new String[]{""}),

                new JadeEffectInfo("jbig_start", "MUSIC", "", "j", "", new String[]{""}),

                new JadeEffectInfo("jsmall_start", "MUSIC", "", "j", "", new String[]{""}),

                new JadeEffectInfo("kbig_start", "MUSIC", "", "k", "", new String[]{""}),

                new JadeEffectInfo("ksmall_start", "MUSIC", "", "k", "", new String[]{""}),

                new JadeEffectInfo("lbig_start", "MUSIC", "", "l", "", new String[]{""}),

                new JadeEffectInfo("lsmall_start", "MUSIC", "", "l", "", new String[]{""}),

                new JadeEffectInfo("mbig_start", "MUSIC", "", "m", "", new String[]{""}),

                new JadeEffectInfo("msmall_start", "MUSIC", "", "m", "", new String[]{""}),


                new JadeEffectInfo("abig_effect_4", "MUSIC", "", "a", "", new String[]{""}),
                new JadeEffectInfo("abig_effect_5", "MUSIC", "", "a", "", new String[]{""}),

                new JadeEffectInfo("asmall_effect_3", "MUSIC", "", "a", "", new String[]{""}),
                new JadeEffectInfo("asmall_effect_4", "MUSIC", "", "a", "", new String[]{""}),

                new JadeEffectInfo("bbig_effect_4", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("bbig_effect_5", "MUSIC", "", "b", "", new String[]{""}),

                new JadeEffectInfo("bsmall_effect_2", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("bsmall_effect_3", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("bsmall_effect_4", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("bsmall_effect_5", "MUSIC", "", "b", "", new String[]{""}),
                new JadeEffectInfo("bsmall_effect_6", "MUSIC", "", "b", "", new String[]{""}),

                new JadeEffectInfo("csmall_effect_2", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("csmall_effect_3", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("csmall_effect_4", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("csmall_effect_5", "MUSIC", "", "c", "", new String[]{""}),

                new JadeEffectInfo("cbig_effect_2", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("cbig_effect_3", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("cbig_effect_4", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("cbig_effect_5", "MUSIC", "", "c", "", new String[]{""}),
                new JadeEffectInfo("cbig_effect_6", "MUSIC", "", "c", "", new String[]{""}),

                new JadeEffectInfo("dbig_effect_4", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("dbig_effect_5", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("dbig_effect_6", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("dbig_effect_7", "MUSIC", "", "d", "", new String[]{""}),

                new JadeEffectInfo("dsmall_effect_2", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("dsmall_effect_3", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("dsmall_effect_4", "MUSIC", "", "d", "", new String[]{""}),
                new JadeEffectInfo("dsmall_effect_5", "MUSIC", "", "d", "", new String[]{""}),

                new JadeEffectInfo("ebig_effect_2", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("ebig_effect_3", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("ebig_effect_4", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("ebig_effect_5", "MUSIC", "", "e", "", new String[]{""}),

                new JadeEffectInfo("esmall_effect_2", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("esmall_effect_3", "MUSIC", "", "e", "", new String[]{""}),
                new JadeEffectInfo("esmall_effect_4", "MUSIC", "", "e", "", new String[]{""}),

                new JadeEffectInfo("fbig_effect_2", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("fbig_effect_3", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("fbig_effect_4", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("fbig_effect_5", "MUSIC", "", "f", "", new String[]{""}),

                new JadeEffectInfo("fsmall_effect_3", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("fsmall_effect_4", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("fsmall_effect_5", "MUSIC", "", "f", "", new String[]{""}),
                new JadeEffectInfo("fsmall_effect_6", "MUSIC", "", "f", "", new String[]{""}),
        };
    }

    /**
     * Returns a new array holding the rest of the numbered effect entries, for the g through m
     * groups, in the same six-argument form as the first list. Its entries are added after the
     * first list's entries in the combined data. New numbered entries for groups g to m belong
     * here to keep the groups together in order. Numbering inside a group need not be continuous
     * or start at 1; for example, the lsmall group lists 2, 3, 5 and 6.
     */
    private JadeEffectInfo[] buildSecondEffects() {
        // Every entry here uses the MUSIC kind, an empty path, an empty tag and a one-element
        // array holding an empty string. The fourth argument again equals the key's first letter:
        // gbig_effect_2 is in group g and msmall_effect_6 is in group m. The trailing comma after
        // the last element is legal in a Java array initializer and adds no extra element.
        return new JadeEffectInfo[]{
                new JadeEffectInfo("gbig_effect_2", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("gbig_effect_3", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("gbig_effect_4", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("gbig_effect_5", "MUSIC", "", "g", "", new String[]{""}),

                new JadeEffectInfo("gsmall_effect_3", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("gsmall_effect_4", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("gsmall_effect_5", "MUSIC", "", "g", "", new String[]{""}),
                new JadeEffectInfo("gsmall_effect_6", "MUSIC", "", "g", "", new String[]{""}),

                new JadeEffectInfo("hbig_effect_2", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("hbig_effect_3", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("hbig_effect_4", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("hbig_effect_5", "MUSIC", "", "h", "", new String[]{""}),

                new JadeEffectInfo("hsmall_effect_2", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("hsmall_effect_3", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("hsmall_effect_4", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("hsmall_effect_5", "MUSIC", "", "h", "", new String[]{""}),
                new JadeEffectInfo("hsmall_effect_6", "MUSIC", "", "h", "", new String[]{""}),

                new JadeEffectInfo("ibig_effect_2", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("ibig_effect_3", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("ibig_effect_4", "MUSIC", "", "i", "", new String[]{""}),

                new JadeEffectInfo("ismall_effect_2", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("ismall_effect_3", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("ismall_effect_4", "MUSIC", "", "i", "", new String[]{""}),
                new JadeEffectInfo("ismall_effect_5", "MUSIC", "", "i", "", new String[]{""}),

                new JadeEffectInfo("jbig_effect_2", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jbig_effect_3", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jbig_effect_4", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jbig_effect_5", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jbig_effect_6", "MUSIC", "", "j", "", new String[]{""}),

                new JadeEffectInfo("jsmall_effect_2", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jsmall_effect_3", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jsmall_effect_4", "MUSIC", "", "j", "", new String[]{""}),
                new JadeEffectInfo("jsmall_effect_5", "MUSIC", "", "j", "", new String[]{""}),

                new JadeEffectInfo("kbig_effect_2", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("kbig_effect_3", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("kbig_effect_4", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("kbig_effect_5", "MUSIC", "", "k", "", new String[]{""}),

                new JadeEffectInfo("ksmall_effect_2", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("ksmall_effect_3", "MUSIC", "", "k", "", new String[]{""}),
                new JadeEffectInfo("ksmall_effect_4", "MUSIC", "", "k", "", new String[]{""}),

                new JadeEffectInfo("lbig_effect_2", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lbig_effect_3", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lbig_effect_4", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lbig_effect_5", "MUSIC", "", "l", "", new String[]{""}),

                new JadeEffectInfo("lsmall_effect_2", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lsmall_effect_3", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lsmall_effect_5", "MUSIC", "", "l", "", new String[]{""}),
                new JadeEffectInfo("lsmall_effect_6", "MUSIC", "", "l", "", new String[]{""}),

                new JadeEffectInfo("mbig_effect_2", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mbig_effect_3", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mbig_effect_4", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mbig_effect_5", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("mbig_effect_6", "MUSIC", "", "m", "", new String[]{""}),

                new JadeEffectInfo("msmall_effect_2", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("msmall_effect_3", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("msmall_effect_4", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("msmall_effect_5", "MUSIC", "", "m", "", new String[]{""}),
                new JadeEffectInfo("msmall_effect_6", "MUSIC", "", "m", "", new String[]{""}),

        };
    }

}
