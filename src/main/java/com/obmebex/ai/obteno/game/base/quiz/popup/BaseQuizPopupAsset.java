/*
 * Resolves asset paths and asset descriptors for quiz popup games: question images, voice and word
 * audio, Spine card animations, sentence backgrounds, fonts and sound effects. The four
 * getTypeNImage methods each return one image path per call, taken from a ShuffleBag stored in a
 * single map that all four types share. Each bag is built once, on the first request for a name,
 * from the matching loadTypeNImages list. That list uses the type's special table for reserved
 * names and loadImagePaths for every other name. The constructor seeds RandomUtil, creates the bag
 * map and then calls the subclass's loadPopupAssets, and preloading is handed to the subclass's
 * getPopupAssetInfos.
 */
package com.obmebex.ai.obteno.game.base.quiz.popup;

import com.obmebex.ai.obteno.game.base.BaseAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.text.FontInfo;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.obteno.text.PluralWords;

/**
 * 测验弹窗游戏资源
 */
public abstract class BaseQuizPopupAsset extends BaseAsset {
    // 小游戏弹窗资源路径
    public static final String QUIZ_SHARED_PATH = "aiphonics/quiz/shared";

    // 游戏1特殊图片
    public static final Map<String, List<String>> SPECIAL_TYPE_1_IMAGES = Map.of(
            "beach", List.of("type_1_beach_1", "type_1_beach_2", "beach_3", "type_1_beach_4", "beach_5"),
            "fake", List.of("type_1_fake_1", "type_1_fake_2", "fake_3"),
            "fake_wrong", List.of("type_1_fake_wrong_1", "type_1_fake_wrong_2")
    );

    // 游戏2的特殊图片
    public static final Map<String, List<String>> SPECIAL_TYPE_2_IMAGES = Map.of(
            "beach", List.of("type_2_beach_1", "type_2_beach_2", "beach_3", "type_2_beach_4", "beach_5"),
            "fake", List.of("type_2_fake_1", "type_2_fake_2", "fake_3")
    );

    // 游戏3的特殊图片
    public static final Map<String, List<String>> SPECIAL_TYPE_3_IMAGES = Map.of(
            "beach", List.of("type_3_beach_1", "type_3_beach_2", "beach_3", "type_3_beach_4", "beach_5"),
            "fake", List.of("type_3_fake_1", "type_3_fake_2", "fake_3")
    );

    // 游戏4的特殊图片
    public static final Map<String, List<String>> SPECIAL_TYPE_4_IMAGES = Map.of(
            "beach", List.of("type_4_beach_1", "type_4_beach_2", "beach_3", "type_4_beach_4", "beach_5"),
            "fake", List.of("type_4_fake_1", "type_4_fake_2", "fake_3")
    );

    /**
     * One bag per image name, created lazily and kept for the asset's lifetime. It is keyed by
     * name only, not by quiz type, so whichever getTypeNImage call first asks for a name fixes the
     * variant list for that name across all four types: getType1Image("beach") followed by
     * getType4Image("beach") makes the second call draw type-1 beach paths.
     */
    private final Map<String, ShuffleBag<String>> shuffleBags;

    public BaseQuizPopupAsset(JadeGame<?, ?> game) {
        super(game);

        // A start time of 0 leaves RandomUtil's seed untouched; any other value seeds it with the
        // game's start time.
        if (game.getStartTime() != 0) {
            RandomUtil.setSeed(game.getStartTime());
        }

        // Must exist before loadPopupAssets runs, because a subclass loader that requests images
        // goes through the getTypeNImage methods, which read this map.
        this.shuffleBags = new HashMap<>();

        // Runs inside this constructor, so it executes before the subclass's own field
        // initializers and constructor body; an implementation cannot rely on subclass fields
        // being set yet.
        this.loadPopupAssets(game);
    }

