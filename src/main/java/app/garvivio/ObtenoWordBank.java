/*
 * Holds the display text for letter, phonics and topic activities as public static String fields
 * that other code reads by name. The load() hook is empty, so every value is in place as soon as
 * the class is initialised. Word labels share one shape: a teaching letter, the marker 的拼读词汇, an
 * index within that letter, then ': ' and an English word. Activity titles join an action, such as
 * 认字母, 写字母 or 拼字母, to a letter or a topic. From INTRO_SPEAKER on, many fields repeat the exact
 * text of an earlier field under a stage name, and each copy is edited on its own.
 */
package app.garvivio;

/**
 * Activity titles and obteno vocabulary labels.
 * */
public class ObtenoWordBank {
  /**
   * Startup hook, called with the other tables. The texts are the fields below, set in code, so
   * there is nothing to read, as with SceneNavigator.init.
   */
  public void load() {
  }

  /**
   * No field in this class is final. Any class can reassign one, and later reads return the new
   * text. These are not compile-time constants, so other classes read the field's current value at
   * run time instead of a copy inlined when they were compiled. Fields ending in Title hold only
   * an activity or topic name. Fields ending in ObtenoWord hold a full word label.
   */
  static public String colorMatchingTitle = "颜色匹配";
  /**
   * Here is the label shape worked through on this value. The first character, B, is the letter
   * the word is filed under. The digits between 的拼读词汇 and the colon, 9, are the word's index
   * within B. Everything after the first ': ' is the word, Butterfly.
   */
  static public String butterflyObtenoWord = "B的拼读词汇9: Butterfly";
  static public String bagpipeTuneTitle = "苏格兰风笛曲";
  static public String insideObtenoWord = "I的拼读词汇6: Inside";
  static public String mirrorObtenoWord = "M的拼读词汇4: Mirror";
  static public String quiverObtenoWord = "Q的拼读词汇5: Quiver";
  static public String upsetObtenoWord = "U的拼读词汇5: Upset";
  /**
   * The letter in a title keeps the case used in the field name. This one holds Yy,
   * writeLetterBTitle holds 写字母B and writeLetterbTitle holds 写字母b. Java names are case-sensitive,
   * so callers must pick each of these fields by its exact spelling.
   */
  static public String writeLetterYyTitle = "写字母Yy";
  /**
   * COIN_GAME, coinTitle, numberDialTitle and numberTitle hold this same 认数字 text in their own
   * fields. Renaming the activity means editing all five.
   */
  static public String countNumbersTitle = "认数字";
  static public String recognizeLetterBTitle = "认字母B";
  static public String naturalObtenoFTitle = "F的自然拼读发音";

  static public String iglooObtenoWord = "I的拼读词汇7: Igloo";
  static public String mazeObtenoWord = "M的拼读词汇5: Maze";
  static public String questionObtenoWord = "Q的拼读词汇6: Question";
  static public String uglyObtenoWord = "U的拼读词汇6: Ugly";
  /**
   * Z runs 1 to 8, from Zambia to Zombie. SYMBOLS near the end repeats the Zombie label.
   */
  static public String zambiaObtenoWord = "Z的拼读词汇1: Zambia";
  /**
   * GAME_START and BLOCK_MATCHING further down hold this same 数字匹配 text.
   */
  static public String numberMatchingTitle = "数字匹配";
  static public String recognizeLetterBbTitle = "认字母Bb";

  /**
   * F runs France 1, Frog 2, Five 3, Fire 4, Fox 5, Ferry 6, Fake 7. PATH_TRACING repeats the Five
   * label.
   */
  static public String franceObtenoWord = "F的拼读词汇1: France";
  static public String recognizeLetterITitle = "认字母I";
  static public String maskObtenoWord = "M的拼读词汇6: Mask";
  static public String quarterObtenoWord = "Q的拼读词汇7: Quarter";
  static public String uncleObtenoWord = "U的拼读词汇7: Uncle";
  static public String zipperObtenoWord = "Z的拼读词汇2: Zipper";

  static public String recognizePositionTitle = "认位置";
  static public String writeLetterBTitle = "写字母B";


  static public String frogObtenoWord = "F的拼读词汇2: Frog";
  static public String recognizeLetterIiTitle = "认字母Ii";
  static public String monkeyObtenoWord = "M的拼读词汇7: Monkey";
  static public String recognizeLetterQqTitle = "认字母Qq";
  static public String recognizeLetterUTitle = "认字母U";
  static public String zeppelinObtenoWord = "Z的拼读词汇3: Zeppelin";

  static public String perceiveDistanceTitle = "感知距离";
  /**
   * This is the lower-case form. writeLetterBTitle holds the upper-case 写字母B.
   */
  static public String writeLetterbTitle = "写字母b";

  static public String fiveObtenoWord = "F的拼读词汇3: Five";
  static public String writeLetterITitle = "写字母I";
  static public String mountainObtenoWord = "M的拼读词汇8: Mountain";
  static public String spellLetterQqTitle = "拼字母Qq";
  static public String recognizeLetterUuTitle = "认字母Uu";
  static public String zooObtenoWord = "Z的拼读词汇4: Zoo";

  /**
   * Topic titles such as this one, and those that open the following groups (safety, medical,
   * nature science, history, culture, geography, environment, science), name a subject without any
   * letter. The ability titles from 反应能力 to 动手能力 follow the same form.
   */
  static public String lifeCommonSenseTitle = "生活常识";
  static public String spellLetterBTitle = "拼字母B";

