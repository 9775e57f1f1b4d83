/*
 * Builds a scrollable gallery of one level's vocabulary words, laid out three per row under a
 * title, where each word has a stage, a name board, an item animation and, until opened, an egg.
 * onPrepare reads the level from the game arguments and builds the groups and the overlay widgets,
 * init adds the shaders, start restores the saved scroll, and markGameStarted enables input and
 * starts the arrow hint and periodic egg shaking. Tapping an unlocked group opens its egg once,
 * saving that per word, and then focuses it: the group moves from the scrolling content to the
 * overlay, zooms, speaks its word and cycles voice clips on further taps. The cancel button
 * reverses the focus, and selectedGroup is the shared state linking focus, unfocus, cancel and
 * autoPlay.
 */
package com.obmebex.ai.obteno.game.ui.gallery.vocabulary;

import tween.accessor.EntityAccessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.animation.spine3.SpineSlots;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.graphics.TextureDrawable;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.text.TextMetrics;
import com.obmebex.gdx.touch.handler.DragTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.gdx.util.SyncRandom;

import app.config.ContentConfig;

import listener.ClickListener;

import render.ShaderStep;

import callback.LoadCallback;

import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.io.persistent.property.GlobalPersistentProperty;

import task.Awaitable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 游戏界面。
 */
public class UiGalleryVocabularyWorld extends BaseUiWorld<UiGalleryVocabularyGame, UiGalleryVocabularyAsset> implements Awaitable {

    /**
     * Number of egg skins, named stage_egg1 to stage_egg10, that onPrepare puts into the shuffle
     * bag.
     */
    private static final int EGG_COUNT = 10;

    /**
     * Key for the saved scroll offset; onPrepare appends "." and the level name, so each level
     * remembers its own scroll.
     */
    private final static String SCROLL_Y_KEY = "ui.gallery.vocabulary.scroll.y";
    /**
     * Prefix for each word's opened flag; WordGroup appends "." and the word, so the key depends
     * only on the word and not on the level.
     */
    private final static String OPENED_KEY_PREFIX = "ui.gallery.vocabulary.is.opened.v4";

    private final static float TITLE_Y = 25;
    /**
     * In initScene the vertical step per row is GROUP_GAP plus ROW_GAP, 475 units, added before
     * the first group of each row.
     */
    private final static float GROUP_GAP = 75;
    private final static float ROW_GAP = 400;

    private static float PANEL_PADDING_X = 40;
    private static float PANEL_PADDING_Y = 25;


    /**
     * Z orders: the stage and voice VFX share layer 1, the egg and item share 2, then the board is
     * 3, the hint arrow 4 and the cancel button 5.
     */
    private static int STAGE_LAYER = 1;
    private static int VFX_LAYER = 1;
    private static int EGG_LAYER = 2;
    private static int ITEM_LAYER = 2;
    private static int BOARD_LAYER = 3;
    private static int ARROW_LAYER = 4;
    private static int CANCEL_LAYER = 5;

    /**
     * 地图
     */
    private SpriteEntity scene;
    private SpineAnimationEntity3 sceneFg;
    private SpriteEntity cancelButton;
    private SpriteEntity titleEntity;
    /**
     * Filled in initScene in stageWords order; that order decides row placement, the egg skin each
     * group draws and which group playArrowHint picks.
     */
    private EntityList<WordGroup> groups;
    /**
     * The focused group, or null when none is focused; focusGroup sets it, the end of unfocusGroup
     * clears it, and autoPlay polls it between sleeps.
     */
    private WordGroup selectedGroup;
    private TextEntity wordLabel;
    private SpriteEntity textBox;
    /**
     * Set only after playNextVoice has loaded a vfx_<voice> skeleton; resetScene and clearVfx
     * remove it, unload its asset and null it.
     */
    private SpineAnimationEntity2 vfxEntity;
    private SpineAnimationEntity3 bubbleEntity;
    private SpineAnimationEntity3 arrowEntity;

    /**
     * Created lazily by the first locked group in applyLockShader and shared, together with
     * lockFilter, by every locked group, so tweening its filter alpha in focusGroup and
     * unfocusGroup changes all of them at once.
     */
    private SpecifiedColorFilterShader lockShader;
    private ShaderStep lockFilter;

    /**
     * Seeded with a fixed SyncRandom(7), so the sequence of skin names drawn by the WordGroup
     * constructors depends only on the seed and the name list.
     */
    private ShuffleBag<String> eggPool;


    private List<String> stageWords;
    private List<String> unlockedWords;

    private String levelName;
    /**
     * Restored in start and written in dispose.
     */
    private GlobalPersistentProperty<Float> scrollYProperty;
    private DragTouchHandler scrollHandler;

    public UiGalleryVocabularyWorld(UiGalleryVocabularyAsset asset) {
        super(asset);
    }

    @Override
    public void prepareAutoPlay() throws Exception {

    }