    /**
     * 获得类型4游戏中的题目图片
     *
     * @param name
     *            图片名称，不包括扩展名
     * @return 其中一个变体的路径
     */
    public String getType4Image(String name) {
        ShuffleBag<String> shuffleBag;
        // The first request for a name builds its bag from loadType4Images; later requests of any
        // type reuse the stored bag.
        if (shuffleBags.containsKey(name)) {
            shuffleBag = shuffleBags.get(name);
        } else {
            shuffleBag = new ShuffleBag<>(loadType4Images(name));
            shuffleBags.put(name, shuffleBag);
        }
        // Each call draws the next path from the stored bag, so repeated calls with one name can
        // return different variants.
        return shuffleBag.next();
    }

    /**
     * 获得类型4游戏中的题目图片的所有变体
     *
     * @param name
     *            图片名称，不包括扩展名
     * @return 该图片所有变体的路径，比如返回image_air_1.png等
     */
    public List<String> loadType4Images(String name) {
        // beach和fake使用专用图片
        if (name.equals("beach") || name.equals("fake")) {
            // Only beach and fake reach this line, and both are keys of the type-4 table, so the
            // lookup never returns null. A null name has already thrown a NullPointerException at
            // name.equals.
            List<String> beachImages = SPECIAL_TYPE_4_IMAGES.get(name);

            List<String> result = new ArrayList<>();
            for (int i = 0; i < beachImages.size(); i++) {
                // For beach this yields, in table order,
                // aiphonics/quiz/shared/image_type_4_beach_1.png, image_type_4_beach_2.png,
                // image_beach_3.png, image_type_4_beach_4.png and image_beach_5.png. The
                // unprefixed third and fifth files are the same ones the other three type tables
                // use.
                result.add(QUIZ_SHARED_PATH + "/image_" + beachImages.get(i) + ".png");
            }
            return result;
        }
        // Every other name, including fake_wrong for this type, falls back to the shared
        // variant-count table.
        return this.loadImagePaths(name);
    }

    /**
     * 获得类型1游戏中的题目图片
     *
     * @param name
     *            图片名称，不包括扩展名
     * @return 其中一个变体的路径
     */
    public String getType1Image(String name) {
        ShuffleBag<String> shuffleBag;
        // Shares the bag map with the other types, so a name first requested through another type
        // keeps that type's list here.
        if (shuffleBags.containsKey(name)) {
            shuffleBag = shuffleBags.get(name);
        } else {
            shuffleBag = new ShuffleBag<>(loadType1Images(name));
            shuffleBags.put(name, shuffleBag);
        }
        return shuffleBag.next();
    }

    /**
     * 获得类型1游戏中的题目图片的所有变体
     *
     * @param name
     *            图片名称，不包括扩展名
     * @return 该图片所有变体的路径，比如返回image_air_1.png等
     */
    public List<String> loadType1Images(String name) {
        // beach、fake和fake_wrong使用专用图片
        if (name.equals("beach") || name.equals("fake") || name.equals("fake_wrong")) {
            // The three names tested above are exactly this table's keys, and fake_wrong is
            // reserved only for type 1. Its two stems give image_type_1_fake_wrong_1.png and
            // image_type_1_fake_wrong_2.png.
            List<String> beachImages = SPECIAL_TYPE_1_IMAGES.get(name);

            List<String> result = new ArrayList<>();
            for (int i = 0; i < beachImages.size(); i++) {
                result.add(QUIZ_SHARED_PATH + "/image_" + beachImages.get(i) + ".png");
            }
            return result;
        }
        return this.loadImagePaths(name);
    }

    /**
     * 获得类型2游戏中的题目图片
     *
     * @param name
     *            图片名称，不包括扩展名
     * @return 其中一个变体的路径
     */
    public String getType2Image(String name) {
        ShuffleBag<String> shuffleBag;
        // Same lazy creation as the other types; the bag for a name is reused whichever type built
        // it.
        if (shuffleBags.containsKey(name)) {
            shuffleBag = shuffleBags.get(name);
        } else {
            shuffleBag = new ShuffleBag<>(loadType2Images(name));
            shuffleBags.put(name, shuffleBag);
        }
        return shuffleBag.next();
    }