  static public String fireObtenoWord = "F的拼读词汇4: Fire";
  static public String writeLetteriTitle = "写字母i";
  static public String mushroomObtenoWord = "M的拼读词汇9: Mushroom";
  static public String writeLetterQTitle = "写字母Q";
  static public String writeLetterUTitle = "写字母U";
  static public String zebraObtenoWord = "Z的拼读词汇5: Zebra";

  static public String safetyCommonSenseTitle = "安全常识";
  static public String spellLetterBbTitle = "拼字母Bb";

  static public String foxObtenoWord = "F的拼读词汇5: Fox";
  /**
   * Each of the 26 letters has one phonics-sound title of the form letter + 的自然拼读发音. They are
   * scattered through the file, not kept in alphabet order. naturalObtenoTitle holds the bare 自然拼读
   * with no letter.
   */
  static public String naturalObtenoJTitle = "J的自然拼读发音";
  static public String recognizeLetterMTitle = "认字母M";
  static public String russiaObtenoWord = "R的拼读词汇1: Russia";
  static public String naturalObtenoVTitle = "V的自然拼读发音";
  static public String zigzagObtenoWord = "Z的拼读词汇6: Zigzag";

  static public String medicalCommonSenseTitle = "医学常识";
  static public String naturalObtenoCTitle = "C的自然拼读发音";

  static public String ferryObtenoWord = "F的拼读词汇6: Ferry";
  static public String japanObtenoWord = "J的拼读词汇1: Japan";
  static public String recognizeLetterMmTitle = "认字母Mm";
  static public String roseObtenoWord = "R的拼读词汇2: Rose";
  /**
   * V runs Vietnam 1, Vegetable 2, Vet 3, Virus 4, Van 5, Viper 6, Village 7, Vine 8, Vacuum 9,
   * Vaccine 10.
   */
  static public String vegetableObtenoWord = "V的拼读词汇2: Vegetable";
  static public String zeroObtenoWord = "Z的拼读词汇7: Zero";

  static public String natureScienceTitle = "自然科学";
  static public String catObtenoWord = "C的拼读词汇1: Cat";

  static public String fakeObtenoWord = "F的拼读词汇7: Fake";
  static public String jamObtenoWord = "J的拼读词汇2: Jam";
  static public String writeLetterMTitle = "写字母M";
  static public String rocketObtenoWord = "R的拼读词汇3: Rocket";
  static public String vietnamObtenoWord = "V的拼读词汇1: Vietnam";
  static public String zombieObtenoWord = "Z的拼读词汇8: Zombie";

  static public String humanitiesHistoryTitle = "人文历史";
  static public String carObtenoWord = "C的拼读词汇2: Car";
  static public String recognizeLetterFTitle = "认字母F";

  static public String jasmineObtenoWord = "J的拼读词汇3: Jasmine";
  static public String writeLettermTitle = "写字母m";
  static public String railwayObtenoWord = "R的拼读词汇4: Railway";
  /**
   * The index 10 has two digits. If labels are sorted as plain strings, 'V的拼读词汇10' comes before
   * 'V的拼读词汇2', because the first difference is '1' against '2'. Numeric order needs the digits
   * parsed first. C and S also reach 10.
   */
  static public String vaccineObtenoWord = "V的拼读词汇10: Vaccine";
  static public String naturalObtenoZTitle = "Z的自然拼读发音";

  static public String culturalFeaturesTitle = "文化特色";

  static public String cryObtenoWord = "C的拼读词汇3: Cry";
  static public String recognizeLetterfTitle = "认字母f";
  static public String jumpObtenoWord = "J的拼读词汇4: Jump";
  static public String writeLetterMmTitle = "写字母Mm";
  static public String ropeObtenoWord = "R的拼读词汇5: Rope";
  static public String vetObtenoWord = "V的拼读词汇3: Vet";
  static public String recognizeLetterZzTitle = "认字母Zz";


  static public String geographyKnowledgeTitle = "地理知识";
  static public String cutObtenoWord = "C的拼读词汇4: Cut";
  static public String recognizeLetterFfTitle = "认字母Ff";
  static public String jellyfishObtenoWord = "J的拼读词汇5: Jellyfish";
  static public String spellLetterMTitle = "拼字母M";
  static public String reindeerObtenoWord = "R的拼读词汇6: Reindeer";
  static public String virusObtenoWord = "V的拼读词汇4: Virus";
  static public String spellLetterZzTitle = "拼字母Zz";

  static public String environmentKnowledgeTitle = "环保知识";
  static public String cookObtenoWord = "C的拼读词汇5: Cook";
  static public String writeLetterFTitle = "写字母F";


  static public String jellyObtenoWord = "J的拼读词汇6: Jelly";
  static public String naturalObtenoNTitle = "N的自然拼读发音";
  static public String runObtenoWord = "R的拼读词汇7: Run";
  static public String vanObtenoWord = "V的拼读词汇5: Van";
  static public String writeLetterZzTitle = "写字母Zz";

  static public String scienceCommonSenseTitle = "科学常识";
  static public String canadaObtenoWord = "C的拼读词汇6: Canada";
  static public String writeLetterfTitle = "写字母f";

  static public String jaguarObtenoWord = "J的拼读词汇7: Jaguar";
  static public String norwayObtenoWord = "N的拼读词汇1: Norway";
  static public String robotObtenoWord = "R的拼读词汇8: Robot";
  static public String viperObtenoWord = "V的拼读词汇6: Viper";
  static public String writeLetterZTitle = "写字母Z";