    /**
     * Lays out the title and one WordGroup per stage word. Columns sit at the world centre and 400
     * units to either side; y starts at TITLE_Y, moves below the title, then grows by 475 at the
     * start of each row. Example: with a 100-unit title the first row's bottom is at 25 + 100 +
     * 475 = 600, and the fourth word starts a second row at 1075.
     */
    private void initScene() {
        scene = (SpriteEntity) findEntityByName("scene");
        sceneFg = (SpineAnimationEntity3) findEntityByName("scene_fg");
        sceneFg.setAnimation("idle").loop();

        arrowEntity = new SpineAnimationEntity3(asset.getSpine3("scene_arrow"));
        arrowEntity.setZOrder(ARROW_LAYER);
        // Stays hidden until playArrowHint binds the arrow to an egg.
        arrowEntity.hide();
        addEntity(arrowEntity);
        final float WORD_GROUP_PADDING = 400;

        float[] x = new float[3];
        float cx = getWorldWidth() / 2;
        x[0] = cx - WORD_GROUP_PADDING;
        x[1] = cx;
        x[2] = cx + WORD_GROUP_PADDING;

        final int GROUP_PER_ROW = 3;

        groups = new EntityList<>();

        float y = 0 + TITLE_Y;


        titleEntity = new SpriteEntity(asset.getTextureRegion("title_" + levelName));
        titleEntity.setAligned(getWorldWidth() / 2, y, Entity.CENTER, Entity.TOP);
        addEntity(titleEntity);

        y = titleEntity.getHeight() + y;

        int index = 0;
        for (String word : stageWords) {
            if (index == 0) {
                y = y + GROUP_GAP + ROW_GAP;
            }
            WordGroup k = new WordGroup(word);
            // Groups are anchored by their bottom centre, so y is the bottom edge of the current
            // row.
            k.setAligned(x[index], y, Entity.CENTER, Entity.BOTTOM);
            groups.add(k);

            // Each group's click goes straight to its own onGroupClicked.
            k.addTouchListener(new ClickListener<Entity>() {
                @Override
                public void onClick(Entity entity) {
                    k.onGroupClicked();
                }
            });

            index++;
            // Wraps index back to 0 after three groups, so the next word starts a new row.
            index %= GROUP_PER_ROW;
        }
        // Passes the last row's bottom edge, truncated to int, to setScreenWidth; with no stage
        // words this is the point just below the title.
        setScreenWidth((int) y);
    }

    /**
     * Creates the overlay widgets that do not scroll with the content: the text panel, the word
     * label, the speech bubble and the cancel button, all hidden until a group is focused.
     */
    private void initTextBox() {

        textBox = new SpriteEntity(new TextureDrawable(asset.getTextureRegion("text_box"), 40));
        getOverlay().addChild(textBox);
        textBox.hide();

        BitmapFont f = asset.getBitmapFont("font_lyric");

        // Placeholder text; the real text is each voice's first extra field, set in
        // playVoiceEffect or playVoice.
        wordLabel = new TextEntity("1", f);
        wordLabel.setLineSpacing(TextMetrics.measureHeight(f));
        // The wrap width leaves 200 units free on each side of the world width.
        wordLabel.setWrapWidth(getWorldWidth() - 400);

        getOverlay().addChild(wordLabel);
        wordLabel.hide();

        bubbleEntity = new SpineAnimationEntity3(asset.getSpine3("vfx_bubble"));
        getOverlay().addChild(bubbleEntity);
        bubbleEntity.hide();

        cancelButton = new SpriteEntity(asset.getTextureRegion("cancel"));
        cancelButton.setShapePadding(20);
        // Starts fully transparent; onZoomOutDone fades it in and unfocusGroup fades it out again.
        cancelButton.setAlpha(0f);
        cancelButton.setZOrder(CANCEL_LAYER);
        getOverlay().addChild(cancelButton);
        cancelButton.hide();

        cancelButton.addTouchListener(new ClickListener<Entity>() {
            // Runs after the unfocus tween ends and rebinds the hint only while the arrow is not
            // hidden, so once openEgg has hidden the arrow, no hint comes back.
            private void triggerArrowHintIfIdle() {
                if (!arrowEntity.isHidden()) {
                    UiGalleryVocabularyWorld.this.playArrowHint();
                }
            }

            @Override
            public void onClick(Entity entity) {
                createSoundNamed("click");

                // selectedGroup is set whenever this button can be tapped, because only
                // onZoomOutDone shows the button, and that runs after focusGroup has set the
                // field.
                selectedGroup.unfocusGroup(this::triggerArrowHintIfIdle);
            }
        });
    }

    /**
     * Dragging moves the content with no elastic overshoot, and each scroll step goes to
     * onContentScroll to keep the background in step.
     */
    private void initScrollHandler() {
        scrollHandler = new DragTouchHandler(this, getContent());
        scrollHandler.setElastic(false);
        getContent().addTouchListener(scrollHandler);
        scrollHandler.setScrollListener(this::onContentScroll);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The first game argument is the level name, used for the word lookup, the title texture
        // and the persistent keys.
        String[] a = game.getArguments();
        levelName = a[0];

        stageWords = AppGlobals.vocabularyTable.wordsForLetterWithSizes(levelName);

        scrollYProperty = new GlobalPersistentProperty<>(SCROLL_Y_KEY + "." + levelName, 0f);

        // Unless ContentConfig.unlockAll is set, only words in this list become unlocked groups.
        unlockedWords = AppGlobals.vocabularyTable.randomLessonWordsFor(levelName);

        // eggPool, stageWords and unlockedWords must all exist before initScene, because each
        // WordGroup constructor reads them.
        List<String> eggNames = new ArrayList<>();
        for (int i = 0; i < EGG_COUNT; ++i) {
            eggNames.add("stage_egg" + (i + 1));
        }

        // 保证各个巢的蛋形状保持一致
        eggPool = new ShuffleBag<>(new SyncRandom(7), eggNames);
        // 初始化地图
        initScene();
        // 初始化文字提示
        initTextBox();
        // 滚动容器
        initScrollHandler();
    }