    /**
     * 获得类型2游戏中的题目图片的所有变体
     *
     * @param name
     *            图片名称，不包括扩展名
     * @return 该图片所有变体的路径，比如返回image_air_1.png等
     */
    public List<String> loadType2Images(String name) {
        // beach和fake使用专用图片
        if (name.equals("beach") || name.equals("fake")) {
            // Reached only for beach or fake, both keys of the type-2 table; the list gets five or
            // three paths respectively.
            List<String> beachImages = SPECIAL_TYPE_2_IMAGES.get(name);

            List<String> result = new ArrayList<>();
            for (int i = 0; i < beachImages.size(); i++) {
                result.add(QUIZ_SHARED_PATH + "/image_" + beachImages.get(i) + ".png");
            }
            return result;
        }
        return this.loadImagePaths(name);
    }

    /**
     * 获得类型3游戏中的题目图片
     *
     * @param name
     *            图片名称，不包括扩展名
     * @return 其中一个变体的路径
     */
    public String getType3Image(String name) {
        ShuffleBag<String> shuffleBag;
        // Same lazy creation as the other types; the bag for a name is reused whichever type built
        // it.
        if (shuffleBags.containsKey(name)) {
            shuffleBag = shuffleBags.get(name);
        } else {
            shuffleBag = new ShuffleBag<>(loadType3Images(name));
            shuffleBags.put(name, shuffleBag);
        }
        return shuffleBag.next();
    }

    /**
     * 获得类型3游戏中的题目图片的所有变体
     *
     * @param name
     *            图片名称，不包括扩展名
     * @return 该图片所有变体的路径，比如返回image_air_1.png等
     */
    public List<String> loadType3Images(String name) {
        // beach和fake使用专用图片
        if (name.equals("beach") || name.equals("fake")) {
            // Reached only for beach or fake, both keys of the type-3 table; the list gets five or
            // three paths respectively.
            List<String> beachImages = SPECIAL_TYPE_3_IMAGES.get(name);

            List<String> result = new ArrayList<>();
            for (int i = 0; i < beachImages.size(); i++) {
                result.add(QUIZ_SHARED_PATH + "/image_" + beachImages.get(i) + ".png");
            }
            return result;
        }
        return this.loadImagePaths(name);
    }