  /**
   * DEFAULT, near the end, holds this same 反应能力 text.
   */
  static public String reactionAbilityTitle = "反应能力";
  static public String cameraObtenoWord = "C的拼读词汇7: Camera";
  static public String writeLetterFfTitle = "写字母Ff";

  static public String jewelryObtenoWord = "J的拼读词汇8: Jewelry";
  static public String nailObtenoWord = "N的拼读词汇2: Nail";
  static public String naturalObtenoRTitle = "R的自然拼读发音";
  static public String villageObtenoWord = "V的拼读词汇7: Village";

  static public String observationAbilityTitle = "观察能力";
  static public String crystalObtenoWord = "C的拼读词汇8: Crystal";
  static public String spellLetterFTitle = "拼字母F";
  static public String recognizeLetterJTitle = "认字母J";
  static public String necklaceObtenoWord = "N的拼读词汇3: Necklace";
  static public String recognizeLetterRTitle = "认字母R";
  static public String vineObtenoWord = "V的拼读词汇8: Vine";

  static public String logicAbilityTitle = "逻辑能力";
  static public String candleObtenoWord = "C的拼读词汇9: Candle";
  static public String spellLetterFfTitle = "拼字母Ff";
  static public String recognizeLetterJjTitle = "认字母Jj";
  static public String nurseObtenoWord = "N的拼读词汇4: Nurse";
  static public String recognizeLetterRrTitle = "认字母Rr";
  static public String vacuumObtenoWord = "V的拼读词汇9: Vacuum";

  static public String mathAbilityTitle = "数学能力";
  /**
   * C runs Cat 1 through Clock 10. Car 2 and Cry 3 are repeated by objectLevelTitle and
   * GUIDE_DRAG.
   */
  static public String clockObtenoWord = "C的拼读词汇10: Clock";
  static public String naturalObtenoGTitle = "G的自然拼读发音";
  static public String writeLetterJTitle = "写字母J";
  static public String needleObtenoWord = "N的拼读词汇5: Needle";
  static public String spellLetterRTitle = "拼字母R";
  static public String recognizeLetterVTitle = "认字母V";

  static public String comprehensionAbilityTitle = "理解能力";
  static public String recognizeLetterCTitle = "认字母C";
  static public String greeceObtenoWord = "G的拼读词汇1: Greece";
  static public String writeLetterjTitle = "写字母j";
  static public String nutObtenoWord = "N的拼读词汇6: Nut";
  static public String writeLetterRrTitle = "写字母Rr";
  static public String writeLetterVvTitle = "写字母Vv";

  static public String memoryAbilityTitle = "记忆能力";
  static public String recognizeLetterCcTitle = "认字母Cc";
  static public String grapesObtenoWord = "G的拼读词汇2: Grapes";
  static public String writeLetterJjTitle = "写字母Jj";
  static public String recognizeLetterNnTitle = "认字母Nn";

  static public String naturalObtenoSTitle = "S的自然拼读发音";
  static public String naturalObtenoWTitle = "W的自然拼读发音";
  static public String handsOnAbilityTitle = "动手能力";
  static public String writeLetterCTitle = "写字母C";
  static public String greenObtenoWord = "G的拼读词汇3: Green";
  static public String spellLetterJTitle = "拼字母J";
  static public String spellLetterNnTitle = "拼字母Nn";
  /**
   * The word after the colon can contain a space. Examples are Space city, Solar panel, Honeydew
   * melon, Upside down and Butter beer, and T-rex has a hyphen. Take the word as the whole
   * remainder after the first ': ', not as the next token.
   */
  static public String spaceCityObtenoWord = "S的拼读词汇1: Space city";
  static public String warsawObtenoWord = "W的拼读词汇1: Warsaw";

  static public String laborHabitTitle = "劳动习惯";
  static public String writeLettercTitle = "写字母c";
  static public String garlicObtenoWord = "G的拼读词汇4: Garlic";
  static public String naturalObtenoKTitle = "K的自然拼读发音";
  static public String writeLetterNTitle = "写字母N";
  /**
   * Sun is S index 10, so S labels run 1 to 10 like C and V.
   */
  static public String sunObtenoWord = "S的拼读词汇10: Sun";
  static public String wheelObtenoWord = "W的拼读词汇2: Wheel";

  static public String emotionManagementTitle = "情绪管理";
  static public String naturalObtenoDTitle = "D的自然拼读发音";
  static public String gardenObtenoWord = "G的拼读词汇5: Garden";
  static public String koreaObtenoWord = "K的拼读词汇1: Korea";
  static public String naturalObtenoOTitle = "O的自然拼读发音";
  static public String starObtenoWord = "S的拼读词汇2: Star";
  static public String weddingObtenoWord = "W的拼读词汇3: Wedding";

  static public String foodMakingTitle = "制作食物";
  static public String denmarkObtenoWord = "D的拼读词汇1: Denmark";
  static public String goldenObtenoWord = "G的拼读词汇6: Golden";
  static public String kindergartenObtenoWord = "K的拼读词汇2: Kindergarten";
  static public String orlandoObtenoWord = "O的拼读词汇1: Orlando";
  static public String spaceshipObtenoWord = "S的拼读词汇3: Spaceship";
  static public String watermelonObtenoWord = "W的拼读词汇4: Watermelon";

  static public String eyeHandCoordinationTitle = "眼手协调";
  static public String dogObtenoWord = "D的拼读词汇2: Dog";
  static public String goatObtenoWord = "G的拼读词汇7: Goat";
  static public String kiteObtenoWord = "K的拼读词汇3: Kite";
  static public String orangeObtenoWord = "O的拼读词汇2: Orange";
  static public String soupObtenoWord = "S的拼读词汇4: Soup";
  static public String windObtenoWord = "W的拼读词汇5: Wind";