    /**
     * Runs after onPrepare has built the groups, so every locked group can receive the lock
     * renderer here.
     */
    @Override
    public void init() {
        super.init();
        wordLabel.addRenderer(new ShaderStep(asset.getShader("font_shader")));

        for (WordGroup group : groups) {
            group.applyLockShader();
        }
    }

    @Override
    public void start() {
        super.start();

        playAudioDelayed("bgm_v1_280");

        // Restores the scroll offset saved by dispose for this level; the property defaults to 0.
        if (scrollYProperty.getValue() != null) {
            scrollHandler.setScrollY(scrollYProperty.getValue());
        }
    }

    @Override
    public void dispose() {
        super.dispose();

        // Stores the current scroll offset under the level's key so that start can restore it on
        // the next visit.
        scrollYProperty.setValue(this.scrollHandler.getScrollY());
        scrollYProperty.save();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        enable();

        playArrowHint();

        // Each time autoOpenGroup fires, one random unopened, unlocked egg shakes; both timing
        // arguments are 5.
        scheduleRepeat(this::autoOpenGroup, 5, 5);
    }


    /**
     * Collects the groups that are unlocked, not yet opened and whose egg is updatable, then
     * shakes the egg of one picked at random; nothing happens when no group qualifies.
     */
    private void autoOpenGroup() {
        List<WordGroup> locked = new ArrayList<>();
        for (WordGroup group : groups) {
            if (group.isUnlocked && !group.isOpened && group.egg.isUpdatable()) {
                locked.add(group);
            }
        }

        if (locked.size() > 0) {
            WordGroup selected = RandomUtil.pickFromList(locked);
            selected.shakeEgg();
        }
    }


    /**
     * 自动演示：依次点击每组，等待其关闭后再继续
     */
    @Override
    public void autoPlay() throws Exception {
        // Polls every 50 ms until the world is enabled, so the first tap is not ignored.
        while (!isEnabled()) {
            Thread.sleep(50);
        }

        List<WordGroup> cp = new ArrayList<>(groups);

        for (WordGroup groupIndex : cp) {
            // Each tap is posted to Plugins.threadExecutor rather than run here, while this loop
            // sleeps and polls the shared state.
            Plugins.threadExecutor.post(() -> tapGroup(groupIndex));

            while (true) {
                // Waits for the window after focusGroup has made this group selected but before
                // onZoomOutDone shows the cancel button.
                if (selectedGroup == groupIndex && cancelButton.isHidden()) {
                    // Then taps the focused group 20 times, 100 ms apart, which runs the
                    // selected-group branch of onGroupClicked for roughly two seconds.
                    for (int i = 0; i < 20; ++i) {
                        Plugins.threadExecutor.post(() -> tapGroupAgain(groupIndex));
                        Thread.sleep(100);
                    }
                    break;
                }
                Thread.sleep(100);
            }

            // Taps cancel, then waits for unfocusGroup to clear selectedGroup before moving on to
            // the next group.
            Plugins.threadExecutor.post(this::tapCancelButton);
            while (selectedGroup != null) {
                Thread.sleep(100);
            }
            Thread.sleep(100);
        }

        // Exits the game once every group has been shown.
        game.exit();
    }

    private void tapGroup(WordGroup group) {
        tapAt(group.getCenter());
    }

    private void tapGroupAgain(WordGroup group) {
        tapAt(group.getCenter());
    }

    private void tapCancelButton() {
        tapAt(cancelButton.getCenter());
    }

    /**
     * 容器移动事件，同步地图移动动画
     */
    private void onContentScroll(float dx, float dy) {
        // The scene sprite and the foreground follow the scroll offset directly; stopping
        // sceneFg's tweens keeps a running tween from moving it away from the drag position.
        scene.setY(dy);
        sceneFg.setY(dy);

        sceneFg.stopTweens();
    }

    /**
     * One word's cluster of entities: stage, name board, an optional item and an optional egg.
     * Each entity is added to the world with its own z order and also as a member of this group,
     * so the group's tweens and position changes apply to them together.
     */
    private class WordGroup extends EntityGroup {
        /**
         * 当前单词
         */
        String word;