    /**
     * 获得图片的所有变体，变体数量按图片名称预先定义
     *
     * @param name
     *            图片名称，不包括扩展名
     * @return 该图片所有变体的路径，比如返回image_air_1.png等
     */
    public List<String> loadImagePaths(String name) {
        // Collects bare stems first. The loop at the end adds the shared folder, the image_ prefix
        // and the .png extension to each stem.
        List<String> imageNames = new ArrayList<>();

        // Switching on a null name throws NullPointerException. Unlisted names fall to the default
        // branch, and no check is made that any file exists.
        switch (name) {
            // 5个变体
            case "lollipop":
            case "jewelry":
            case "axe":
            case "car":
            case "inn":
            case "duck":
            case "five":
            case "frog":
            case "goat":
            case "lake":
            case "mask":
            case "angry":
            case "jelly":
            case "mouse":
            case "library":
            case "alligator":
            case "space_city":
                // For example, duck gives stems duck_1 through duck_5.
                imageNames.addAll(List.of(name + "_1", name + "_2", name + "_3", name + "_4", name + "_5"));
                break;

            // 同一图片重复3次
            case "edinburgh":
            case "jasmine":
            case "teacher":
            case "umbrella":
            case "camera":
            case "canada":
            case "energy":
            case "france":
            case "garden":
            case "golden":
            case "grapes":
            case "greece":
            case "origami":
            case "orlando":
            case "iguana":
            case "inside":
            case "question":
            case "kimchi":
            case "mexico":
            case "mirror":
            case "needle":
            case "norway":
            case "omelet":
            case "orange":
            case "paddle":
            case "spacesuit":
            case "quebec":
            case "quiver":
            case "rocket":
            case "russia":
            case "temple":
            case "turkey":
            case "turtle":
            case "vacuum":
            case "warsaw":
            case "yogurt":
            case "zambia":
            case "honeydew_melon":
            case "zigzag":
            case "zombie":
            case "reindeer":
            case "popcorn":
            case "solar_panel":
            case "eggplant":
            case "elevator":
            case "ox":
            case "ant":
            case "bee":
            case "box":
            case "bug":
            case "cat":
            case "cry":
            case "egg":
            case "fix":
            case "hug":
            case "jam":
            case "map":
            case "mug":
            case "nap":
            case "net":
            case "nip":
            case "nod":
            case "peg":
            case "pen":
            case "rat":
            case "rip":
            case "rug":
            case "run":
            case "sad":
            case "six":
            case "sub":
            case "sun":
            case "tag":
            case "tea":
            case "top":
            case "van":
            case "vet":
            case "wax":
            case "web":
            case "wet":
            case "yak":
            case "yap":
            case "yes":
            case "zag":
            case "zip":
            case "zoo":
            case "blue":
            case "dark":
            case "fire":
            case "jinx":
            case "jump":
            case "kiwi":
            case "left":
            case "maze":
            case "nail":
            case "quiz":
            case "rope":
            case "rose":
            case "soup":
            case "tent":
            case "time":
            case "ugly":
            case "vine":
            case "wind":
            case "wing":
            case "yoga":
            case "yolk":
            case "yoyo":
            case "apple":
            case "clock":
            case "ferry":
            case "igloo":
            case "japan":
            case "korea":
            case "nurse":
            case "panda":
            case "piano":
            case "quick":
            case "quiet":
            case "robot":
            case "seeds":
            case "t_rex":
            case "tiger":
            case "uncle":
            case "upset":
            case "viper":
            case "virus":
            case "water":
            case "whale":
            case "wheel":
            case "witch":
            case "yacht":
            case "yucky":
            case "yummy":
            case "zebra":
            case "vaccine":
            case "disguise":
            case "vietnam":
            case "village":
            case "luxembourg":
            case "zeppelin":
            case "quarter":
            case "portugal":
            case "underground":
            case "mushroom":
            case "railway":
            case "wedding":
            case "vegetable":
            case "denmark":
            case "unstoppable":
            case "kindergarten":
            case "jellyfish":
            case "watermelon":
            case "upside_down":
                // Three identical stems with no numeric suffix: apple gives
                // aiphonics/quiz/shared/image_apple.png three times, so the bag built from it
                // holds that one file three times.
                imageNames.addAll(List.of(name + "", name + "", name + ""));
                break;

            // 6个变体
            case "butter_beer":
            case "monkey":
            case "spaceship":
            case "mountain":
            case "elf":
            case "key":
            case "butterfly":
            case "boat":
            case "cook":
            case "kite":
            case "horse":
            case "koala":
            case "diamond":
                // For example, boat gives stems boat_1 through boat_6.
                imageNames.addAll(List.of(name + "_1", name + "_2", name + "_3", name + "_4", name + "_5", name + "_6"));
                break;

            // 4个变体
            case "octopus":
            case "candle":
            case "garlic":
            case "insect":
            case "jaguar":
            case "outside":
            case "hedgehog":
            case "potato":
            case "penguin":
            case "elephant":
            case "cut":
            case "dog":
            case "fox":
            case "nun":
            case "nut":
            case "pan":
            case "ball":
            case "door":
            case "lazy":
            case "lion":
            case "star":
            case "arrow":
            case "green":
            case "happy":
            case "hippo":
            case "honey":
            case "otter":
            case "pizza":
            case "quail":
            case "queen":
            case "seven":
            case "sleep":
            case "lobster":
            case "necklace":
            case "crystal":
                // For example, lion gives stems lion_1 through lion_4.
                imageNames.addAll(List.of(name + "_1", name + "_2", name + "_3", name + "_4"));
                break;

            // 8个变体
            case "bear":
                // Gives stems bear_1 through bear_8.
                imageNames.addAll(List.of(name + "_1", name + "_2", name + "_3", name + "_4", name + "_5", name + "_6", name + "_7", name + "_8"));
                break;

            // 11个变体
            case "grass":
                // Gives stems grass_1 through grass_11, the largest variant set in the table.
                List<String> rawList = List.of(name + "_1", name + "_2", name + "_3", name + "_4", name + "_5", name + "_6",
                        name + "_7", name + "_8", name + "_9", name + "_10", name + "_11");
                imageNames.addAll(rawList);
                break;

            // 默认只有1个变体
            default:
                // An unlisted name such as xyz yields the single path
                // aiphonics/quiz/shared/image_xyz_1.png.
                imageNames.add(name + "_1");
                break;

        }

        // Stems are converted in switch order, so the duplicates and ordering produced above carry
        // through unchanged.
        List<String> result = new ArrayList<>();

        for (int i = 0; i < imageNames.size(); i++) {
            result.add(QUIZ_SHARED_PATH + "/image_" + imageNames.get(i) + ".png");
        }
        return result;
    }