  /**
   * appleTreeTitle holds this same A phonics-sound text.
   */
  static public String naturalObtenoATitle = "A的自然拼读发音";
  static public String darkObtenoWord = "D的拼读词汇3: Dark";
  static public String grassObtenoWord = "G的拼读词汇8: Grass";
  static public String keyObtenoWord = "K的拼读词汇4: Key";
  static public String oxObtenoWord = "O的拼读词汇3: Ox";
  static public String sleepObtenoWord = "S的拼读词汇5: Sleep";
  static public String whaleObtenoWord = "W的拼读词汇6: Whale";

  /**
   * This generic 认字母 has no letter. The per-letter fields append the letter to the same action
   * text.
   */
  static public String recognizeLettersTitle = "认字母";
  /**
   * FIRST_GAME_TITLE and seedbagTitle repeat this Apple label exactly. Each is a separate field,
   * so changing this one does not change them.
   */
  static public String appleObtenoWord = "A的拼读词汇1: Apple";
  static public String disguiseObtenoWord = "D的拼读词汇4: Disguise";
  static public String recognizeLetterGTitle = "认字母G";
  static public String kiwiObtenoWord = "K的拼读词汇5: Kiwi";
  static public String omeletObtenoWord = "O的拼读词汇4: Omelet";
  static public String seedsObtenoWord = "S的拼读词汇6: Seeds";
  static public String wingObtenoWord = "W的拼读词汇7: Wing";

  static public String writeLettersTitle = "写字母";
  static public String africaObtenoWord = "A的拼读词汇2: Africa";
  static public String duckObtenoWord = "D的拼读词汇5: Duck";
  static public String recognizeLetterGgTitle = "认字母Gg";
  static public String kimchiObtenoWord = "K的拼读词汇6: Kimchi";
  static public String otterObtenoWord = "O的拼读词汇5: Otter";
  static public String spacesuitObtenoWord = "S的拼读词汇7: Spacesuit";
  static public String waterObtenoWord = "W的拼读词汇8: Water";

  /**
   * 读字母, like 认字母, 写字母 and 拼字母 just above, is a bare action title with no letter.
   */
  static public String readLettersTitle = "读字母";
  static public String antObtenoWord = "A的拼读词汇3: Ant";
  static public String doorObtenoWord = "D的拼读词汇6: Door";
  static public String writeLetterGTitle = "写字母G";
  static public String koalaObtenoWord = "K的拼读词汇7: Koala";
  static public String octopusObtenoWord = "O的拼读词汇6: Octopus";
  static public String solarPanelObtenoWord = "S的拼读词汇8: Solar panel";
  static public String witchObtenoWord = "W的拼读词汇9: Witch";

  static public String spellLettersTitle = "拼字母";
  static public String arrowObtenoWord = "A的拼读词汇4: Arrow";
  static public String diamondObtenoWord = "D的拼读词汇7: Diamond";
  static public String writeLettergTitle = "写字母g";
  static public String recognizeLetterKTitle = "认字母K";

  static public String origamiObtenoWord = "O的拼读词汇7: Origami";
  static public String sevenObtenoWord = "S的拼读词汇9: Seven";
  static public String recognizeLetterWTitle = "认字母W";

  /**
   * SLIDE_TITLE and CONNECT_WORDS near the end repeat this 字母顺序 text.
   */
  static public String letterOrderTitle = "字母顺序";
  static public String axeObtenoWord = "A的拼读词汇5: Axe";
  static public String recognizeLetterDTitle = "认字母D";
  static public String writeLetterGgTitle = "写字母Gg";
  static public String recognizeLetterKkTitle = "认字母Kk";
  static public String recognizeLetterOTitle = "认字母O";
  static public String recognizeLetterSTitle = "认字母S";
  static public String writeLetterwTitle = "写字母w";

  static public String letterPairingTitle = "字母配对";
  static public String alligatorObtenoWord = "A的拼读词汇6: Alligator";
  static public String recognizeLetterDdTitle = "认字母Dd";
  static public String spellLetterGTitle = "拼字母G";
  static public String writeLetterKTitle = "写字母K";
  static public String recognizeLetterOoTitle = "认字母Oo";
  static public String recognizeLetterSsTitle = "认字母Ss";
  static public String naturalObtenoXTitle = "X的自然拼读发音";

  /**
   * Together with letterOrderTitle, letterPairingTitle and initialLetterMatchingTitle, this title
   * names a letter activity with no specific letter.
   */
  static public String letterCaseTitle = "字母大小写";
  static public String angryObtenoWord = "A的拼读词汇7: Angry";
  static public String writeLetterDTitle = "写字母D";
  static public String spellLetterGgTitle = "拼字母Gg";
  static public String writeLetterKkTitle = "写字母Kk";
  static public String writeLetterOTitle = "写字母O";
  static public String writeLetterSTitle = "写字母S";
  /**
   * The leading letter is the letter the word is filed under, not always the word's first letter.
   * The X words are Jinx, Six, Box, T-rex, Wax, Fix and Fox, and each has x elsewhere in it.
   * Taking the letter from the word's first character would file every one of them under the wrong
   * letter.
   */
  static public String jinxObtenoWord = "X的拼读词汇1: Jinx";