        /**
         * Stores isOpened across sessions; only openEgg writes it.
         */
        private GlobalPersistentProperty<Boolean> persistentIsOpened;
        /**
         * Read from the persistent flag at construction; it decides whether the egg or the item
         * shows and whether the arrow hint or auto-shake can pick this group.
         */
        boolean isOpened;
        /**
         * 是否解锁
         */
        boolean isUnlocked;
        /**
         * Null for an unlocked group that is already opened and present otherwise, so
         * autoOpenGroup, playArrowHint and applyLockShader each reach only groups that have one.
         */
        SpineAnimationEntity3 egg;
        SpineAnimationEntity3 board;
        SpriteEntity stage;
        /**
         * Created only for unlocked groups; every method that uses it is reached only through
         * paths that need the group unlocked.
         */
        SpineAnimationEntity3 item;
        /**
         * 单词发音信息
         */
        List<JadeVoiceInfo> voices;
        /**
         * Counts taps through the voices; focusGroup resets it to 0, so each focus starts from the
         * first clip.
         */
        int voiceIndex;

        /**
         * 初始化组
         */
        WordGroup(String word) {
            this.word = word;
            persistentIsOpened = new GlobalPersistentProperty<>(OPENED_KEY_PREFIX + "." + word, false);
            isOpened = persistentIsOpened.getValue();
            if (ContentConfig.unlockAll) {
                isUnlocked = true;
            } else {
                isUnlocked = unlockedWords.contains(word);
            }

            // Uses a word-specific stage texture when one exists and falls back to the shared
            // stage texture otherwise.
            if (asset.hasTextureRegion("stage_" + word)) {
                stage = new SpriteEntity(asset.getTextureRegion("stage_" + word));
            } else {
                stage = new SpriteEntity(asset.getTextureRegion("stage"));
            }
            stage.setZOrder(STAGE_LAYER);
            UiGalleryVocabularyWorld.this.addEntity(stage);
            addMember(stage);

            // The board and item are anchored 129 units below the stage's bottom edge at its
            // horizontal centre, and the stage uses the same point as its origin.
            Vector2 boardOrigin = new Vector2(stage.getCenterX(), stage.getAlignedY(Entity.BOTTOM) - 129);
            stage.setOrigin(boardOrigin);

            // Each board gets a new SpineSkeleton3, so the card slot change below applies to this
            // group only.
            board = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("stage_board"), true));
            board.setPosition(boardOrigin);
            board.setZOrder(BOARD_LAYER);
            UiGalleryVocabularyWorld.this.addEntity(board);
            addMember(board);

            JadeVoiceInfo voice;

            // 加载语音
            voices = new ArrayList<>();
            // Collects clips word_1, word_2 and so on up to the first missing index, so a gap ends
            // the list: if word_2 is absent, word_3 is never loaded.
            int i = 1;
            while (asset.hasVoiceInfo(word + "_" + i)) {
                voice = asset.getVoiceInfo(word + "_" + i);
                voices.add(voice);
                i++;
            }

            // Sorts by the integer in each voice's second extra field only when every voice has
            // one (an empty list also passes allMatch); for example, orders 2, 1, 3 play in the
            // sequence 1, 2, 3.
            if (voices.stream().allMatch(this::hasVoiceOrder)) {
                // 如果有顺序要求，则按顺序排列
                voices = voices.stream().sorted(Comparator.comparingInt(this::getVoiceOrder)).collect(Collectors.toList());
            }

            board.setSlotRegionWithPremultiply("card", asset.getTextureRegion(word + "_name"), true);

            // Drawn for every group, locked or not, so each position in stageWords gets the same
            // egg skin no matter which words are unlocked.
            String eggName = eggPool.next();