    /**
     * 音频地址
     */
    public String getDialogueVoicePath(String name) {
        // The name is appended as given, so any extension must already be part of it. The other
        // voice getters below follow the same rule except where noted.
        return "aiphonics/audio/voice/dialogue/" + name;
    }
    public String getQuizSentenceVoicePath(String name) {
        return "aiphonics/audio/voice/quiz_sentence/" + name;
    }
    public String getObtenoVoicePath(String name) {
        return "aiphonics/audio/voice/obteno/" + name;
    }
    public String getLetterVoicePath(String name) {
        return "aiphonics/audio/voice/letter/" + name;
    }
    public String getObtenoTripleVoicePath(String name) {
        // Repeats the name three times with no separator: b gives
        // aiphonics/audio/voice/obteno/bbb.
        return "aiphonics/audio/voice/obteno/" + name + name + name;
    }

    public String getPictureVoicePath(String name) {
        // Unlike the voice getters, uses the quiz shared folder and adds a _picture.mp3 suffix:
        // apple gives aiphonics/quiz/shared/apple_picture.mp3.
        return QUIZ_SHARED_PATH + "/" + name + "_picture.mp3";
    }

    public String getPictureAudioPath(String name) {
        // Names that PluralWords reports as decodable use the word voice folder with the
        // pluralized form. All other names produce exactly what getPictureVoicePath returns.
        if (PluralWords.isDecodable(name))
        {
            return "aiphonics/audio/voice/word/" + PluralWords.pluralize(name);
        } else {
            return QUIZ_SHARED_PATH + "/" + name + "_picture.mp3";
        }
    }

    public String getWordVoicePath(String name) {
        return "aiphonics/audio/voice/word/" + name;
    }
    public String getObtenoWordVoicePath(String word) {
        // Computed before the switch but used only by the default branch. An empty word throws
        // StringIndexOutOfBoundsException here, even for the special cases.
        String letter = word.substring(0, 1);
        switch (word) {
            // fox2 points to the xx_-prefixed fox file, and this path includes the .mp3 extension.
            case "fox2":
                return "aiphonics/audio/voice/obteno_word/xx_fox_1.mp3";
            case "fix":
            case "box":
            case "wax":
            case "six":
            case "jinx":
            case "t_rex":
                // These words use an xx_ prefix instead of their doubled first letter: six gives
                // aiphonics/audio/voice/obteno_word/xx_six_1.mp3.
                return "aiphonics/audio/voice/obteno_word/xx_" + word + "_1.mp3";
            default:
                // Doubles the first letter and adds no extension: cat gives
                // aiphonics/audio/voice/obteno_word/cc_cat.
                return "aiphonics/audio/voice/obteno_word/" + letter + letter + "_" + word;
        }

    }
    public String getWordAudioPath(String name) {
        return "aiphonics/audio/voice/word/" + name;
    }

    public JadeAssetInfo getQuizMonsterInfo() {
        // Spine descriptor whose key is the file name without its extension; the two trailing
        // arguments are empty here and in the card descriptors below.
        return new JadeAssetInfo("quiz_monster_1", "SPINE", "aiphonics/quiz/shared/quiz_monster_1.skel3", "", "");
    }