  static public String initialLetterMatchingTitle = "首字母匹配";
  static public String recognizeLetterATitle = "认字母A";
  static public String writeLetterDdTitle = "写字母Dd";
  static public String naturalObtenoHTitle = "H的自然拼读发音";
  static public String naturalObtenoLTitle = "L的自然拼读发音";
  static public String writeLetterOoTitle = "写字母Oo";
  static public String writeLetterSsTitle = "写字母Ss";
  static public String sixObtenoWord = "X的拼读词汇2: Six";

  /**
   * introTitle, among the shared scene titles, holds this same 认单词 text.
   */
  static public String recognizeWordsTitle = "认单词";
  static public String recognizeLetteraTitle = "认字母a";
  static public String writeLetterdTitle = "写字母d";
  static public String hungaryObtenoWord = "H的拼读词汇1: Hungary";
  static public String luxembourgObtenoWord = "L的拼读词汇1: Luxembourg";
  static public String naturalObtenoPTitle = "P的自然拼读发音";
  static public String naturalObtenoTTitle = "T的自然拼读发音";
  static public String boxObtenoWord = "X的拼读词汇3: Box";

  static public String listenWordsTitle = "听单词";
  static public String recognizeLetterAaTitle = "认字母Aa";
  static public String spellLetterDTitle = "拼字母D";
  static public String horseObtenoWord = "H的拼读词汇2: Horse";
  static public String lazyObtenoWord = "L的拼读词汇2: Lazy";
  static public String portugalObtenoWord = "P的拼读词汇1: Portugal";
  static public String turkeyObtenoWord = "T的拼读词汇1: Turkey";
  static public String trexObtenoWord = "X的拼读词汇4: T-rex";

  static public String readWordsTitle = "读单词";
  static public String writeLetterATitle = "写字母A";
  static public String spellLetterDdTitle = "拼字母Dd";
  static public String hedgehogObtenoWord = "H的拼读词汇3: Hedgehog";
  static public String lollipopObtenoWord = "L的拼读词汇3: Lollipop";
  static public String paddleObtenoWord = "P的拼读词汇2: Paddle";
  static public String teacherObtenoWord = "T的拼读词汇2: Teacher";
  static public String waxObtenoWord = "X的拼读词汇5: Wax";

  /**
   * OBTENO_WORDBANK_I1_GAME_TITLE repeats this 拼单词 text.
   */
  static public String spellWordsTitle = "拼单词";
  static public String writeLetteraTitle = "写字母a";
  static public String naturalObtenoETitle = "E的自然拼读发音";
  static public String honeyObtenoWord = "H的拼读词汇4: Honey";
  static public String lakeObtenoWord = "L的拼读词汇4: Lake";
  static public String penguinObtenoWord = "P的拼读词汇3: Penguin";
  static public String teaObtenoWord = "T的拼读词汇3: Tea";
  static public String fixObtenoWord = "X的拼读词汇6: Fix";

  static public String writeWordsTitle = "写单词";
  static public String writeLetterAaTitle = "写字母Aa";
  static public String edinburghObtenoWord = "E的拼读词汇1: Edinburgh";
  static public String honeydewMelonObtenoWord = "H的拼读词汇5: Honeydew melon";
  static public String libraryObtenoWord = "L的拼读词汇5: Library";
  static public String potatoObtenoWord = "P的拼读词汇4: Potato";
  /**
   * T runs Turkey 1, Teacher 2, Tea 3, Temple 4, Time 5, Tent 6, Turtle 7, Tiger 8. cutscene1Title
   * repeats Turkey.
   */
  static public String templeObtenoWord = "T的拼读词汇4: Temple";
  /**
   * This field's name ends in SpellingWord rather than ObtenoWord. Its label files "Fox" under X,
   * while foxObtenoWord carries the F label for the same word. Look the word up by the field that
   * holds the letter you need.
   */
  static public String foxSpellingWord = "X的拼读词汇7: Fox";

  static public String drawWordsTitle = "画单词";
  static public String spellLetterATitle = "拼字母A";
  static public String eggObtenoWord = "E的拼读词汇2: Egg";
  static public String hippoObtenoWord = "H的拼读词汇6: Hippo";
  static public String lionObtenoWord = "L的拼读词汇6: Lion";
  static public String pizzaObtenoWord = "P的拼读词汇5: Pizza";
  static public String timeObtenoWord = "T的拼读词汇5: Time";
  static public String recognizeLetterXxTitle = "认字母Xx";

  /**
   * The same 学拼读词汇 text is held by all 19 fields in the block that starts at TITLE_SUBJECT.
   * Changing it here leaves those copies unchanged.
   */
  static public String learnObtenoWordsTitle = "学拼读词汇";
  static public String spellLetteraTitle = "拼字母a";
  static public String elephantObtenoWord = "E的拼读词汇3: Elephant";
  static public String recognizeLetterHTitle = "认字母H";
  static public String leftObtenoWord = "L的拼读词汇7: Left";
  static public String popcornObtenoWord = "P的拼读词汇6: Popcorn";
  static public String tentObtenoWord = "T的拼读词汇6: Tent";
  static public String recognizeLetterXTitle = "认字母X";

  /**
   * GAME_TITLE, among the shared scene titles, holds this same 单词拼读 text.
   */
  static public String wordObtenoTitle = "单词拼读";
  static public String spellLetterAaTitle = "拼字母Aa";
  static public String energyObtenoWord = "E的拼读词汇4: Energy";
  static public String recognizeLetterHhTitle = "认字母Hh";
  static public String lobsterObtenoWord = "L的拼读词汇8: Lobster";
  static public String pandaObtenoWord = "P的拼读词汇7: Panda";
  static public String turtleObtenoWord = "T的拼读词汇7: Turtle";
  static public String writeLetterXTitle = "写字母X";