            if (isUnlocked) {
                // 放置物品
                if (stageWords.contains(word)) {
                    item = new SpineAnimationEntity3(asset.getSpine3(word));
                    item.setZOrder(ITEM_LAYER);
                    item.setPosition(boardOrigin);
                    // Blends 0.5 between all animation changes, so idle, appear and the voice
                    // animations cross-fade.
                    item.mixAllAnimations(0.5f);
                    item.setBoundsProvider(this::getBoardBounds);
                    UiGalleryVocabularyWorld.this.addEntity(item);
                    addMember(item);
                }
                if (!isOpened) {
                    // 放置蛋

                    egg = new SpineAnimationEntity3(asset.getSpine3(eggName));
                    egg.setZOrder(EGG_LAYER);
                    egg.setPosition(stage.getCenter());
                    UiGalleryVocabularyWorld.this.addEntity(egg);
                    addMember(egg);

                    // The item stays hidden inside the egg until openEgg shows it.
                    if (item != null) {
                        item.hide();
                    }
                } else if (item != null) {
                    item.setAnimation("idle").loop();
                    // When the item has a scene animation, it loops on track 1 on top of idle on
                    // the main track.
                    if (item.findAnimation("scene") != null) {
                        item.setTrackAnimation(1, "scene").loop();
                    }
                }
            } else {
                // 放置蛋
                egg = new SpineAnimationEntity3(asset.getSpine3(eggName));
                egg.setZOrder(EGG_LAYER);
                egg.setPosition(stage.getCenter());
                UiGalleryVocabularyWorld.this.addEntity(egg);
                addMember(egg);

                // A locked group hides its board's item_bound slot, since it has no item.
                SpineSlots.setVisible(board.findSlotByName("item_bound"), false);
            }

        }


        /**
         * Runs once per unlocked group, on its first tap. It disables input, fades the other
         * groups, the title and the arrow, and plays one of three egg-break animations; focusGroup
         * runs only after that animation completes, and its callback onRevealComplete re-enables
         * input and plays the first voice. The opened flag is saved at once, so leaving
         * mid-animation still counts the egg as opened.
         */
        void openEgg() {
            UiGalleryVocabularyWorld.this.disable();

            groups.forEachElement(this::moveAside);

            titleEntity.createTween(EntityAccessor.ALPHA, 0, 0.5f);
            // Hides the arrow once it has faded out over 1 second, which stops the cancel listener
            // from bringing the hint back.
            arrowEntity.tweenAlpha(0, 1f).setTask(this::onArrowFadedOut);

            createSoundNamed("egg_break");
            egg.setAnimation(RandomUtil.pickFrom(new String[]{"appear1", "appear2", "appear3"})).onComplete(this::onEggAnimationDone);
            item.show();
            item.setAnimation("appear").setTask(this::playSceneLoop);

            isOpened = true;

            persistentIsOpened.setValue(true);
            persistentIsOpened.save();
        }

        /**
         * Fades every group except this one to alpha 0 over 0.5 s.
         */
        private void moveAside(WordGroup group) {
            if (group != this) {
                group.createTween(EntityAccessor.ALPHA, 0, 0.5f);
            }
        }

        private void onArrowFadedOut() {
            arrowEntity.hide();
        }

        private void onRevealComplete() {
            playNextVoice();
            UiGalleryVocabularyWorld.this.enable();
        }

        private void onEggAnimationDone() {
            egg.hide();

            focusGroup(this::onRevealComplete);
        }

        private void playSceneLoop() {
            if (item.findAnimation("scene") != null) {
                item.setTrackAnimation(1, "scene").loop();
            }
        }

        private void removeFromStage(SpineAnimationEntity3 entity) {
            UiGalleryVocabularyWorld.this.getOverlay().removeChild(entity);
        }

        /**
         * Spawns a star burst on the overlay, scaled to 0.8 and sped up 1.25 times, which removes
         * itself when its explode animation ends.
         */
        void showStarEffect() {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("vfx_star"));
            getOverlay().addChild(entity); // 一律挂载在最顶层
            entity.setZOrder(Integer.MAX_VALUE);
            entity.setScale(0.8f);
            entity.setTimeScale(1.25f);

            // A selected group already sits on the overlay, so its centre is used as it is;
            // otherwise the content scroll offset is subtracted to turn content coordinates into
            // overlay coordinates.
            if (selectedGroup == this) {
                entity.setPosition(getCenter());
            } else {
                entity.setPosition(getCenter().sub(0, scrollHandler.getScrollY()));
            }
            entity.setSkinName("silver_star");
            entity.setAnimation("explode").setTask(() -> removeFromStage(entity));
        }

        /**
         * Resets the item, then plays voices in round-robin order: voiceIndex++ % size gives 0, 1,
         * 2, 0 and so on for three voices. voices must not be empty, since the modulo would then
         * throw ArithmeticException.
         */
        void playNextVoice() {
            resetScene();

            int index = voiceIndex++ % voices.size();
            final JadeVoiceInfo voice = voices.get(index);

            final String vfxName = game.getGamePath() + "/vfx_" + voice.Name + ".skel";

            // Only when asset.isLoading reports this path does the code go through loadAsset,
            // building vfxEntity in onLoaded before the effect plays; on failure it reports the
            // error and plays nothing. Otherwise the effect plays with vfxEntity null, as
            // resetScene has just cleared it.
            if (asset.isLoading(vfxName)) {
                asset.loadAsset(new JadeAssetInfo("vfx_" + voice.Name, "SPINE", vfxName), new LoadCallback() {
                    @Override
                    public void onLoaded(String name) {
                        vfxEntity = new SpineAnimationEntity2(asset.loadSpine2Animation(vfxName));
                        playVoiceEffect(voice);
                    }

                    @Override
                    public void onFailed(String name) {
                        ExceptionHandler.reportException(new AppRuntimeException("Unable to load " + vfxName));
                    }
                });
            } else {
                playVoiceEffect(voice);
            }
        }

        /**
         * 播放发音特效
         *
         * @param voice 语音
         */
        void playVoiceEffect(final JadeVoiceInfo voice) {
            // An item with no animation named after the voice plays show_start and then playVoice,
            // which loops talk along with the sound; an item that has such an animation plays it
            // as the clip's own performance alongside the sound.
            if (item.findAnimation(voice.Name) == null) {
                // The word's background loop plays while fadeOut runs; resetScene stops it and
                // calls fadeIn.
                if (asset.hasEffectInfo(word + "_bg")) {
                    fadeOut(0.5f);
                    createSoundNamed(word + "_bg").loop();
                }
                item.setAnimation("show_start").onComplete(() -> playVoice(voice));
            } else {
                item.setAnimation(voice.Name).onComplete(this::onVoiceFinished);

                wordLabel.setText(voice.Extras[0]);
                // Centres the label horizontally with its bottom edge at the overlay height minus
                // 25.
                wordLabel.setAligned(getOverlay().getWidth() / 2, getOverlay().getHeight() - 25, Entity.CENTER, Entity.BOTTOM);
                wordLabel.show();
                // The panel adds 40 units of padding on each side and 25 above and below, so a 300
                // by 60 label gives a 380 by 110 box centred on the label.
                float panelWidth = wordLabel.getWidth() + (PANEL_PADDING_X) * 2;
                float panelHeight = wordLabel.getHeight() + (PANEL_PADDING_Y) * 2;
                textBox.setWidth(panelWidth);
                textBox.setHeight(panelHeight);
                textBox.getSprite().setSize(panelWidth, panelHeight);
                textBox.setPosition(wordLabel.getCenter());
                textBox.show();

                playEffectNamed(voice.Name);
            }
        }

        /**
         * 发音
         */
        private void playVoice(JadeVoiceInfo voiceInfo) {
            // When a bubble VFX is loaded, it is linked to the bubble's pos_att bone with offsets
            // 210 and 302, and the bubble appears at the item's position.
            if (vfxEntity != null) {
                vfxEntity.setZOrder(VFX_LAYER);
                final BoneLink link = new BoneLink(bubbleEntity.findBone("pos_att"), 210, 302);

                vfxEntity.addLink(link);

                getOverlay().addChild(vfxEntity);
                vfxEntity.setAnimation("appear").thenLoop("idle");
                bubbleEntity.show();
                bubbleEntity.setPosition(item.getPosition());
                bubbleEntity.setAnimation("appear").thenLoop("idle");
            }

            // show_idle loops on the main track while talk loops outside any track; both actions
            // are kept so that onTalkFinished can end them when the sound completes.
            final SpineTrackAction trackAction = item.setAnimation("show_idle").loop();

            SpineTrackAction talkAction = item.playWithoutTrack("talk").loop();
            wordLabel.setText(voiceInfo.Extras[0]);
            wordLabel.setAligned(getOverlay().getWidth() / 2, getOverlay().getHeight() - 25, Entity.CENTER, Entity.BOTTOM);
            wordLabel.show();
            float panelWidth = wordLabel.getWidth() + PANEL_PADDING_X * 2;
            float panelHeight = wordLabel.getHeight() + PANEL_PADDING_Y * 2;
            textBox.setWidth(panelWidth);
            textBox.setHeight(panelHeight);
            textBox.getSprite().setSize(panelWidth, panelHeight);
            textBox.setPosition(wordLabel.getCenter());
            textBox.show();

            playEffectNamed(voiceInfo.Name).onComplete(() -> onTalkFinished(trackAction, talkAction));
        }

        private void onVoiceFinished() {
            wordLabel.hide();
            textBox.hide();
            item.setAnimation("idle").loop();
        }

        /**
         * 晃动蛋
         */
        void shakeEgg() {
            egg.playAnimation("shake");
        }


        /**
         * Four outcomes: a tap on the focused group shows stars and moves to the next voice; an
         * opened but unfocused group is focused and replays from the first voice; an unopened
         * unlocked group opens its egg; a locked group shakes its egg and the guide speaks
         * v_unlock.
         */
        void onGroupClicked() {
            createSoundNamed("click");

            if (isUnlocked) {
                if (this == selectedGroup) {
                    showStarEffect();
                    createSoundNamed("shine_1");
                    playNextVoice();
                } else if (isOpened) {
                    focusGroup(this::replayVoice);
                } else {
                    openEgg();
                }
            } else {
                shakeEgg();
                guideEntity.speakVoice("v_unlock");
            }
        }

        /**
         * Darkens the egg, stage and board of locked groups with one shared black filter at 0.45,
         * leaving unlocked groups untouched.
         */
        private void applyLockShader() {
            if (!isUnlocked) {
                if (lockShader == null) {
                    lockShader = asset.createDisposable(SpecifiedColorFilterShader.class, asset, Color.BLACK, 0.45f);
                    lockFilter = new ShaderStep(lockShader);
                }
                egg.addRenderer(lockFilter);
                stage.addRenderer(lockFilter);
                board.addRenderer(lockFilter);
            }
        }

        /**
         * Moves this group from the scrolling content into the overlay and zooms it, storing the
         * pre-focus position under content_position for unfocusGroup. Subtracting the scroll
         * offset keeps it visually in place at the switch: content y 1200 with a scroll of 800
         * becomes overlay y 400. It then scales to 1.5 and moves to the overlay's horizontal
         * centre while the word is spoken; onZoomOutDone runs when that speech action finishes.
         */
        private void focusGroup(Runnable onComplete) {
            getContent().clearUpdaters();
            getOverlay().clearUpdaters();
            fadeAllAudio(0.7f, 3);

            voiceIndex = 0;
            selectedGroup = this;
            selectedGroup.put("content_position", selectedGroup.getPosition());
            getContent().removeChild(selectedGroup);
            getOverlay().addChild(selectedGroup);
            selectedGroup.setPosition(selectedGroup.getPosition().sub(0, scrollHandler.getScrollY()));

            if (lockShader != null) {
                // Tweens the shared lock filter's alpha to 0 over 0.5 s, lifting the tint on every
                // locked group while this group is focused.
                Tween.to(lockShader.getFilterAlpha(), 2001, 0.5f).target(0).start(getActionTarget());
            }

            groups.forEachElement(this::dimOtherGroup);

            titleEntity.createTween(EntityAccessor.ALPHA, 0, 0.5f);
            arrowEntity.createTween(EntityAccessor.ALPHA, 0, 0.5f);

            navigationButton.hide();
            navigationButton.tweenAlpha(0, 1f);

            tweenScale(1.5f, 1f);

            tweenPositionAligned(getOverlay().getWidth() / 2, getOverlay().getHeight() - 150, Entity.CENTER, Entity.BOTTOM, 1);

            buildSpeakAction(word).setTask(() -> onZoomOutDone(onComplete));
        }

        /**
         * For the words levelName + "big" and levelName + "small", plays one <level>_$ clip and
         * stops 0.3 s later; any other word plays <word>_en_$, waits 0.25 s, plays <word>_zh_$ and
         * then stops. The action is started in the world's action target and returned so that the
         * caller can attach the next step.
         */
        private TimedFunctionAction buildSpeakAction(String word) {
            if (word.equals(levelName + "big") || word.equals(levelName + "small")) {
                return new TimedFunctionAction() {

                    void finishEn() {
                        stop();
                    }

                    void speakDefault() {
                        delayRun(this::finishEn, 0.3f);
                    }

                    @Override
                    public void execute() {
                        playEffectNamed(levelName + "_$").setTask(this::speakDefault);
                    }
                }.startIn(getActionTarget());
            } else {
                return new TimedFunctionAction() {

                    void finish() {
                        stop();
                    }

                    void speakZh(String word) {
                        playEffectNamed(word + "_zh_$").setTask(this::finish);
                    }

                    void speakEn(String word) {
                        delayRun(() -> this.speakZh(word), 0.25f);
                    }

                    @Override
                    public void execute() {
                        playEffectNamed(word + "_en_$").setTask(() -> this.speakEn(word));
                    }
                }.startIn(getActionTarget());
            }
        }

        /**
         * Reverses focusGroup: restores audio, resets the item and moves the group back into the
         * content, adding the scroll offset back (overlay y 400 with a scroll of 800 gives 1200).
         * It then tweens the scale to 1 and the position to the stored content_position, and
         * onFocusDone runs the callback when that position tween ends.
         */
        private void unfocusGroup(Runnable onFocusDone) {
            getContent().clearUpdaters();
            getOverlay().clearUpdaters();
            fadeAllAudio(1, 3);

            resetScene();

            getOverlay().removeChild(selectedGroup);
            getContent().addChild(selectedGroup);
            selectedGroup.setPosition(selectedGroup.getPosition().add(0, scrollHandler.getScrollY()));

            Vector2 position = (Vector2) selectedGroup.get("content_position");
            selectedGroup.tweenScale(1.f, 1.f);
            selectedGroup.tweenPosition(position.x, position.y, 1).setTask(() -> onFocusDone(onFocusDone));
            if (lockShader != null) {
                Tween.to(lockShader.getFilterAlpha(), 2001, 0.75f).target(1).start(getActionTarget());
            }

            // dimGroup skips the group that selectedGroup refers to, so this must run while the
            // field still holds this group.
            groups.forEachElement(this::dimGroup);

            titleEntity.createTween(EntityAccessor.ALPHA, 1, 0.5f).delay(0.75f);

            arrowEntity.createTween(EntityAccessor.ALPHA, 1, 0.5f).delay(0.75f);
            cancelButton.hide();
            cancelButton.tweenAlpha(0, 0.5f);
            navigationButton.show();
            navigationButton.tweenAlpha(1, 1f);

            // Cleared last, after dimGroup has used it; autoPlay waits for this null before moving
            // on.
            selectedGroup = null;
        }


        /**
         * Stops the running action and each per-word sound, hides the text, removes the bubble VFX
         * and unloads its asset, then restarts the item on idle, plus scene on track 1 when it
         * exists.
         */
        private void resetScene() {
            stopRunningAction();

            if (asset.hasEffectInfo(word + "_bg")) {
                stopSoundNamed(word + "_bg");
                fadeIn(0.5f);
            }

            stopSoundNamed(word + "_appear");
            stopSoundNamed(word + "_start");
            stopSoundNamed(word + "_idle");
            stopSoundNamed(word + "_end");
            stopSoundNamed(word + "_end_bg");
            if (item.getMainSpine() != null) {
                final String trackId = item.getMainSpine().getAnimationName();
                // The last character of the current main animation's name picks the effect sound
                // to stop: an animation ending in 2 stops <word>_effect_2.
                final String num = trackId.substring(trackId.length() - 1);
                stopSoundNamed(word + "_effect_" + num);
            }
            wordLabel.hide();
            textBox.hide();
            if (vfxEntity != null) {
                bubbleEntity.hide();
                getOverlay().removeChild(vfxEntity);
                asset.unloadAsset(vfxEntity.getSkeleton().getData().getPath());
                vfxEntity = null;
            }

            item.getLayoutBound();
            item.resetSkeleton();
            item.setAnimation("idle").loop();
            if (item.findAnimation("scene") != null) {
                item.setTrackAnimation(1, "scene").loop();
            }
        }

        private void replayVoice() {
            playNextVoice();
        }

        /**
         * Pins the cancel button to the group's top-right corner, pushing it down so that its top
         * is at least 10 (a top at 4 becomes 10), fades it in, clears the overlay's touch
         * listeners and runs the focus callback.
         */
        private void onZoomOutDone(Runnable onComplete) {
            cancelButton.setPosition(getAlignedPoint(Entity.RIGHT, Entity.TOP));
            if (cancelButton.getAlignedY(Entity.TOP) < 10) {
                cancelButton.setAlignedY(10, Entity.TOP);
            }
            cancelButton.show();
            cancelButton.tweenAlpha(1, 0.5f);

            getOverlay().clearTouchListeners();
            onComplete.run();
        }

        /**
         * Ends a talk sequence: hides the text and dismisses the bubble, with clearVfx running
         * once its disappear animation ends. show_idle finishes its current loop before
         * playEndAnimation, while talk stops at once.
         */
        private void onTalkFinished(SpineTrackAction trackAction, SpineTrackAction talkAction) {
            wordLabel.hide();
            textBox.hide();
            if (vfxEntity != null) {
                bubbleEntity.setAnimation("disappear").setTask(() -> WordGroup.this.clearVfx());
            }

            trackAction.finishLoop().onComplete(() -> WordGroup.this.playEndAnimation());
            talkAction.stopAnimation();

        }

        private void clearVfx() {
            bubbleEntity.hide();
            if (vfxEntity != null) {
                getOverlay().removeChild(vfxEntity);
                asset.unloadAsset(vfxEntity.getSkeleton().getData().getPath());
                vfxEntity = null;
            }
        }

        /**
         * When an end_bg sound exists, fadeOut is called as it starts, and onEndBgShown calls
         * fadeIn when the sound's task fires; the item then plays show_end followed by a looping
         * idle.
         */
        private void playEndAnimation() {
            stopSoundNamed(word + "_idle");
            if (asset.hasEffectInfo(word + "_end_bg")) {
                createSoundNamed(word + "_end_bg").setTask(() -> WordGroup.this.onEndBgShown());
                fadeOut(0.25f);
            }
            item.setAnimation("show_end").thenLoop("idle");
        }

        private void onEndBgShown() {
            fadeIn(0.25f);
        }

        /**
         * Leaves the scroll handler as the content's only touch listener and removes the overlay's
         * listeners before running the caller's callback.
         */
        private void onFocusDone(Runnable onFocusDone) {
            getContent().clearTouchListeners();
            getContent().addTouchListener(scrollHandler);
            getOverlay().clearTouchListeners();
            onFocusDone.run();
        }


        private void dimOtherGroup(WordGroup group) {
            if (group != this) {
                group.createTween(EntityAccessor.ALPHA, 0, 0.5f);
            }
        }

        /**
         * Brings every group except the selected one back to full alpha after a 0.75 s delay, in
         * step with the title and arrow.
         */
        private void dimGroup(WordGroup group) {
            if (group != selectedGroup) {
                group.createTween(EntityAccessor.ALPHA, 1, 0.5f).delay(0.75f);
            }
        }


        /**
         * A voice has an order when its second extra field is not empty; getVoiceOrder parses that
         * same field as an int.
         */
        private boolean hasVoiceOrder(JadeVoiceInfo info) {
            return !StringUtil.isEmpty(info.Extras[1]);
        }

        private int getVoiceOrder(JadeVoiceInfo info) {
            return Integer.parseInt(info.Extras[1]);
        }

        /**
         * Serves as the item's bounds provider, so the item's bounds follow the board's shape.
         */
        private Rectangle getBoardBounds() {
            return board.getShapeBounds();
        }


    }

    /**
     * Binding callback for the arrow: centres the target over the parent horizontally, with the
     * target's bottom 5 units below the parent's top.
     */
    private static void alignToBone(SpineAnimationEntity3 parent, Entity target) {
        target.setAligned(parent.getAlignedX(Entity.CENTER), parent.getAlignedY(Entity.TOP) - 5, Entity.CENTER, Entity.BOTTOM);
    }


    /**
     * Picks the first unlocked, unopened group in layout order and binds the arrow to its egg; if
     * there is none, the arrow is left as it was. The effect animation repeats at half speed,
     * starting from a random argument, and the arrow scales up from 0 to 0.8 over 0.5 s.
     */
    private void playArrowHint() {
        WordGroup target = null;
        for (WordGroup group : groups) {
            if (group.isUnlocked && !group.isOpened) {
                target = group;
                break;
            }
        }
        if (target != null) {
            arrowEntity.replaceBinding(target.egg, UiGalleryVocabularyWorld::alignToBone);
            arrowEntity.setAlpha(1);
            arrowEntity.setTimeScale(0.5f);
            arrowEntity.addAnimation("effect", RandomUtil.nextFloat(1)).repeat(-1, 0.25f);
            arrowEntity.show();
            arrowEntity.withScale(0).tweenScale(0.8f, 0.5f);
        }
    }
}