    public JadeAssetInfo getQuizCard1Info(String name) {
        // Key and path are both built from the name: star gives the key quiz_card_1_star and the
        // path aiphonics/quiz/shared/quiz_card_1_star.skel3. Nothing checks that the file exists.
        return new JadeAssetInfo("quiz_card_1_" + name, "SPINE", "aiphonics/quiz/shared/quiz_card_1_" + name + ".skel3", "", "");
    }

    public JadeAssetInfo getQuizCard1BaseInfo() {
        return new JadeAssetInfo("quiz_card_1_base", "SPINE", "aiphonics/quiz/shared/quiz_card_1_base.skel3", "", "");
    }

    public JadeAssetInfo getQuizCard2Info(String name) {
        return new JadeAssetInfo("quiz_card_2_" + name, "SPINE", "aiphonics/quiz/shared/quiz_card_2_" + name + ".skel3", "", "");
    }

    public JadeAssetInfo getQuizCard2BaseInfo() {
        return new JadeAssetInfo("quiz_card_2_base", "SPINE", "aiphonics/quiz/shared/quiz_card_2_base.skel3", "", "");
    }

    public JadeAssetInfo getQuizCard3Info(String name) {
        return new JadeAssetInfo("quiz_card_3_" + name, "SPINE", "aiphonics/quiz/shared/quiz_card_3_" + name + ".skel3", "", "");
    }

    public JadeAssetInfo getQuizCard4Info(String name) {
        return new JadeAssetInfo("quiz_card_4_" + name, "SPINE", "aiphonics/quiz/shared/quiz_card_4_" + name + ".skel3", "", "");
    }

    protected List<JadeAssetInfo> getSentenceBgAssets() {
        // Uses the three-argument JadeAssetInfo constructor, unlike the Spine entries, and is
        // protected so subclasses can add these to their own asset lists.
        List<JadeAssetInfo> assets = new ArrayList<>();
        assets.add(new JadeAssetInfo("sentence_bg_normal", "IMAGE", "aiphonics/quiz/shared/sentence_bg_normal.png"));
        assets.add(new JadeAssetInfo("sentence_bg_hot", "IMAGE", "aiphonics/quiz/shared/sentence_bg_hot.png"));
        return assets;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        // Adds to the superclass's list in place and returns that same list, so the base effects
        // come first and the seven quiz effects follow.
        List<JadeEffectInfo> list = super.getEffectInfoList();

        // Effects are registered as either SOUND or MUSIC, and their keys are the names other code
        // uses to refer to them.
        list.add(new JadeEffectInfo("quiz_click", "SOUND", "/audio/effect/touch_down_15.mp3", ""));
        list.add(new JadeEffectInfo("stamp", "MUSIC", "/audio/effect/stamp.mp3", ""));
        list.add(new JadeEffectInfo("right_answer_30", "MUSIC", "/audio/effect/right_answer_30.mp3", ""));
        list.add(new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", ""));
        list.add(new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", ""));
        list.add(new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", ""));
        list.add(new JadeEffectInfo("touch_down_26", "SOUND", "/audio/effect/touch_down_26.mp3", "点击重来按键"));

        return list;
    }

    /**
     * 构建项目要预加载的assets
     */
    @Override
    public List<AssetEntry> getExtraPreloadItems() {
        // Preloading is handed entirely to the subclass's getPopupAssetInfos; this class adds
        // nothing of its own.
        return getPopupAssetInfos();
    }

    /**
     * Supplies the entries that getExtraPreloadItems returns for preloading.
     */
    public abstract List<AssetEntry> getPopupAssetInfos();

    /**
     * Invoked once from the constructor, after the random seed is set and the bag map is created.
     */
    protected abstract void loadPopupAssets(JadeGame<?, ?> game);

    /**
     * 获取字体资源信息
     */
    protected JadeAssetInfo getFontAssetInfo(FontInfo fontFamily) {
        // Uses the font's name as the key and its path as the source, with the trailing arguments
        // left empty.
        return new JadeAssetInfo(fontFamily.getName(), "FONT", fontFamily.getPath(), "", "");
    }

}