  static public String naturalObtenoTitle = "自然拼读";
  static public String africanAnimalsTitle = "非洲动物";
  static public String eggplantObtenoWord = "E的拼读词汇5: Eggplant";
  static public String writeLetterHTitle = "写字母H";
  static public String recognizeLetterLTitle = "认字母L";
  static public String pianoObtenoWord = "P的拼读词汇8: Piano";
  static public String tigerObtenoWord = "T的拼读词汇8: Tiger";
  static public  String naturalObtenoYTitle = "Y的自然拼读发音";

  static public String reviewNaturalObtenoTitle = "复习自然拼读";
  static public String naturalObtenoBTitle = "B的自然拼读发音";
  static public String elfObtenoWord = "E的拼读词汇6: Elf";
  static public String writeLetterHhTitle = "写字母Hh";
  static public String recognizeLetterLlTitle = "认字母Ll";
  static public String recognizeLetterPpTitle = "认字母Pp";
  /**
   * This is a lower-case t recognition title. The upper-case pair is recognizeLetterTtTitle, and
   * stPathTitle near the end repeats the lower-case writing title 写字母t.
   */
  static public String recognizeLettertTitle = "认字母t";
  static public String yummyObtenoWord = "Y的拼读词汇1: Yummy";

  /**
   * shapeLevelTitle repeats this 认形状 text.
   */
  static public String recognizeShapesTitle = "认形状";
  static public String brazilObtenoWord = "B的拼读词汇1: Brazil";
  static public String elevatorObtenoWord = "E的拼读词汇7: Elevator";
  static public String spellLetterHTitle = "拼字母H";
  static public String writeLetterLTitle = "写字母L";
  static public String spellLetterPpTitle = "拼字母Pp";
  static public String recognizeLetterTtTitle = "认字母Tt";
  static public String yogaObtenoWord = "Y的拼读词汇2: Yoga";

  static public String shapeMatchingTitle = "形状匹配";
  static public String ballObtenoWord = "B的拼读词汇2: Ball";
  static public String recognizeLetterETitle = "认字母E";
  static public String spellLetterHhTitle = "拼字母Hh";
  static public String writeLetterlTitle = "写字母l";
  static public String writeLetterPTitle = "写字母P";
  static public String writeLetterTTitle = "写字母T";
  static public String yoyoObtenoWord = "Y的拼读词汇3: Yoyo";

  static public String shapeClassificationTitle = "形状分类";
  static public String bearObtenoWord = "B的拼读词汇3: Bear";
  static public String recognizeLetterEeTitle = "认字母Ee";
  static public String naturalObtenoITitle = "I的自然拼读发音";
  static public String spellLetterLTitle = "拼字母L";
  static public String writeLetterpTitle = "写字母p";
  static public String writeLettertTitle = "写字母t";
  static public String yolkObtenoWord = "Y的拼读词汇4: Yolk";

  /**
   * PETAL_MATCH_TITLE repeats this 形状配对 text. pairingTitle on the next line is the bare 配对 without
   * the shape topic.
   */
  static public String shapePairingTitle = "形状配对";
  static public String pairingTitle = "配对";
  static public String butterBeerObtenoWord = "B的拼读词汇4: Butter beer";
  static public String writeLetterETitle = "写字母E";
  static public String insectObtenoWord = "I的拼读词汇1: Insect";
  static public String spellLetterLlTitle = "拼字母Ll";
  static public String naturalObtenoQTitle = "Q的自然拼读发音";
  static public String naturalObtenoUTitle = "U的自然拼读发音";
  static public String yogurtObtenoWord = "Y的拼读词汇5: Yogurt";

  /**
   * colorLevelTitle repeats this 认颜色 text.
   */
  static public String recognizeColorsTitle = "认颜色";
  static public String blueObtenoWord = "B的拼读词汇5: Blue";
  static public String writeLettereTitle = "写字母e";
  static public String indiaObtenoWord = "I的拼读词汇2: India";
  static public String naturalObtenoMTitle = "M的自然拼读发音";
  static public String quebecObtenoWord = "Q的拼读词汇1: Quebec";
  static public String upsideDownObtenoWord = "U的拼读词汇1: Upside down";
  static public String yakObtenoWord = "Y的拼读词汇6: Yak";

  static public String colorPaintingTitle = "涂颜色";
  static public String beeObtenoWord = "B的拼读词汇6: Bee";
  static public String spellLetterETitle = "拼字母E";
  static public String innObtenoWord = "I的拼读词汇3: Inn";
  static public String mexicoObtenoWord = "M的拼读词汇1: Mexico";
  static public String quailObtenoWord = "Q的拼读词汇2: Quail";
  static public String undergroundObtenoWord = "U的拼读词汇2: Underground";
  static public String yuckyObtenoWord = "Y的拼读词汇7: Yucky";

  static public String colorSortingTitle = "颜色排序";
  static public String beachObtenoWord = "B的拼读词汇7: Beach";
  /**
   * This field holds 拼字母e, the lower-case e spelling title. Its name does not follow the
   * spellLetteraTitle pattern, so callers reach it only by this exact name.
   */
  static public String spellLetteraeTitle = "拼字母e";
  static public String itchyObtenoWord = "I的拼读词汇4: Itchy";
  static public String mapObtenoWord = "M的拼读词汇2: Map";
  static public String queenObtenoWord = "Q的拼读词汇3: Queen";
  static public String umbrellaObtenoWord = "U的拼读词汇3: Umbrella";
  static public String yachtObtenoWord = "Y的拼读词汇8: Yacht";

  static public String colorClassificationTitle = "颜色分类";
  static public String boatObtenoWord = "B的拼读词汇8: Boat";
  static public String spellLetterEeTitle = "拼字母Ee";
  static public String iguanaObtenoWord = "I的拼读词汇5: Iguana";
  static public String mouseObtenoWord = "M的拼读词汇3: Mouse";
  static public String quietObtenoWord = "Q的拼读词汇4: Quiet";
  static public String unstoppableObtenoWord = "U的拼读词汇4: Unstoppable";
  static public String recognizeLetterYyTitle = "认字母Yy";

  /**
   * A one-letter title holds just that letter, in the case of the field name.
   */
  static public String F = "F";
  /**
   * Only eleven letters have such a field: F, H, K, O, P, Q, R, S, T, V and X.
   */
  static public String H = "H";
  static public String K = "K";
  static public String O = "O";
  static public String P = "P";
  static public String Q = "Q";
  static public String R = "R";
  static public String S = "S";
  static public String T = "T";
  static public String V = "V";
  static public String X = "X";

  /**
   * From here to GAME3_TITLE, each field names one mini-game stage, and no two texts in this block
   * are the same. Some names use constant style and some use camel case, but all are plain mutable
   * statics like the rest.
   */
  static public String INTRO_SPEAKER = "足球花车";
  static public String SORT = "拼板谜题";
  static public String TITLE_STIR = "搅拌魔药";
  static public String TITLE_CUTSCENE = "河狸建筑师";
  static public String firstGameTitle = "找商店图标";
  static public String fruitLevelTitle = "认水果";
  static public String matchingAbilityTitle = "匹配能力";
  static public String shootingGameTitle = "发射光球";
  static public String GUN_GAME_TITLE = "击碎能量";
  static public String swimmingTitle = "穿衣打扮";
  static public String sortNumbersTitle = "数字排序";
  static public String SCENE_37F = "抓狐狸";
  static public String GAME2 = "找相机图标";
  static public String tapGameTitle = "快速点击";
  static public String J_SCENE17 = "收集花蜜";
  static public String matchingGameTitle = "找水母";
  static public String J_SCENE6_GAME2 = "折图纸";
  static public String ropeClimbTitle = "爬绳子";
  static public String matchStageTitle = "找卡片";
  static public String name_phonicsword_rotate = "摆正圆盘";
  static public String M_SCENE13 = "凿石头";
  static public String ROTATE_GAME = "转动修路";
  static public String gearSwapTitle = "齿轮交换";
  static public String PLAY_TITLE = "开海盗船";
  static public String buttonSequenceTitle = "按顺序按键";
  static public String ROPE_WORDS = "系安全绳";
  static public String PAIR_WORDS = "拼魔法滑梯";
  static public String DIALOG_TITLE = "认方向";
  static public String SHOOT_PUZZLE = "发射齿轮";
  static public String STONE_TOUCH = "按墙上的按钮";
  static public String SCENE_30_TITLE = "清理太空垃圾";
  static public String cutscene2Title = "热气球升空";
  static public String voicePasswordTitle = "语音密码";
  static public String rotateGameTitle = "转转转";
  static public String shovelTitle = "挖坑种树";
  static public String PUMP_TITLE = "按风箱";
  static public String CUTSCENE3_TITLE = "氧气助燃";
  static public String GAME3_TITLE = "融化铁块";

  /**
   * Second line of a guide sequence, shown after the word label.
   */
  static public String TITLE_SUBJECT = "学拼读词汇";
  /**
   * Equal literals in one class are interned, so these fields start out as the same String object
   * and even == holds between them. Reassigning any one of them breaks that identity, so
   * comparisons should use equals.
   */
  static public String GUIDE_HINT = "学拼读词汇";
  static public String GAME1_SUBTITLE = "学拼读词汇";
  static public String seedbagSubtitle = "学拼读词汇";
  static public String SHARED_HINT = "学拼读词汇";
  static public String FIND_GUIDE = "学拼读词汇";
  static public String GUIDE_MATCH = "学拼读词汇";
  static public String objectLevelSecondTitle = "学拼读词汇";
  static public String SECONDARY = "学拼读词汇";
  static public String PATH_TRACING_STEP = "学拼读词汇";
  static public String GAME_FIND_GUIDE = "学拼读词汇";
  static public String FIND_SPEECH = "学拼读词汇";
  static public String FOLLOW_UP = "学拼读词汇";
  static public String GUIDE_VOICE = "学拼读词汇";
  static public String FLAG_GAME_SECONDARY = "学拼读词汇";
  static public String speechSubtitle = "学拼读词汇";
  static public String GUIDE_FOLLOW_UP = "学拼读词汇";
  static public String FEED_HINT = "学拼读词汇";
  static public String SUBTITLE = "学拼读词汇";

  /**
   * Word labels shown by a stage, in the vocabulary label form.
   */
  static public String FIRST_GAME_TITLE = "A的拼读词汇1: Apple";
  /**
   * SECOND_GAME_TITLE repeats africaObtenoWord, and GUIDE_INTRO and GAME1_TITLE below repeat the
   * Arrow and Axe labels.
   */
  static public String SECOND_GAME_TITLE = "A的拼读词汇2: Africa";
  static public String GUIDE_INTRO = "A的拼读词汇4: Arrow";
  static public String GAME1_TITLE = "A的拼读词汇5: Axe";
  static public String seedbagTitle = "A的拼读词汇1: Apple";
  static public String INTRO = "B的拼读词汇1: Brazil";
  static public String BALL_GAMES = "B的拼读词汇2: Ball";
  static public String GUIDE_DRAG = "C的拼读词汇3: Cry";
  /**
   * objectLevelTitle repeats carObtenoWord exactly, in a separate field.
   */
  static public String objectLevelTitle = "C的拼读词汇2: Car";
  static public String OBTENO_WORD = "D的拼读词汇3: Dark";
  static public String PRIMARY = "D的拼读词汇5: Duck";
  static public String PATH_TRACING = "F的拼读词汇3: Five";
  static public String GAME_FIND = "G的拼读词汇3: Green";
  static public String GAME4 = "I的拼读词汇1: Insect";
  static public String CLOSING = "I的拼读词汇2: India";
  static public String frogStageTitle = "J的拼读词汇4: Jump";
  /**
   * GUIDE_TITLE breaks the rough alphabet order of this block: it holds W index 4, Watermelon,
   * between J and M entries.
   */
  static public String GUIDE_TITLE = "W的拼读词汇4: Watermelon";
  /**
   * introObtenoWord and animalObtenoWord both repeat monkeyObtenoWord's M 7 label. dragObtenoWord
   * and bottleObtenoWord below both repeat the M 6 Mask label.
   */
  static public String introObtenoWord = "M的拼读词汇7: Monkey";
  static public String animalObtenoWord = "M的拼读词汇7: Monkey";
  static public String dragObtenoWord = "M的拼读词汇6: Mask";
  static public String bottleObtenoWord = "M的拼读词汇6: Mask";
  static public String FLAG_GAME_PRIMARY = "M的拼读词汇8: Mountain";
  static public String speechTitle = "Q的拼读词汇4: Quiet";
  /**
   * GAME_TITLE_SECOND and ROSE_MATCH_TITLE both hold R index 2, the same text as roseObtenoWord.
   */
  static public String GAME_TITLE_SECOND = "R的拼读词汇2: Rose";
  static public String ROSE_MATCH_TITLE = "R的拼读词汇2: Rose";
  static public String FEED_TITLE = "R的拼读词汇6: Reindeer";
  static public String cutscene1Title = "T的拼读词汇1: Turkey";
  static public String diceGameTitle = "X的拼读词汇2: Six";
  /**
   * The name points at another word, but the text is the Y 6 Yak label, the same as yakObtenoWord.
   * Go by the text stored here.
   */
  static public String woolObtenoWordPlaceholder = "Y的拼读词汇6: Yak";
  static public String SYMBOLS = "Z的拼读词汇8: Zombie";

  /**
   * Stage titles named by the activity, in the words the titles above give it.
   */
  static public String ASR = "B的自然拼读发音";
  static public String TITLE_SPEAK = "C的自然拼读发音";
  static public String ASR_PROMPT = "W的自然拼读发音";
  static public String appleTreeTitle = "A的自然拼读发音";
  static public String GAME_START_TITLE = "认字母A";
  /**
   * This field holds 认字母G, the same text as recognizeLetterGTitle.
   */
  static public String b2 = "认字母G";
  static public String D_SCENE_9C = "认字母D";
  static public String J_SCENE6_GAME1 = "认字母J";
  static public String name_phonicsword_ll = "认字母Ll";
  /**
   * matchGameTitle and CATCH_TITLE both hold 认字母O, the same text as recognizeLetterOTitle.
   */
  static public String matchGameTitle = "认字母O";
  static public String CATCH_TITLE = "认字母O";
  static public String FIND_WORDS = "认字母Pp";
  static public String P4 = "认字母R";
  static public String BI_PATH = "写字母I";
  static public String SI_PATH = "写字母i";
  static public String btPathTitle = "写字母T";
  static public String stPathTitle = "写字母t";
  static public String GAME_START = "数字匹配";
  static public String BLOCK_MATCHING = "数字匹配";
  /**
   * COIN_GAME and the three fields after it all repeat countNumbersTitle's 认数字.
   */
  static public String COIN_GAME = "认数字";
  static public String coinTitle = "认数字";
  static public String numberDialTitle = "认数字";
  static public String numberTitle = "认数字";
  static public String PETAL_MATCH_TITLE = "形状配对";
  static public String SLIDE_TITLE = "字母顺序";
  static public String CONNECT_WORDS = "字母顺序";
  static public String OBTENO_WORDBANK_I1_GAME_TITLE = "拼单词";
  /**
   * Despite its name, this field holds a specific title, 反应能力, matching reactionAbilityTitle.
   */
  static public String DEFAULT = "反应能力";
  static public String shapeLevelTitle = "认形状";
  static public String colorLevelTitle = "认颜色";

  /**
   * Titles read by several scenes whose stages differ, so the text fits each of them.
   */
  static public String SCENE_TITLE = "闯关挑战";
  /**
   * TITLE holds the same 闯关挑战 text as SCENE_TITLE. Each is its own field, so a scene reading one
   * of them is unaffected by edits to the other.
   */
  static public String TITLE = "闯关挑战";
  static public String FIND_TITLE = "找一找";
  static public String introTitle = "认单词";
  static public String GAME_TITLE = "单词拼读";
  /**
   * 拖一拖, like FIND_TITLE's 找一找, names an action with no letter or topic. That is why it fits
   * stages whose content differs.
   */
  static public String dragGameTitle = "拖一拖";
}
