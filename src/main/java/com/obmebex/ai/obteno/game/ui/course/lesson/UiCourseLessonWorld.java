/*
 * Builds and runs the lesson map screen: a vertically scrolled scene of chapter pictures, the
 * activity buttons under each chapter, and four stage buttons with a summary button. onPrepare
 * reads the lesson id and the one-shot progress record, builds every item from bones in the scene
 * skeleton, and sets up the scroll view, highlight and tutorial entities. start then either runs a
 * first-lesson tutorial or plays completion and unlock effects for the activity just finished.
 * Each chapter, module and stage item caches its lock state in refresh and routes taps through
 * handleUnlockAction before opening its game or dialog. World fields such as lessonProgress,
 * tutorialShown, selectedChapterItem, activeStage and firstReviewItems are shared by the builders,
 * the tutorials and the inner classes.
 */
package com.obmebex.ai.obteno.game.ui.course.lesson;

import app.lesson.FamilyResolver;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.assets.GameAssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.PaymentManager;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.data.UserProfile;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.ai.obteno.game.song.play.SongPlayGame;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.ai.obteno.game.ui.dialog.introduction.UiDialogIntroductionGame;
import com.obmebex.ai.obteno.game.ui.dialog.quizfinishchapter.UiDialogQuizfinishchapterGame;
import com.obmebex.ai.obteno.game.ui.dialog.quizmode.UiDialogQuizmodeGame;
import com.obmebex.ai.obteno.game.ui.dialog.reviewmode.UiDialogReviewmodeGame;
import com.obmebex.ai.obteno.game.ui.dialog.scenemode.UiDialogScenemodeGame;
import com.obmebex.ai.obteno.game.ui.dialog.songmode.UiDialogSongmodeGame;
import com.obmebex.ai.obteno.game.ui.dialog.songmode.UiDialogSongmodeWorld;
import com.obmebex.ai.obteno.game.ui.gallery.room.UiGalleryRoomGame;
import com.obmebex.ai.obteno.game.ui.quiz.chapterreport.UiQuizChapterreportGame;
import com.obmebex.ai.obteno.game.ui.quiz.lessonreport.UiQuizLessonreportGame;
import com.obmebex.ai.obteno.game.song.base.SongAssets;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.ContainerEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.io.persistent.property.GlobalPersistentProperty;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.NativeAudio;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shader.ColorFilterShader;
import com.obmebex.gdx.text.TextEntity;
import listener.ClickListener;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.DragTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.dialog.DialogGame;

import app.config.ContentConfig;
import app.config.ScreenConfig;
import app.obteno.ChapterNames;
import app.obteno.LessonSelection;
import app.obteno.LetterPair;
import app.download.DownloadProgressListener;
import app.tween2.Easings;
import functional.ConsumerEx;
import functional.SupplierEx;
import render.ShaderStep;
import app.review.GameCodeMapper;
import app.timing.DelayedAction;
import voice.VoiceInfoRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class UiCourseLessonWorld extends BaseUiWorld<UiCourseLessonGame, UiCourseLessonAsset> {

    /**
     * The lesson id is appended to this key in onPrepare, so each lesson keeps its own saved
     * scroll offset.
     */
    private static final String SCROLL_Y_KEY = "ui.course.lesson.scroll.y";
    /**
     * Completion flags kept by tutorialManager. Each one is read by a needs or pending predicate
     * and written by completeTutorial when the matching tutorial sequence ends.
     */
    private static final String CHAPTER1_START_KEY = "ui.course.lesson.chapter1.start";
    private static final String CHAPTER1_COMPLETE_KEY = "ui.course.lesson.chapter1.complete";
    private static final String LESSON_COMPLETE_KEY = "ui.course.lesson.lesson.complete";
    private static final String ROOM_KEY = "ui.course.lesson.room";

    /**
     * Stage ids. createStageButtons picks the button subclass from them, StageButton builds the
     * asset name "btn_" + id and the bone slot id + "_button" from them, and isAvailable passes
     * them to isModuleUnlocked.
     */
    private static final String ISLAND = "island";
    private static final String PRONUNCIATION = "pronunciation";
    private static final String QUIZ = "quiz";
    private static final String VOCABULARY = "vocabulary";

    private static final float ITEM_SCALE = 0.8f;
    private static final float LABEL_OFFSET_Y = 40;
    private static final int OVERLAY_Z = 1000;

    private static final int SMALL_LAYER = 10;
    private static final int FRONT_LAYER = 7;

    /**
     * Key under which an entity can store a SupplierEx that gives its tutorial focus point.
     * showTutorial reads it, and ChapterItem stores one.
     */
    enum GameState {
        TUTORIAL_POSITION_SUPPLIER
    }

    private LessonInfoV3 lessonInfo;

    // Scene
    private float sceneTop;
    private float sceneBottom;
    private DragTouchHandler scrollHandler;
    private SpineAnimationEntity3 scrollBar;
    private float scrollBarMin, scrollBarMax;
    /**
     * Scroll offset persisted per lesson. finishScene writes it, and setScrollPosition reads it
     * back during a tutorial or once every lesson module is complete.
     */
    private GlobalPersistentProperty<Float> savedScrollY;
    /**
     * Set only when the previous game property names the course category screen. start then plays
     * the title voice.
     */
    private boolean fromCategory;

    // Tutorial
    private boolean tutorialShown;
    private SpineAnimationEntity3 highlightEntity;
    /**
     * Repeating hint-click task that showTutorial schedules in tap-wait mode. The tutorial click
     * listener cancels it and clears it.
     */
    private DelayedAction tutorialTween;

    /**
     * Snapshot of the lesson manager's recorder, taken once in loadProgress. getType and
     * getSecond/getThird/getFourth decide which completion effects and tutorials run on this
     * entry.
     */
    private LessonSelection lessonProgress;
    private UiDialogScenemodeGame sceneDialog;
    private UiDialogReviewmodeGame reviewDialog;
    /**
     * Set when the user heads back to the category screen, so finishScene skips saving the scroll
     * offset.
     */
    private boolean leaving;

    private SpineAnimationEntity3 sceneRoot;
    private SpineAnimationEntity3 sceneBackground;
    private SpineAnimationEntity3 yyTutorialEntity;

    // Chapters
    private List<BoneSlotEntity> chapterBones;
    /**
     * Built in bone order. getChapterItem and showChapterArrow index it as chapter N at position
     * N-1, so the chapter bones must come in chapter-number order.
     */
    private List<ChapterItem> chapterItems;
    /**
     * Keyed by prefixed chapter id. Chapters with no modules get no entry, so getModuleItems2
     * returns null for them.
     */
    private Map<String, List<ModuleItem>> moduleItemsByChapter;

    // Stage buttons
    private List<StageButton> stageButtons;
    /**
     * Kept so createGalleryButton can align against it and applySummaryFilter can grey it out.
     */
    private SpriteEntity summaryButton;
    private SpineAnimationEntity3 galleryButton;
    private SpineAnimationEntity3 introButton;

    // Lesson state
    private ChapterItem selectedChapterItem;
    /**
     * For each completed chapter, the first module item that can be played next. It carries the
     * review status arrow that unlock and completion effects hide and fade back in.
     */
    private Map<String, ModuleItem> firstReviewItems;
    /**
     * Set only by restoreActiveStage, to the pronunciation or quiz stage button still to do on a
     * completed lesson. The unlock effects fade its arrow back in.
     */
    private StageButton activeStage;
    /**
     * Voice clip currently played by playSongAudio. It is stopped before the next clip starts so
     * two voices never overlap.
     */
    private ManagedMusic voicePlayer;
    private String lessonId;

    public UiCourseLessonWorld(UiCourseLessonAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Falls back to lesson "a" when no argument is given. Many checks treat "a" as the first
        // lesson.
        lessonId = (game.getArguments().length > 0) ? game.getArguments()[0] : "a";
        lessonInfo = AppGlobals.lessonManager.getOrCreateLesson(lessonId);

        // The property is consumed once. It is cleared after reading, so a reload of this screen
        // does not count as coming from the category screen.
        if (game.getProperty("previous.game") != null) {
            if (StringUtil.equal(game.getProperty("previous.game"), "ui.course.category")) {
                fromCategory = true;
            }
            game.setProperty("previous.game", null);
        }

        savedScrollY = new GlobalPersistentProperty<>(SCROLL_Y_KEY + "." + lessonId, 0.0f);

        // This has to run before buildScene, because the module item constructors and
        // ChapterItem.refresh read lessonProgress to decide whether completion marks start hidden.
        loadProgress();

        sceneRoot = (SpineAnimationEntity3) getEntity("scene");
        // The distance between these two bone heights is the scroll length. setupScrollView and
        // the background stretch below both use it.
        sceneTop = sceneRoot.findBone("bone_top").getWorldY();
        sceneBottom = sceneRoot.findBone("bone_bottom").getWorldY();
        sceneBackground = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBackground.setRegionWithPremultiply("board", asset.getTextureRegion(lessonId + "_title"), true);
        BoneSlotEntity pixelSlot = sceneBackground.getBoneSlot("bg_pixel");
        // The one-pixel background slot is stretched to the scene span plus 100 and aligned 50
        // past sceneTop, so it covers 50 units beyond each end of the scene.
        pixelSlot.setHeight(sceneBottom - sceneTop + 100.0f);
        pixelSlot.setAlignedY(sceneTop - 50.0f, Entity.TOP);
        sceneBackground.getBoneSlot("bg_bottom").setAlignedY(sceneBottom + 5.0f, Entity.BOTTOM);
        // tutorialShown is true when the lesson has been purchased. Every refresh hides the lock
        // icon when the item is unlocked or this flag is set, so it must be set before buildScene
        // creates the items.
        tutorialShown = AppGlobals.paymentManager.hasPurchased(lessonId);

        // The order matters: the scroll view needs the built content height, and the arrows,
        // active stage and review arrows below need chapterItems, stageButtons and
        // moduleItemsByChapter.
        buildScene();
        setupScrollView();
        setupHighlight();
        createIntroButton();

        // The guide entity moves from the scrolled content to the overlay so it stays centred on
        // screen. It starts hidden, above everything at z 5000.
        yyTutorialEntity = (SpineAnimationEntity3) getEntity("yy_tutorial");
        yyTutorialEntity.setZOrder(5000);
        yyTutorialEntity.setPosition(getOverlay().getWidth() / 2, getOverlay().getHeight() / 2 + getOverlay().getPaddingY());
        yyTutorialEntity.hide();
        removeEntity(yyTutorialEntity);
        getOverlay().addChild(yyTutorialEntity);

        // setScrollPosition runs last because it asks isChapterComplete2, which needs the module
        // items. The dialog singletons are fetched here for reuse by chapter and review taps.
        showChapterArrow();
        restoreActiveStage();
        initFirstReviewItems();
        setScrollPosition();

        sceneDialog = UiDialogScenemodeGame.getInstance();
        reviewDialog = UiDialogReviewmodeGame.getInstance();
    }

    /**
     * Chapters come first, because the module builder and stage buttons rely on chapterBones and
     * the scene skeleton. The summary button is created last.
     */
    private void buildScene() {
        // Collects the bone slots whose names match the "chapter_$" pattern. Each slot's tag
        // supplies the chapter number text.
        chapterBones = sceneRoot.findBoneSlots("chapter_$");
        createChapterItems();
        buildModuleItems2();
        createStageButtons();
        createSummaryButton();
    }

    /**
     * For each chapter that the lesson manager reports complete, the first module item that is not
     * complete, unlocked and available is registered with an arrow. If no item qualifies, the
     * chapter gets no entry.
     */
    private void initFirstReviewItems() {
        firstReviewItems = new HashMap<>();

        List<String> chapterIds = AppGlobals.sceneNavigator.getChapterTitles(lessonId);
        for (int i = 0; i < chapterIds.size(); i++) {
            String chapterId = chapterIds.get(i);
            if (AppGlobals.lessonManager.isChapterComplete(lessonId, chapterId)) {
                getModuleItems2(chapterId).stream()
                        .filter(item -> isReadyForTutorial(item))
                        .findFirst()
                        .ifPresent(item -> registerFirstReviewItem2(chapterId, item));
            }
        }
    }

    /**
     * Places a 0.55-scale arrow centred 2 units below the top edge of the item's button and makes
     * it visible at once. Effects later hide it and fade it back in through the item's
     * statusArrow.
     */
    private void registerFirstReviewItem2(String chapterId, ModuleItem item) {
        firstReviewItems.put(chapterId, item);
        Entity itemButton = item.button;
        SpineAnimationEntity3 arrow = createStatusArrow(0.55f);
        arrow.setAlpha(1.0f);
        arrow.setPosition(itemButton.getAlignedX(Entity.CENTER), itemButton.getAlignedY(Entity.TOP) - 2.0f);
        arrow.setZOrder(1000);
        item.statusArrow = arrow;
    }

    /**
     * Place an arrow on the first chapter that is not complete yet
     */
    private void showChapterArrow() {
        // While the first-lesson start tutorial is pending, no chapter arrow is placed, so the
        // tutorial highlight is the only pointer.
        if (needsStartTutorial()) {
            return;
        }

        List<String> chapterIds = AppGlobals.sceneNavigator.getChapterTitles(lessonId);
        ChapterItem nextChapter = null;
        // Chapter titles and chapterItems are matched by index. The first chapter not yet recorded
        // complete is the target, and if every chapter is complete no arrow is made.
        for (int i = 0; i < chapterIds.size(); i++) {
            if (!AppGlobals.lessonManager.isChapterComplete(lessonId, chapterIds.get(i))) {
                nextChapter = chapterItems.get(i);
                break;
            }
        }

        // A locked next chapter gets no arrow. selectedChapterItem stays null in that case, and
        // the unlock effects check for that.
        if (nextChapter != null && nextChapter.unlocked) {
            SpineAnimationEntity3 arrow = createStatusArrow(0.8f);
            arrow.setAlpha(1.0f);
            arrow.setPosition(nextChapter.sceneEntity.getX(), nextChapter.sceneEntity.getAlignedY(Entity.TOP) - 2.0f);
            arrow.setZOrder(1000);
            selectedChapterItem = nextChapter;
            nextChapter.statusArrow = arrow;
        }
    }

    /**
     * Runs only for a completed lesson. Pronunciation is checked before quiz, so on a lesson with
     * both outstanding the pronunciation button gets the arrow.
     */
    private void restoreActiveStage() {
        if (!AppGlobals.lessonManager.isLessonComplete(lessonId)) {
            return;
        }

        // Determine which stage is active based on completion status
        if (!AppGlobals.lessonManager.isLessonModuleComplete(lessonId, LessonInfoV3.PRONUNCIATION)) {
            // stageButtons follows the order island, pronunciation, quiz, vocabulary, so index 1
            // is pronunciation and index 2 is quiz.
            activeStage = stageButtons.get(1);
        } else if (!AppGlobals.lessonManager.isLessonModuleComplete(lessonId, LessonInfoV3.QUIZ)) {
            activeStage = stageButtons.get(2);
        }

        // When both modules are complete activeStage stays null and no arrow is drawn. The arrow
        // is also skipped for a button that is still locked or unavailable.
        if (activeStage != null && activeStage.isUnlocked() && activeStage.isAvailable()) {
            Entity buttonEntity = activeStage.button;
            SpineAnimationEntity3 arrow = createStatusArrow(1.0f);
            arrow.setAlpha(1);
            arrow.setPosition(buttonEntity.getAlignedX(Entity.CENTER), buttonEntity.getAlignedY(Entity.TOP) - 2);
            activeStage.statusArrow = arrow;
        }
    }

    /**
     * Chooses the starting scroll offset. During a first-lesson tutorial it uses the saved offset,
     * and prepareTutorial later moves it. A logged-out user starts at the top.
     */
    public void setScrollPosition() {
        if (isInTutorialPhase()) {
            if (savedScrollY.getValue() != null) {
                scrollHandler.setScrollY(savedScrollY.getValue().floatValue());
            }
            return;
        }

        if (PluginBase.accountService.isLoggedIn()) {
            String scrollChapter = null;
            // Skips each chapter that is both recorded complete and has every module item
            // complete. The first other chapter becomes the scroll target.
            for (String chapterId : AppGlobals.sceneNavigator.getChapterTitles(lessonId)) {
                if (AppGlobals.lessonManager.isChapterComplete(lessonId, chapterId) && isChapterComplete2(chapterId)) {
                    continue;
                }
                scrollChapter = chapterId;
                break;
            }

            if (scrollChapter != null) {
                scrollHandler.setScrollY(getChapterScrollY2(scrollChapter));
            } else if (lessonInfo.getModules().stream().allMatch(info -> isModuleInfoEnabled(info))) {
                if (savedScrollY.getValue() != null) {
                    scrollHandler.setScrollY(savedScrollY.getValue().floatValue());
                }
            } else {
                scrollHandler.setScrollY(getMaxScrollY());
            }
        } else {
            scrollHandler.setScrollY(0);
        }
    }

    @Override
    public void init() {
        super.init();
        // Every texture in the background atlas is set to Nearest filtering for both minification
        // and magnification, so texels are sampled without smoothing.
        Iterator iterator = sceneBackground.getSkeleton().getAssets().getAtlas().getTextures().iterator();
        while (iterator.hasNext()) {
            GLTexture texture = (Texture) iterator.next();
            Texture.TextureFilter filter = Texture.TextureFilter.Nearest;
            texture.setFilter(filter, filter);
        }
        // The grey filter needs the summary button built in onPrepare, so it is applied here after
        // super.init.
        applySummaryFilter();
    }

    /**
     * Runs the task on an update once the world is running.
     */
    private void runOnStart(Runnable task) {
        // Registers a trigger that fires the task on the first update where isStarted is true.
        addTriggerIf(this::isStarted, task);
    }

    @Override
    public void start() {
        super.start();
        // The title voice plays only on entry from the category screen. Background music plays
        // only if this lesson ships a "bgm_" + lessonId clip.
        if (fromCategory) {
            playEffectNamed("v_title");
        }
        String bgmName = "bgm_" + lessonId;
        if (asset.hasMedia(bgmName)) {
            playMusicNamed(bgmName);
        }
        // In a first-lesson tutorial, the items to be revealed are covered right away. Input is
        // enabled and the tutorial starts only 0.5 s after the world is running. Otherwise input
        // is enabled at once and any completion effect from lessonProgress runs.
        if (isInTutorialPhase()) {
            prepareTutorial();
            runOnStart(() -> delayRun(() -> {
                enable();
                runFirstLessonTutorial();
            }, 0.5f));
        } else {
            enable();
            if (needsTutorial()) {
                runNextTutorial();
            }
        }
    }

    @Override
    public void onLoadingHidden() {
        super.onLoadingHidden();
        // The navigation button gets an extra listener that tags the category screen with this
        // game's name, which makes that screen set fromCategory when it comes back here, and marks
        // the world as leaving.
        navigationButton.addTouchListener(new ClickListener<Entity>() {
            @Override
            public void onClick(Entity entity) {
                UiCourseCategoryGame.getInstance().setProperty("previous.game", game.getGameName());
                leaving = true;
            }
        });
    }

    @Override
    public void resumeGame() {
        // The property is set before super.resumeGame, and leaving is set after it, so finishScene
        // will not overwrite the saved scroll offset.
        UiCourseCategoryGame.getInstance().setProperty("previous.game", game.getGameName());
        super.resumeGame();
        leaving = true;
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    // ========================================================================
    // Payment & Lock System
    // ========================================================================

    /**
     * Create the payment introduction button
     */
    private void createIntroButton() {
        // Only the first lesson shows the payment introduction button, in the overlay's top-right
        // corner 10 units in from each edge.
        if (!isFirstLesson()) {
            return;
        }

        introButton = new SpineAnimationEntity3(asset.getSpine3("btn_payment_introduction"));
        introButton.setAlignedPosition(getOverlay().getWidth() - 10, getOverlay().getHeight() - 10, 5, 80);
        introButton.setZOrder(FRONT_LAYER);
        getOverlay().addChild(introButton);

        introButton.addTouchListener(new ScaleTouchHandler<>(0.9f, 0.2f));
        introButton.addTouchListener(new ClickListener<SpineAnimationEntity3>() {

            @Override
            public void onClick(SpineAnimationEntity3 entity) {
                // Scrolling and every tappable entity stay disabled while the introduction dialog
                // is open. The dialog's listener re-enables them when it closes.
                disableScrolling();
                createSoundNamed("click_effect");
                String voicePath = asset.getGamePath() + "/ui/payment/bundle/v_introduction.mp3";
                VoiceInfoRegistry.getInstance().playVoice(voicePath);
                introButton.setAnimation("effect");

                DialogGame dialog = UiDialogIntroductionGame.getInstance();
                dialog.setListener(() -> enableScrolling());
                Plugins.gameLauncher.addPopupGame(dialog);
            }

        });
    }

    /**
     * Create the gallery room button
     */
    private void createGalleryButton() {
        // Shown only when the room profile holds a nonzero diamond total. It sits 10 units left of
        // the summary button if that exists, otherwise 400 right of the board bone.
        if (AppGlobals.roomProfileStore.getOrCreateRoomProfile().getTotalDiamond() == 0) {
            return;
        }

        SpineAnimationEntity3 roomButton = new SpineAnimationEntity3(asset.getSpine3("btn_payment_introduction"));
        galleryButton = roomButton;
        if (summaryButton != null) {
            roomButton.setXAligned(summaryButton.getAlignedX(3) - 10.0f, 5);
        } else {
            roomButton.setX(sceneBackground.findBone("board").getWorldX() + 400.0f);
        }
        galleryButton.setY(sceneBackground.findBone("board").getWorldY() + 100.0f);
        galleryButton.setZOrder(1000);
        addEntity(galleryButton);

        galleryButton.addTouchListener(new ScaleTouchHandler<>(0.9f, 0.2f));
        galleryButton.addTouchListener(new ClickListener<SpineAnimationEntity3>() {
            @Override
            public void onClick(SpineAnimationEntity3 entity) {
                // Input is locked before the blackout transition so no second tap can start
                // another game.
                lockForTransition();
                createSoundNamed("click_effect");
                transitionToGame("transition.blackout");
                Plugins.gameLauncher.startNewGame(UiGalleryRoomGame.getInstance());
            }
        });
    }

    /**
     * Handle tap on a lockable item
     */
    private void handleUnlockAction(final boolean isUnlocked, final boolean isAvailable,
                                    final boolean tutorialDone, Runnable action) {

        // Locked
        if (!isUnlocked) {
            // Every tap on a locked item plays the short denial sound first, whatever branch
            // follows.
            createSoundNamed("click_effect_25");

            // When the item is not available, the branch depends on the socket client. If it is
            // not connected, the client is disconnected and nothing else happens. If it is
            // connected, restorePurchases either speaks the purchase voice or reloads the whole
            // game.
            if (!isAvailable) {
                if (!Plugins.webSocketClient.isConnected()) {
                    Plugins.webSocketClient.disconnect();
                    return;
                }
                AppGlobals.paymentManager.restorePurchases(lessonId, new PaymentManager.PurchaseCallback() {
                    @Override
                    public void onFailure2() {
                        guideEntity.speakVoice("v_purchase");
                    }

                    @Override
                    public void onSuccess2() {
                        game.reloadGame();
                    }
                });
            } else {
                // When the item is available but tutorialDone is false, only the unlock voice
                // plays. Otherwise a purchase restore runs, and on success it refreshes every
                // chapter, module and stage item before performing the tapped action.
                if (!tutorialDone) {
                    guideEntity.speakVoice("v_unlock");
                } else {

                    AppGlobals.paymentManager.restorePurchase(lessonId, new DownloadProgressListener() {

                        @Override
                        public void onStart(String sku) {

                        }

                        @Override
                        public void onSuccess(String sku) {
                            // Refresh re-reads the payment and lesson state, so covers and lock
                            // icons match the restored purchase before the action opens a game.
                            for (ChapterItem chapter : chapterItems) {
                                chapter.refresh();
                            }
                            for (ModuleItem module : getAllModuleItems()) {
                                module.refresh();
                            }
                            for (StageButton button : stageButtons) {
                                button.refresh();
                            }
                            action.run();
                        }

                        @Override
                        public void onProgress(String sku, float progress) {

                        }

                        @Override
                        public void onRequest(String sku) {

                        }

                        @Override
                        public void onCancel(String sku) {

                        }
                    });

                }
            }

            // Unlocked
        } else {
            // An unlocked item opens only when tutorialDone is true. Otherwise it gives the same
            // denial sound and unlock voice as a locked one.
            if (tutorialDone) {
                action.run();
            } else {
                createSoundNamed("click_effect_25");
                guideEntity.speakVoice("v_unlock");
            }
        }
    }

    // ========================================================================
    // View Instantiation
    // ========================================================================

    private SpineAnimationEntity3 createStatusArrow(float scale) {
        // The arrow is added to the world with alpha 0 and pops from scale 0 up to the requested
        // scale over 0.5 s. Callers set alpha 1 to show it now, or leave it at 0 for a later
        // fade-in.
        SpineAnimationEntity3 arrow = new SpineAnimationEntity3(asset.getSpine3("status_arrow"));
        addEntity(arrow);
        arrow.setScale(scale);
        arrow.withScale(0.0f).tweenScale(scale, 0.5f);
        arrow.setAnimation("idle").loop();
        arrow.setAlpha(0.0f);
        return arrow;
    }

    /**
     * Create chapter items from scene bones
     */
    private void createChapterItems() {
        // Each chapter bone gives one ChapterItem. The item's refresh runs right away, so locks,
        // progress bar, complete mark and sticker match the stored state.
        chapterItems = new ArrayList<>();

        float titleX = sceneRoot.findBone("bone_chapter_title_start").getWorldX();

        for (BoneSlotEntity bone : chapterBones) {
            // The bone tag holds the bare chapter number text. prefixWithChapter turns it into the
            // chapter id used by the lesson and payment managers.
            String boneText = String.valueOf((Object) bone.getTag());
            String chapterId = ChapterNames.prefixWithChapter(boneText);

            // Replace the title region with the lesson's own and align it to the title start bone
            String titleSlot = "chapter_" + boneText + "_title";
            String regionName = lessonId + "_chapter" + boneText + "_title";
            TextureRegion titleRegion = asset.getTextureRegion(regionName);
            sceneRoot.setRegionWithPremultiply(titleSlot, titleRegion, true);
            // The title bone is moved so the region's left edge lines up with the title start
            // bone. For example, a 300-wide region with titleX 100 puts the bone at 250.
            sceneRoot.findBone("chapter_" + boneText + "_title").setX(titleRegion.getRegionWidth() / 2.0f + titleX);

            // The chapter picture sits 339 left of and 140 above its chapter bone.
            Vector2 position = new Vector2(bone.getX() - 339, bone.getY() + 140);
            ChapterItem item = new ChapterItem(chapterId, position);
            chapterItems.add(item);
            item.refresh();
        }
    }

    /**
     * Build module items for each chapter.
     */
    private void buildModuleItems2() {
        // Each chapter's items are laid out in a grid from its bone. Review items come first and
        // module items after them, and every item takes the next free position in that order.
        moduleItemsByChapter = new HashMap<>();

        for (BoneSlotEntity chapterBone : chapterBones) {
            String chapterId = ChapterNames.prefixWithChapter(String.valueOf((Object) chapterBone.getTag()));

            // Skip chapters without modules
            List<LessonInfoV3.ModuleInfo> moduleInfos = AppGlobals.lessonManager.getOrCreateLesson(lessonId).findChapter(chapterId).getModules();
            // The lesson is fetched again through getOrCreateLesson here, but review games come
            // from the cached lessonInfo. A chapter without modules gets no grid and no map entry.
            if (moduleInfos.size() == 0) {
                continue;
            }

            List<LessonInfoV3.ReviewGameInfo> reviewInfos = lessonInfo.findChapter(chapterId).getReviewGames();
            // A review module counts once per review game. For example, modules [review, quiz]
            // with two review games give three buttons.
            int itemCount = 0;
            for (LessonInfoV3.ModuleInfo moduleInfo : moduleInfos) {
                if (moduleInfo.getId().equals(LessonInfoV3.REVIEW)) {
                    itemCount += reviewInfos.size();
                } else {
                    itemCount++;
                }
            }

            LinkedList<Vector2> positions = new LinkedList<>();
            for (int j = 0; j < itemCount; j++) {
                // Up to three items sit in one row 215 apart at bone Y + 80. With more items,
                // three go per row: j 0 to 2 at Y - 40, and j 3 to 5 at Y + 190.
                if (itemCount <= 3) {
                    // Single row for chapters with up to 3 buttons
                    positions.add(new Vector2(
                            chapterBone.getX() - 35 + j * 215,
                            chapterBone.getY() + 80));
                } else {
                    // Wrap to a second row for chapters with more buttons
                    positions.add(new Vector2(
                            chapterBone.getX() - 35 + (j % 3) * 215,
                            chapterBone.getY() - 40 + (j / 3) * 230));
                }
            }

            List<ModuleItem> items = new ArrayList<>();
            // The label numbering starts at 0 only when the first review's first game id is
            // "review.game99". That review is then labelled "label_letter" and the next ones
            // "label_review1", "label_review2", and so on. Otherwise numbering starts at
            // "label_review1".
            int letterLabelIndex = (reviewInfos.isEmpty() || reviewInfos.get(0).getGameIds().isEmpty()
                    || !reviewInfos.get(0).getGameIds().get(0).equals("review.game99")) ? 1 : 0;

            // Review items first
            for (int j = 0; j < reviewInfos.size(); j++) {
                LessonInfoV3.ReviewGameInfo reviewInfo = reviewInfos.get(j);
                // A review item is flagged as just completed when the progress record has type 2
                // and its third field is one of that review's game ids.
                boolean matchesProgress = lessonProgress.getType() == 2
                        && reviewInfo.getGameIds().contains(lessonProgress.getThird());
                // positions.poll takes positions in grid order. Its count matched the review games
                // plus the other modules, so each item gets one position.
                items.add(new ReviewItem2(chapterId, reviewInfo, matchesProgress, positions.poll(),
                        letterLabelIndex > 0 ? "label_review" + letterLabelIndex : "label_letter"));
                letterLabelIndex++;
            }

            // Module info items after reviews
            for (LessonInfoV3.ModuleInfo moduleInfo : moduleInfos) {
                // isModuleUnlocked2 checks the progress record. Its result becomes the item's
                // justCompleted flag, which hides the new complete mark until showModuleCompleted
                // plays its effect.
                boolean moduleUnlocked = isModuleUnlocked2(chapterId, moduleInfo.getId());

                // Module ids that match none of these branches, including the review module
                // already covered above, add no item here.
                if (moduleInfo.getId().equals(LessonInfoV3.QUIZ)) {
                    items.add(new QuizModuleItem(chapterId, moduleUnlocked, positions.poll()));
                } else if (moduleInfo.getId().equals(LessonInfoV3.DIALOGUE)) {
                    items.add(new DialogueModuleItem(chapterId, moduleUnlocked, positions.poll()));
                } else if (moduleInfo.getId().equals(LessonInfoV3.FAMILY)) {
                    items.add(new FamilyModuleItem(chapterId, moduleUnlocked, positions.poll()));
                } else if (moduleInfo.getId().equals(LessonInfoV3.SONG)) {
                    items.add(new SongModuleItem(chapterId, moduleUnlocked, positions.poll()));
                } else if (moduleInfo.getId().equals(LessonInfoV3.PRONUNCIATION)) {
                    items.add(new PronunciationModuleItem(chapterId, moduleUnlocked, positions.poll()));
                }
            }

            // Every item is refreshed only after all are built, so each lock and complete mark
            // reflects current state before the map is stored.
            items.stream().forEach(item -> item.refresh());
            moduleItemsByChapter.put(chapterId, items);
        }
    }

    /**
     * Create stage buttons (island, pronunciation, quiz, vocabulary)
     */
    private void createStageButtons() {
        stageButtons = new ArrayList<>();

        // The list order sets the stageButtons indices that restoreActiveStage, showQuizUnlock and
        // the unlock effects rely on: 0 island, 1 pronunciation, 2 quiz, 3 vocabulary.
        ArrayList<String> buttonTypes = new ArrayList<>(Arrays.asList(ISLAND, PRONUNCIATION, QUIZ, VOCABULARY));
        for (String type : buttonTypes) {
            StageButton button = null;
            if (type.equals(ISLAND)) {
                button = new IslandStageButton();
            } else if (type.equals(PRONUNCIATION)) {
                button = new PronunciationStageButton();
            } else if (type.equals(QUIZ)) {
                button = new QuizStageButton();
            } else if (type.equals(VOCABULARY)) {
                button = new VocabularyStageButton();
            }

            if (button != null) {
                button.refresh();
                stageButtons.add(button);
            }
        }
    }

    /**
     * Create summary button (clickable once chapter 1 or 2 is complete)
     */
    private void createSummaryButton() {
        // The button is always drawn, 400 right of and 100 above the board bone. It only gets
        // touch listeners once chapter 1 or chapter 2 is complete.
        summaryButton = new SpriteEntity(asset.getTextureRegion("btn_summary"));
        summaryButton.setCenter(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneBackground.findBone("board")).add(400, 100));
        addEntity(summaryButton);

        if (!hasEarlyChapters2()) {
            return;
        }

        summaryButton.addTouchListener(new ScaleTouchHandler<>(0.8f));
        summaryButton.addTouchListener(new ClickListener<SpriteEntity>() {

            @Override
            public void onClick(SpriteEntity entity) {
                lockForTransition();
                createSoundNamed("click_effect");
                loadVoiceAudio(asset.getGamePath() + "/audio/voice/ui/summary.mp3");
                // The summary opens 0.2 s after the tap so the click sound and voice can start
                // first.
                delayRun(() -> openSummary(), 0.2f);
            }

        });
    }

    /**
     * Grey out the summary button while it cannot be used
     */
    private void applySummaryFilter() {
        // The same condition that leaves the button without listeners darkens it, using a black
        // colour filter at 0.45.
        if (!hasEarlyChapters2()) {
            ColorFilterShader shader = asset.createDisposable(ColorFilterShader.class, asset, Color.BLACK, 0.45f);
            summaryButton.addRenderer(new ShaderStep(shader));
        }
    }

    private void setupScrollView() {
        // The screen height is set to the scene span minus half of (900 − current screen height).
        // For a 3000-unit span on an 800-high screen this gives 3000 − 50 = 2950.
        setScreenHeight((int) (sceneBottom - sceneTop - (900.0f - getScreenHeight()) / 2.0f));
        // Elastic scrolling is turned off, so the content stops hard at its ends instead of
        // bouncing.
        scrollHandler = new DragTouchHandler(this, getContent());
        scrollHandler.setElastic(false);
        getContent().addTouchListener(scrollHandler);

        // The scroll bar moves to the overlay so it stays fixed while the content scrolls. Its
        // "progress" track is frozen at time scale 0 and is driven only by seekTrack.
        scrollBar = (SpineAnimationEntity3) getEntity("scroll_bar");
        removeEntity(scrollBar);
        getOverlay().addChild(scrollBar);
        scrollBar.setTrackAnimation(1, "progress");
        scrollBar.getTrack(1).timeScale(0.0f);
        scrollBar.seekTrack(1, 0.0f);
        // The indicator's heights at track positions 0 and 1 mark the ends of its travel.
        // scrollByIndicator uses them to map a touch back to a scroll offset.
        scrollBarMin = scrollBar.findBone("scroll_indicator").getWorldY();
        scrollBar.seekTrack(1, 1.0f);
        scrollBarMax = scrollBar.findBone("scroll_indicator").getWorldY();
        updateScrollBar(0.0f);
        scrollBar.setAreaPadding(30.0f);
        scrollBar.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
            @Override
            public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                scrollByIndicator(x, y);
            }

            @Override
            public void onDrag(SpineAnimationEntity3 entity, float x, float y) {
                scrollByIndicator(x, y);
            }
        });
        // Every scroll change moves the indicator, so the bar follows both drags and programmatic
        // setScrollY calls.
        scrollHandler.setScrollListener((x, y) -> updateScrollBar(y));
    }

    private void setupHighlight() {
        // The highlight lives in the overlay at z 10 and stays hidden until showTutorial positions
        // its control bone over a target.
        highlightEntity = new SpineAnimationEntity3(asset.getSpine3("highlight"));
        highlightEntity.setPosition(getOverlay().getWidth() / 2.0f, getOverlay().getHeight() / 2.0f);
        highlightEntity.setZOrder(10);
        highlightEntity.updateBones();
        getOverlay().addChild(highlightEntity);
        highlightEntity.hide();
    }

    // ========================================================================
    // Game Launching
    // ========================================================================

    private void openDialogue(String chapterId) {
        // The dialogue game id is built from the bare chapter number, for example "b.dialogue3"
        // for lesson b, chapter3.
        String gameId = lessonId + ".dialogue" + ChapterNames.stripChapterPrefix(chapterId);
        PluginBase.logPlugin.log(ScreenConfig.title, "dialogue-start", new LogField("lesson_id", lessonId),
                new LogField("chapter_id", chapterId), new LogField("dialogue_game_id", gameId));
        String voicePath = asset.getGamePath() + "/ui/course/lesson/v_dialogue.mp3";
        // The game is created and the curtain transition starts 0.2 s later, giving the click
        // effect time to play.
        delayRun(() -> {
            JadeGame dialogueGame = JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, gameId);
            transitionWithCurtain(() -> Plugins.gameLauncher.startNewGame(dialogueGame), "dialogue", voicePath);
        }, 0.2f);
    }

    private void openFamily(String chapterId) {
        PluginBase.logPlugin.log(ScreenConfig.title, "module-start", new LogField("lesson_id", lessonId),
                new LogField("chapter_id", chapterId), new LogField("module_id", "family"));
        String voicePath = asset.getGamePath() + "/audio/voice/ui/family.mp3";
        delayRun(() -> {
            // FamilyResolver picks the family game id for this chapter. The lesson id is prefixed
            // to it before the game is created.
            String familyGameId = FamilyResolver.resolveFamily(lessonId, chapterId);
            JadeGame familyGame = JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, lessonId + "." + familyGameId);
            transitionWithCurtain(() -> Plugins.gameLauncher.startNewGame(familyGame), "family", voicePath);
        }, 0.2f);
    }

    private void openIsland() {
        PluginBase.logPlugin.log(ScreenConfig.title, "module-start", new LogField("lesson_id", lessonId),
                new LogField("module_id", "island"));
        transitionToGame("transition.blackout");
        // The island game is tagged with from_module = "true" before it starts.
        JadeGame islandGame = JadeGameLauncher.createGameByPackage("com.obmebex.ai.obteno.game", lessonId + ".island");
        islandGame.setProperty("from_module", "true");
        Plugins.gameLauncher.startNewGame(islandGame);
    }

    private void openQuiz(SpineAnimationEntity3 quizButton) {
        transitionToGame("transition.blackout");
        // With an existing lesson quiz, a dialog offers to resume it or see its report, and
        // "report" is passed once every quiz game is done. With no quiz yet, input is locked and
        // the quiz starts fresh when the button effect finishes.
        if (AppGlobals.lessonManager.getLessonQuiz(lessonId) != null) {
            getContent().disable();
            quizButton.setAnimation("effect");
            UiDialogQuizmodeGame quizDialog = UiDialogQuizmodeGame.getInstance();
            LessonInfoV3.QuizInfo quizInfo = AppGlobals.lessonManager.getLessonQuiz(lessonId);
            quizDialog.setArguments(quizInfo.getCurrentQuizGameIndex() == quizInfo.getQuizGames().size() ? "report" : "resume");
            quizDialog.setListener(new UiDialogQuizmodeGame.QuizResultListener() {
                @Override
                public void resumeQuiz() {
                    AppGlobals.quizLoader.startLessonQuiz(lessonId, true);
                }

                @Override
                public void viewReport() {
                    JadeGame reportGame = UiQuizLessonreportGame.getInstance();
                    reportGame.setArguments(lessonId);
                    Plugins.gameLauncher.startNewGame(reportGame);
                }

                @Override
                public void testAgain() {
                    AppGlobals.quizLoader.startLessonQuiz(lessonId, false);
                }

                @Override
                public void newTest() {
                    AppGlobals.quizLoader.startLessonQuiz(lessonId, false);
                }
            });
            // The close listener re-enables the content that was disabled before the dialog
            // opened.
            quizDialog.setListener(() -> getContent().enable());
            Plugins.gameLauncher.addPopupGame(quizDialog);
        } else {
            lockForTransition();
            quizButton.setAnimation("effect").onComplete(() -> AppGlobals.quizLoader.startLessonQuiz(lessonId, false));
        }
    }

    private void openPronunciation() {
        PluginBase.logPlugin.log(ScreenConfig.title, "module-start", new LogField("lesson_id", lessonId),
                new LogField("module_id", "pronunciation"));
        transitionToGame("transition.blackout");
        JadeGame pronunciationGame = JadeGameLauncher.createGameByPackage("com.obmebex.ai.obteno.game", lessonId + ".pronunciation");
        Plugins.gameLauncher.startNewGame(pronunciationGame);
    }

    private void playCurtainReviewFromItem(String gameCode, String chapterId, String reviewGameId, String reviewId) {
        PluginBase.logPlugin.log(ScreenConfig.title, "review-start", new LogField("lesson_id", lessonId),
                new LogField("chapter_id", chapterId), new LogField("review_game_id", reviewGameId));
        // The curtain voice file is named after the review id, for example
        // "/transition/curtain/b_review12.mp3".
        String voicePath = asset.getGamePath() + "/transition/curtain/" + reviewId + ".mp3";
        delayRun(() -> transitionWithCurtain(() -> AppGlobals.reviewLauncher.startReviewGame(gameCode), reviewId, voicePath), 0.2f);
    }

    private void openScene(String chapterId, String sceneId) {
        PluginBase.logPlugin.log(ScreenConfig.title, "lesson-start", new LogField("lesson_id", lessonId),
                new LogField("chapter_id", chapterId), new LogField("scene_id", sceneId));
        transitionToGame("transition.blackout");
        JadeGame sceneGame = JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, sceneId);
        Plugins.gameLauncher.startNewGame(sceneGame);
    }

    private void openSong() {
        // The song's title music is played as the curtain voice, and the song game runs in
        // "playAndLearn" mode.
        String voicePath = SongAssets.getTitleMusicPath(lessonId);
        delayRun(() -> {
            JadeGame songGame = SongPlayGame.getInstance();
            songGame.setArguments(lessonId);
            songGame.setProperty("launchMode", "playAndLearn");
            transitionWithCurtain(() -> Plugins.gameLauncher.startNewGame(songGame), lessonId + "_song", voicePath);
        }, 0.2f);
    }

    private void openSummary() {
        transitionToGame("transition.blackout");
        // The summary game receives the lesson id as its only argument.
        JadeGame summaryGame = JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, "ui.course.summary");
        summaryGame.setArguments(lessonId);
        Plugins.gameLauncher.startNewGame(summaryGame);
    }

    private void openVocabulary() {
        PluginBase.logPlugin.log(ScreenConfig.title, "module-start", new LogField("lesson_id", lessonId),
                new LogField("module_id", "vocabulary"));
        transitionToGame("transition.blackout");
        JadeGame vocabularyGame = JadeGameLauncher.createGameByPackage("com.obmebex.ai.obteno.game", "ui.gallery.vocabulary");
        vocabularyGame.setArguments(lessonId);
        Plugins.gameLauncher.startNewGame(vocabularyGame);
    }

    // ========================================================================
    // Asset Loading
    // ========================================================================

    /**
     * Load and play a voice clip, stopping the previous one
     */
    private void loadVoiceAudio(String audioPath) {
        // A clip that this asset set does not list is ignored. Otherwise it is queued for loading,
        // and a trigger plays it on the first update where the asset manager returns it.
        if (!asset.hasMedia(audioPath)) {
            return;
        }

        GameAssetManager assetManager = Plugins.gameLauncher.getAssets();
        assetManager.load(audioPath, ManagedMusic.class);
        addTriggerIf(() -> isAssetReady(assetManager, audioPath), () -> {
            playSongAudio(assetManager, audioPath);
        });
    }

    /**
     * Play a loaded voice clip from the asset manager
     */
    private void playSongAudio(GameAssetManager assetManager, String audioPath) {
        // The running action and any previous voice clip are stopped first. The clip is unloaded
        // from the asset manager when it finishes.
        stopRunningAction();
        if (voicePlayer != null) {
            voicePlayer.stop();
        }
        voicePlayer = (ManagedMusic) assetManager.get(audioPath);
        Audio.newMusic(voicePlayer).startIn(Plugins.gameLauncher).onComplete(() -> unloadAssetLater(assetManager, audioPath));
    }

    /**
     * Load and play chapter audio
     */
    private void loadChapterAudio(String audioPath) {
        // Same load-then-play flow as loadVoiceAudio, except that nothing already playing is
        // stopped, so the chapter clip can overlap other sounds.
        if (!asset.hasMedia(audioPath)) {
            return;
        }

        GameAssetManager assetManager = Plugins.gameLauncher.getAssets();
        assetManager.load(audioPath, ManagedMusic.class);
        addTriggerIf(() -> isAssetLoaded(assetManager, audioPath), () -> playLoadedMusic(assetManager, audioPath));
    }

    /**
     * Play loaded audio from asset manager
     */
    private static void playLoadedMusic(GameAssetManager assetManager, String audioPath) {
        // Static, so it uses only its arguments. The music is unloaded from the shared asset
        // manager once playback completes.
        ManagedMusic music = (ManagedMusic) assetManager.get(audioPath);
        Audio.newMusic(music).startIn(Plugins.gameLauncher).onComplete(() -> unloadAsset(assetManager, audioPath));
    }

    /**
     * Both readiness checks treat any non-null asset from get as loaded.
     */
    private static boolean isAssetReady(GameAssetManager assetManager, String audioPath) {
        return assetManager.get(audioPath) != null;
    }

    private static boolean isAssetLoaded(GameAssetManager assetManager, String audioPath) {
        return assetManager.get(audioPath) != null;
    }

    private static void unloadAsset(GameAssetManager assetManager, String audioPath) {
        assetManager.unload(audioPath);
    }

    private static void unloadAssetLater(GameAssetManager assetManager, String audioPath) {
        assetManager.unload(audioPath);
    }

    /**
     * Fade out the running music that plays the given file
     */
    private void fadeOutMusic(String audioPath, float duration) {
        // Scans the launcher's running actions for an Audio that wraps ManagedMusic with the given
        // file name. Only the first match fades to silence, and no match does nothing.
        for (com.obmebex.gdx.action.Action action : Plugins.gameLauncher.getActions()) {
            if (!(action instanceof Audio)) {
                continue;
            }
            Audio audio = (Audio) action;
            if (!(audio.getAudible() instanceof ManagedMusic)) {
                continue;
            }
            ManagedMusic music = (ManagedMusic) audio.getAudible();
            if (StringUtil.equal(audioPath, music.getName())) {
                music.fadeTo(0.0f, duration, Plugins.gameLauncher);
                break;
            }
        }
    }

    /**
     * Returns the voice group so callers can chain onComplete. A speaker that has the chosen talk
     * animation has its mouth animated while the voices play. A null speaker, or one without the
     * animation, falls back to plain effect playback.
     */
    public AudioGroup talk(SpineAnimationEntity3 speaker, String... voices) {
        if (speaker != null) {
            boolean isYangYang = speaker instanceof YangYangEntity;
            String talkAnimation = "talk";
            // A YangYangEntity with no plain "talk" animation uses a facing-specific one, built as
            // its facing degree plus "_talk".
            if (isYangYang && speaker.findAnimation("talk") == null) {
                talkAnimation = ((YangYangEntity) speaker).getFacingDegree() + "_talk";
            }
            if (speaker.findAnimation(talkAnimation) != null) {
                AudioGroup group = Audio.voices(voices);
                group.setAnimation(speaker);
                group.setAnimationName(talkAnimation);
                group.startIn(this);
                return group;
            }
            return super.playEffectNames(voices);
        }
        return super.playEffectNames(voices);
    }

    // ========================================================================
    // Tutorial Logic
    // ========================================================================

    /**
     * Check if tutorial should run now
     */
    private boolean needsTutorial() {
        // True when lessonProgress shows a finished scene, a finished module, or finished
        // pronunciation outside lesson "a". runNextTutorial tests the same cases in the same
        // order.
        if (hasSingleProgress()) {
            return true;
        }
        if (isPronunciationPhase()) {
            return true;
        }
        if (isPronunciationPending()) {
            return true;
        }
        return false;
    }

    /**
     * Check if a first-lesson tutorial is pending
     */
    private boolean isInTutorialPhase() {
        // Only the first lesson can be in a tutorial phase. The three checks are ordered start,
        // chapter 1 done, then lesson done, matching prepareTutorial and runFirstLessonTutorial.
        if (needsStartTutorial()) {
            return true;
        }
        if (needsChapter1Tutorial()) {
            return true;
        }
        if (isChapter7Pending()) {
            return true;
        }
        return false;
    }

    /**
     * Starts tutorial for chapters and modules
     */
    private void runNextTutorial() {
        // Only the first matching branch runs, so a scene completion takes precedence over a
        // module completion.
        if (hasSingleProgress()) {
            showTutorialForChapter();
        } else if (isPronunciationPhase()) {
            showModuleCompleted();
        } else if (isPronunciationPending()) {
            showQuizUnlock();
        }
    }

    private void runFirstLessonTutorial() {
        // This uses the same order as prepareTutorial, so the tutorial that runs is the one whose
        // items were just covered.
        if (needsStartTutorial()) {
            runStartTutorial();
        } else if (needsChapter1Tutorial()) {
            runChapter1Tutorial();
        } else if (isChapter7Pending()) {
            runLessonCompleteTutorial();
        }
    }

    /**
     * Lock the items that the first-lesson tutorial is about to reveal
     */
    private void prepareTutorial() {
        // Input is cut first so the user cannot tap the items that are about to be revealed.
        disableScrolling();
        if (needsStartTutorial()) {
            // Start tutorial: the view goes to the top and chapter 1 is covered until
            // runStartTutorial plays its lock opening.
            scrollHandler.setScrollY(0.0f);
            chapterItems.get(0).getLock().showCover();
        } else if (needsChapter1Tutorial()) {
            scrollHandler.setScrollY(getChapterScrollY2("chapter1"));
            prepareChapterUnlock("chapter1");
        } else if (isChapter7Pending()) {
            // A zero-duration tween jumps straight to chapter 7.
            scrollHandler.tweenScrollY(getChapterScrollY2("chapter7"), 0.0f);
            prepareChapterUnlock("chapter7");
        }
    }

    private void prepareChapterUnlock(String chapterId) {
        // Puts the chapter back into its locked look before unlockChapter replays the reveal. The
        // complete mark, every status arrow and each module button are hidden, disabled or
        // covered. The next chapter, or the island and pronunciation stage buttons after the last
        // chapter, are covered too.
        SpineAnimationEntity3 completeMark = getChapterItem(chapterId).completeMark;
        if (completeMark != null) {
            completeMark.setVisible(false);
            completeMark.stopTweens();
        }
        if (selectedChapterItem != null && selectedChapterItem.statusArrow != null) {
            selectedChapterItem.statusArrow.hide();
        }
        if (activeStage != null && activeStage.statusArrow != null) {
            activeStage.statusArrow.hide();
        }
        // Assumes the chapter has module items. getModuleItems2 returns null for a chapter without
        // modules.
        getModuleItems2(chapterId).stream().forEach(item -> {
            item.button.disable();
            item.getLock().showCover();
        });
        if (firstReviewItems.get(chapterId) != null) {
            firstReviewItems.get(chapterId).statusArrow.hide();
        }

        String nextChapterId = AppGlobals.sceneNavigator.getNextChapter(lessonId, chapterId);
        if (nextChapterId != null) {
            ChapterItem nextChapter = getChapterItem(nextChapterId);
            if (nextChapter.unlocked) {
                nextChapter.sceneEntity.disable();
                nextChapter.getLock().showCover();
            }
        } else {
            // subList(0, 2) covers only the island and pronunciation buttons, which open after the
            // last chapter.
            List<StageButton> buttons = stageButtons.subList(0, 2);
            for (int i = 0; i < buttons.size(); i++) {
                StageButton button = buttons.get(i);
                button.button.disable();
                button.getLock().showCover();
            }
        }
    }

    /**
     * Play the unlock effects of a completed chapter
     */
    private void unlockChapter(String chapterId, boolean startScroll) {
        // Timeline: the complete mark appears at 0.8 s, the locks open and the reveal sound plays
        // at 2.0 s, and the review arrow fades back in at 2.4 s. With startScroll false, the
        // revealed buttons stay disabled so a tutorial can enable them later.
        ChapterItem chapter = getChapterItem(chapterId);
        if (chapter.completeMark != null) {
            // The mark was hidden by refresh or by prepareChapterUnlock. It is revealed with the
            // success sound and its "effect" animation.
            delayRun(() -> {
                createSoundNamed("right_answer_45");
                chapter.completeMark.setVisible(true);
                chapter.completeMark.setAnimation("effect");
            }, 0.8f);
        }
        if (selectedChapterItem != null && selectedChapterItem.statusArrow != null) {
            selectedChapterItem.statusArrow.hide();
        }
        if (activeStage != null && activeStage.statusArrow != null) {
            activeStage.statusArrow.hide();
        }
        getModuleItems2(chapterId).stream().forEach(item -> unlockItem2(startScroll, item));
        if (firstReviewItems.get(chapterId) != null) {
            SpineAnimationEntity3 arrow = firstReviewItems.get(chapterId).statusArrow;
            arrow.hide();
            // The arrow is hidden now and brought back at alpha 0, then faded to 1 over 0.3 s once
            // the lock animations are well under way.
            delayRun(() -> {
                arrow.show();
                arrow.setAlpha(0.0f);
                arrow.tweenAlpha(1.0f, 0.3f);
            }, 2.4f);
        }

        String nextChapterId = AppGlobals.sceneNavigator.getNextChapter(lessonId, chapterId);
        if (nextChapterId != null) {
            ChapterItem nextChapter = getChapterItem(nextChapterId);
            if (nextChapter.unlocked) {
                SpineAnimationEntity3 scene = nextChapter.sceneEntity;
                scene.disable();
                LockEntity lock = nextChapter.getLock();
                lock.showCover();
                // The next chapter's arrow fades in only after the lock finishes opening. A locked
                // next chapter stays covered and is not animated.
                delayRun(() -> lock.playOpenAnimation().onComplete(() -> {
                    if (startScroll) {
                        scene.enable();
                    }
                    if (selectedChapterItem != null) {
                        selectedChapterItem.statusArrow.show();
                        selectedChapterItem.statusArrow.setAlpha(0.0f);
                        selectedChapterItem.statusArrow.tweenAlpha(1.0f, 0.3f);
                    }
                }), 2.0f);
            }
        } else {
            List<StageButton> buttons = stageButtons.subList(0, 2);
            for (int i = 0; i < buttons.size(); i++) {
                StageButton button = buttons.get(i);
                boolean first = i == 0;
                button.button.disable();
                button.getLock().showCover();
                // Each of the two stage buttons opens its lock at 2.0 s. Only the first one's
                // callback fades in the active stage arrow, so the arrow is not faded twice.
                delayRun(() -> button.getLock().playOpenAnimation().onComplete(() -> {
                    if (first && activeStage != null && activeStage.statusArrow != null) {
                        activeStage.statusArrow.show();
                        activeStage.statusArrow.setAlpha(0.0f);
                        activeStage.statusArrow.tweenAlpha(1.0f, 0.3f);
                    }
                    if (startScroll) {
                        button.button.enable();
                    }
                }), 2.0f);
            }
        }
        delayRun(() -> createSoundNamed("magic_disappear_7"), 2.0f);
    }

    /**
     * The button stays disabled until its lock "open" animation finishes, 2 s from now. It is
     * re-enabled only when startScroll is true.
     */
    private void unlockItem2(boolean startScroll, ModuleItem item) {
        item.button.disable();
        LockEntity lockOverlay = item.getLock();
        lockOverlay.showCover();
        delayRun(() -> lockOverlay.playOpenAnimation().onComplete(() -> {
            if (startScroll) {
                item.button.enable();
            }
        }), 2);
    }

    /**
     * Scroll to the completed chapter and play its unlock effects
     */
    private void showTutorialForChapter() {
        // For a type 1 progress record, the second field is the chapter whose scene was just
        // finished. The view jumps there before the unlock effects play.
        String currentChapter = lessonProgress.getSecond();
        scrollHandler.setScrollY(getChapterScrollY2(currentChapter));
        unlockChapter(currentChapter, true);
    }

    /**
     * Play the complete effect of the module that was just finished
     */
    private void showModuleCompleted() {
        // Finds the first item built with justCompleted set. If none exists, for example when the
        // flag matched no item, nothing happens.
        ModuleItem completedItem = getAllModuleItems().stream().filter(item -> isJustCompletedItem(item)).findFirst().orElse(null);
        if (completedItem == null) {
            return;
        }

        String chapterId = completedItem.chapterId;
        scrollHandler.setScrollY(getChapterScrollY2(chapterId));
        String nextChapterId = AppGlobals.sceneNavigator.getNextChapter(lessonId, chapterId);
        // After a chapter's last item is done, the view moves on. It scrolls to the bottom when
        // this is the last chapter, or to the next chapter if that one is still incomplete. It
        // stays put if the next chapter is already complete or this chapter is not yet complete.
        boolean chapterComplete = isChapterComplete2(chapterId);
        boolean scrollToBottom;
        boolean scrollAfter;
        if (chapterComplete) {
            if (nextChapterId == null) {
                scrollAfter = true;
                scrollToBottom = true;
            } else if (!isChapterComplete2(nextChapterId)) {
                scrollToBottom = false;
                scrollAfter = true;
            } else {
                scrollAfter = false;
                scrollToBottom = false;
            }
        } else {
            scrollAfter = false;
            scrollToBottom = false;
        }
        if (scrollAfter) {
            disableScrolling();
        }

        // The complete mark hidden by refresh is shown with its effect after 0.8 s.
        delayRun(() -> {
            createSoundNamed("right_answer_45");
            completedItem.completeMark.setVisible(true);
            completedItem.completeMark.setAnimation("effect");
        }, 0.8f);

        // The review arrow comes back only when every earlier item is complete
        List<ModuleItem> items = moduleItemsByChapter.get(chapterId);
        // Counts only items that come before the completed one in build order. For example, if
        // items 0 and 1 are complete and item 2 was just finished, the chapter's review arrow
        // fades in 2 s later.
        boolean previousComplete = true;
        for (int i = 0; i < items.indexOf(completedItem); i++) {
            if (!items.get(i).isComplete()) {
                previousComplete = false;
                break;
            }
        }
        if (previousComplete && firstReviewItems.containsKey(chapterId)) {
            SpineAnimationEntity3 arrow = firstReviewItems.get(chapterId).statusArrow;
            arrow.setAlpha(0.0f);
            delayRun(() -> arrow.tweenAlpha(1.0f, 0.3f), 2.0f);
        }
        // The scroll waits 2.3 s so the mark effect can play. Scrolling was disabled above and
        // comes back when the scroll tween completes.
        if (scrollAfter) {
            boolean toBottom = scrollToBottom;
            delayRun(() -> scrollAfterComplete(toBottom, nextChapterId), 2.3f);
        }
    }

    private void scrollAfterComplete(boolean toBottom, String nextChapterId) {
        // When nextChapterId is null, toBottom is always true, so getChapterScrollY2 is never
        // called with null here.
        float targetY = toBottom ? getMaxScrollY() : getChapterScrollY2(nextChapterId);
        scrollHandler.tweenScrollY(targetY, 0.5f).onComplete(() -> enableScrolling());
    }

    /**
     * Reveal the quiz stage after pronunciation was completed
     */
    private void showQuizUnlock() {
        // The view jumps to the bottom, where the quiz stage sits. The active stage arrow goes
        // transparent until the lock has opened.
        scrollHandler.setScrollY(getMaxScrollY());
        if (activeStage != null) {
            activeStage.statusArrow.setAlpha(0.0f);
        }
        // Index 2 in stageButtons is the quiz button.
        StageButton quizButton = stageButtons.get(2);
        quizButton.button.disable();
        quizButton.getLock().showCover();
        delayRun(() -> quizButton.getLock().playOpenAnimation().onComplete(() -> {
            if (activeStage != null) {
                SpineAnimationEntity3 arrow = activeStage.statusArrow;
                arrow.show();
                arrow.setAlpha(0.0f);
                arrow.tweenAlpha(1.0f, 0.3f);
            }
            quizButton.button.enable();
        }), 2.0f);
        delayRun(() -> createSoundNamed("magic_disappear_7"), 2.0f);
    }

    private void runStartTutorial() {
        // The chapter 1 lock opens at once while the highlight points at the chapter picture. The
        // user's tap on it marks the start tutorial complete, and the tap also opens the chapter
        // through its own listener.
        createSoundNamed("magic_disappear_7");
        chapterItems.get(0).getLock().playOpenAnimation();
        showTutorial(chapterItems.get(0).sceneEntity, true, "v_tutorial_scene", done -> AppGlobals.tutorialManager.completeTutorial(CHAPTER1_START_KEY));
    }

    private void runChapter1Tutorial() {
        // unlockChapter runs with startScroll false, so chapter 1's buttons stay disabled. The
        // review tutorial starts at 2.1 s, just after the 2.0 s lock animations.
        unlockChapter("chapter1", false);
        delayRun(() -> showReviewTutorial(), 2.1f);
    }

    private void showReviewTutorial() {
        // The first item of chapter 1 is highlighted without waiting for a tap. When the voice
        // ends, the view scrolls to chapter 2 and its tutorial follows 0.3 s later.
        showTutorial(getModuleItems2("chapter1").get(0).button, false, "v_tutorial_review", done -> {
            scrollHandler.tweenScrollY(getChapterScrollY2("chapter2"), 0.3f);
            delayRun(() -> showChapter2Tutorial(), 0.3f);
        });
    }

    private void showChapter2Tutorial() {
        // The voice line depends on whether lesson "a" has been purchased.
        String voice = AppGlobals.paymentManager.hasPurchased("a") ? "v_tutorial_chapter2_unlocked" : "v_tutorial_chapter2_locked";
        showTutorial(chapterItems.get(1).sceneEntity, false, voice, done -> {
            // After the chapter 2 voice, the view returns to the top. The tutorial is marked
            // complete and input is restored 0.3 s later, once that scroll has finished.
            scrollHandler.tweenScrollY(0.0f, 0.3f);
            delayRun(() -> {
                AppGlobals.tutorialManager.completeTutorial(CHAPTER1_COMPLETE_KEY);
                restoreScrollInput();
            }, 0.3f);
        });
    }

    private void runLessonCompleteTutorial() {
        unlockChapter("chapter7", false);
        // The offset captured here is the chapter 7 position set by prepareTutorial. The view
        // returns to it when the voice ends.
        float scrollY = scrollHandler.getScrollY();
        delayRun(() -> playLessonCompleteVoice(scrollY), 1.5f);
    }

    private void playLessonCompleteVoice(float scrollY) {
        playEffectNamed("v_tutorial_complete_1").onComplete(() -> {
            scrollHandler.tweenScrollY(scrollY, 0.3f);
            delayRun(() -> {
                AppGlobals.tutorialManager.completeTutorial(LESSON_COMPLETE_KEY);
                restoreScrollInput();
            }, 0.3f);
        });
        // 9 s after the voice starts, the view slides to the bottom to show the stage buttons,
        // independently of the voice's own completion.
        delayRun(() -> scrollHandler.tweenScrollY(getMaxScrollY(), 1.0f), 9.0f);
    }

    private void startRoomTutorial() {
        // The view scrolls to the top first. The guide then appears, and the gallery button is
        // highlighted with the guide speaking until it is tapped.
        scrollHandler.tweenScrollY(0.0f, 0.3f).setTask(() -> guideEntity.showGuide(() ->
                showTutorial(galleryButton, true, guideEntity, "v_tutorial_room", done -> {
                    AppGlobals.tutorialManager.completeTutorial(ROOM_KEY);
                    guideEntity.hideGuide();
                    restoreScrollInput();
                })));
    }

    private void showTutorial(Entity target, boolean repeatHint, String voice, ConsumerEx<Boolean> callback) {
        showTutorial(target, repeatHint, null, voice, callback);
    }

    /**
     * Highlight a target entity, play the tutorial voice and wait for a tap
     */
    private void showTutorial(Entity target, boolean repeatHint, SpineAnimationEntity3 speaker, String voice,
                              ConsumerEx<Boolean> callback) {
        // The highlight's control bone is scaled to the target width over 150. For example, a
        // 300-wide target gives scale 2.
        highlightEntity.findBone("control").setScale(target.getWidth() / 150.0f);
        GameState key = GameState.TUTORIAL_POSITION_SUPPLIER;
        // A focus point stored under TUTORIAL_POSITION_SUPPLIER wins over the entity centre.
        // ChapterItem uses this to aim 40 units below its centre.
        Vector2 focus = target.get(key) != null
                ? (Vector2) ((SupplierEx) target.get(key)).get() : target.getCenter();
        // toLocalPoint maps the scrolled-world point into overlay coordinates, because the
        // highlight lives in the overlay.
        com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(highlightEntity.findBone("control"), toLocalPoint(focus));
        highlightEntity.updateBones();
        highlightEntity.show();

        BaseAction voiceAction;
        // In tap-wait mode, a click hint is shown repeatedly at the target through scheduleRepeat,
        // timed 1.0 and 5.0. In voice-only mode, the step ends when the voice completes.
        if (repeatHint) {
            voiceAction = talk(speaker, voice);
            tutorialTween = scheduleRepeat(() -> {
                hintEntity.setPosition(toLocalPoint(target.getCenter()));
                hintEntity.show();
                hintEntity.setAnimation("click");
            }, 1.0f, 5.0f);
        } else {
            voiceAction = talk(speaker, voice).onComplete(() -> finishTutorialStep(target, callback));
        }
        BaseAction action = voiceAction;
        // The tap listener is attached only after the highlight's "appear" animation, so an early
        // tap cannot finish the step before the highlight is shown.
        highlightEntity.setAnimation("appear").onComplete(() -> attachTutorialTouch(repeatHint, target, action, callback));
    }

    private void attachTutorialTouch(boolean waitForTap, Entity target, BaseAction voiceAction,
                                     ConsumerEx<Boolean> callback) {
        // Without waitForTap nothing is attached here, and finishTutorialStep runs when the voice
        // ends.
        if (waitForTap) {
            target.enable();
            ClickListener<Entity> clickListener = new ClickListener<Entity>() {
                @Override
                public void onClick(Entity entity) {
                    // The listener removes itself, stops the voice and cancels the hint repeat,
                    // then reports TRUE to the callback.
                    target.removeTouchListener(this);
                    if (voiceAction != null) {
                        voiceAction.stopIn(getActionTarget());
                    }
                    if (tutorialTween != null && tutorialTween.isActive()) {
                        tutorialTween.cancel();
                        tutorialTween = null;
                    }
                    if (callback != null) {
                        callback.accept(Boolean.TRUE);
                    }
                }
            };
            target.addTouchListener(clickListener);
            // The listener is also stored on the target under a fixed key, so finishTutorialStep
            // can find and remove it.
            target.put("tutorial_touch_listener", clickListener);
        }
    }

    private void finishTutorialStep(Entity target, ConsumerEx<Boolean> callback) {
        if (target != null) {
            // Removes any tap listener stored by attachTutorialTouch. The callback receives FALSE,
            // after the highlight's "disappear" animation if the highlight is visible, otherwise
            // at once.
            target.removeTouchListener((ClickListener) target.get("tutorial_touch_listener"));
        }
        if (highlightEntity.isVisible()) {
            highlightEntity.setAnimation("disappear").onComplete(() -> {
                highlightEntity.hide();
                if (callback != null) {
                    callback.accept(Boolean.FALSE);
                }
            });
        } else if (callback != null) {
            callback.accept(Boolean.FALSE);
        }
    }

    /**
     * Check if this is the first time entering this lesson
     */
    private boolean needsStartTutorial() {
        // True only for lesson "a" until the start tutorial has been completed once.
        return isFirstLesson() && !AppGlobals.tutorialManager.isTutorialComplete(CHAPTER1_START_KEY);
    }

    /**
     * Check if chapter 1 review tutorial is needed
     */
    private boolean needsChapter1Tutorial() {
        // True for lesson "a" once chapter 1 is recorded complete and until the chapter 1 tutorial
        // flag is set.
        return isFirstLesson() && AppGlobals.lessonManager.isChapterComplete(lessonId, "chapter1")
                && !AppGlobals.tutorialManager.isTutorialComplete(CHAPTER1_COMPLETE_KEY);
    }

    /**
     * Check if the lesson-complete tutorial is needed
     */
    private boolean isChapter7Pending() {
        // True for lesson "a" once the whole lesson is complete and until the lesson-complete flag
        // is set.
        return isFirstLesson() && AppGlobals.lessonManager.isLessonComplete(lessonId)
                && !AppGlobals.tutorialManager.isTutorialComplete(LESSON_COMPLETE_KEY);
    }

    private boolean needsRoomTutorial() {
        // Room tutorial condition: the profile has diamonds and the room flag is not yet set.
        return AppGlobals.roomProfileStore.getOrCreateRoomProfile().getTotalDiamond() > 0 && !AppGlobals.tutorialManager.isTutorialComplete(ROOM_KEY);
    }

    /**
     * Check if a module was just completed
     */
    private boolean isPronunciationPhase() {
        // A type 4 record counts here only for lesson "a" with pronunciation in the fourth field.
        // Types 2 and 3 always count, whatever the lesson.
        if (lessonProgress.getType() == 4) {
            return lessonId.equals("a") && StringUtil.equal(lessonProgress.getFourth(), LessonInfoV3.PRONUNCIATION);
        }
        return lessonProgress.getType() == 2 || lessonProgress.getType() == 3;
    }

    /**
     * Check if pronunciation was just completed outside the first lesson
     */
    private boolean isPronunciationPending() {
        // The complement of the type 4 case above. For any other lesson, a type 4 record with
        // pronunciation in the fourth field triggers the quiz unlock effect.
        if (StringUtil.equal(lessonId, "a")) {
            return false;
        }

        return lessonProgress.getType() == 4 && StringUtil.equal(lessonProgress.getFourth(), LessonInfoV3.PRONUNCIATION);
    }

    /**
     * Check if this is the first lesson
     */
    private boolean isFirstLesson() {
        return lessonId.equals("a");
    }

    /**
     * Check if chapter 1 or 2 is complete
     */
    private boolean hasEarlyChapters2() {
        // Gates both the summary button's listeners and its grey filter.
        return AppGlobals.lessonManager.isChapterComplete(lessonId, "chapter1") || AppGlobals.lessonManager.isChapterComplete(lessonId, "chapter2");
    }

    /**
     * Check if a scene was just completed
     */
    private boolean hasSingleProgress() {
        return lessonProgress.getType() == 1;
    }

    // ========================================================================
    // State Management
    // ========================================================================

    /**
     * Save scroll position when leaving the world
     */
    @Override
    public void finishScene() {
        super.finishScene();
        // The offset is saved only when the screen closes without being flagged as leaving, for
        // example when it opens an activity game.
        if (leaving) {
            return;
        }
        if (scrollHandler != null) {
            savedScrollY.setValue(scrollHandler.getScrollY());
            savedScrollY.save();
        }
    }

    /**
     * Enable scrolling on the content area
     */
    private void enableScrolling() {
        // Re-enables every non-container entity that has touch listeners, plus the intro button,
        // then reattaches the drag handler so touches scroll the content again.
        findEntities(entity -> isTappableEntity(entity))
                .forEachElement(entity -> showEntity(entity));

        if (introButton != null) {
            introButton.enable();
        }

        // Scrolling needs both steps: the handler must be a listener on the content, and its
        // scroll flag must be on.
        getContent().addTouchListener(scrollHandler);
        scrollHandler.setScrollEnabled(true);
    }

    /**
     * Disable scrolling on the content area
     */
    private void disableScrolling() {
        // The inverse of enableScrolling. Every tappable non-container entity is disabled and the
        // drag handler is detached and switched off.
        findEntities(entity -> isTappableWithChildren(entity))
                .forEachElement(entity -> hideEntity(entity));

        if (introButton != null) {
            introButton.disable();
        }

        getContent().removeTouchListener(scrollHandler);
        scrollHandler.setScrollEnabled(false);
    }

    /**
     * Containers are excluded so disabling them does not block their children. Only leaf entities
     * with at least one touch listener match.
     */
    private static boolean isTappableWithChildren(Entity entity) {
        return !(entity instanceof ContainerEntity) && entity.getTouchListeners().size() > 0;
    }

    private static boolean isTappableEntity(Entity entity) {
        return !(entity instanceof ContainerEntity) && entity.getTouchListeners().size() > 0;
    }

    private static void hideEntity(Entity entity) {
        entity.disable();
    }

    private static void showEntity(Entity entity) {
        entity.enable();
    }

    /**
     * Block all input before switching to another game
     */
    private void lockForTransition() {
        // Besides the scroll and tap lock, the whole world is disabled so nothing responds during
        // the transition.
        disableScrolling();
        disable();
    }

    private void restoreScrollInput() {
        enableScrolling();
    }

    private void updateScrollBar(float scrollY) {
        // The progress is the scroll offset over the scrollable range, clamped to 0 to 1. For
        // example, content 3000 high in a 900-high world gives a range of 2100, and an offset of
        // 1050 gives 0.5. Content no taller than the world pins the bar at 0.
        float range = getContent().getHeight() - getWorldHeight();
        float progress = range > 0.0f ? Math.max(0.0f, Math.min(1.0f, scrollY / range)) : 0.0f;
        scrollBar.seekTrack(1, progress);
    }

    /**
     * Scroll the content to match a touch on the scroll bar
     */
    private void scrollByIndicator(float x, float y) {
        // The reverse of updateScrollBar. The touch height is placed between the indicator's end
        // heights and scaled to the range. For example, ends at 100 and 500 with a touch at 300
        // give 0.5, which scrolls to 1050 of a 2100 range.
        float range = getContent().getHeight() - getWorldHeight();
        if (range <= 0.0f) {
            return;
        }
        float localY = toLocalPoint(new Vector2(x, y)).y;
        float span = scrollBarMax - scrollBarMin;
        float progress = Math.max(0.0f, Math.min(1.0f, span == 0.0f ? 0.0f : (localY - scrollBarMin) / span));
        scrollHandler.setScrollY(progress * range);
    }

    // ========================================================================
    // Helpers
    // ========================================================================

    private float getChapterScrollY2(String chapterId) {
        // Chapter 1 maps to the top. Any other chapter scrolls so that its title, plus 40 units of
        // margin, lines up with the top of the view.
        if (StringUtil.equal(chapterId, "chapter1")) {
            return 0;
        }

        String num = ChapterNames.stripChapterPrefix(chapterId);
        // For example, a title bone at 1200 with a 60-high region gives 1200 − 30 − 40 = 1130.
        float y = sceneRoot.findBone("chapter_" + num + "_title").getWorldY();
        float titleHeight = asset.getTextureRegion(lessonId + "_chapter" + num + "_title").getRegionHeight();
        return y - titleHeight / 2 - LABEL_OFFSET_Y;
    }

    private float getMaxScrollY() {
        // The farthest offset is the content height minus the overlay height. setScrollPosition,
        // showQuizUnlock and the completion scrolls use it to reach the bottom.
        return getContent().getHeight() - getOverlay().getHeight();
    }

    private List<ModuleItem> getModuleItems2(String chapterId) {
        return moduleItemsByChapter.get(chapterId);
    }

    private ChapterItem getChapterItem(String chapterId) {
        String num = ChapterNames.stripChapterPrefix(chapterId);
        // The bare chapter number must be a decimal integer. "chapter3" maps to index 2.
        return chapterItems.get(Integer.parseInt(num) - 1);
    }

    private List<ModuleItem> getAllModuleItems() {
        // The chapter lists are combined through ListUtils.flatten. HashMap value order means the
        // chapters may come in any order.
        return ListUtils.flatten(moduleItemsByChapter.values().stream().collect(Collectors.toList()));
    }

    private boolean isChapterComplete2(String chapterId) {
        // An empty item list counts as complete because allMatch is true on empty. A chapter with
        // no map entry would make getModuleItems2 return null.
        return getModuleItems2(chapterId).stream().allMatch(m -> isItemComplete(m));
    }

    private static boolean isItemComplete(ModuleItem item) {
        return item.isComplete();
    }

    private static boolean isJustCompletedItem(ModuleItem item) {
        return item.isJustCompleted();
    }

    private static boolean isModuleInfoEnabled(LessonInfoV3.ModuleInfo info) {
        return info.isComplete();
    }

    private Vector2 toLocalPoint(Vector2 position) {
        // The point goes to screen space through the scrolled world camera, then back through the
        // top camera, so overlay entities can sit over content entities.
        Vector2 viewport = CoordinateUtil.worldToScreenVec(getCamera(), position.cpy());
        return CoordinateUtil.screenToWorldVec(getTopCamera(), viewport);
    }

    private boolean isModuleUnlocked2(String chapterId, String moduleType) {
        // Pronunciation matches any type 4 record whose fourth field is pronunciation, whatever
        // the chapter. Other modules need a type 3 record naming both this chapter and this
        // module.
        boolean isPronunciation = StringUtil.equal(moduleType, LessonInfoV3.PRONUNCIATION);

        if (isPronunciation) {
            if (lessonProgress.getType() == 4) {
                return StringUtil.equal(lessonProgress.getFourth(), moduleType);
            }
            return false;
        }

        return lessonProgress.getType() == 3
                && StringUtil.equal(lessonProgress.getSecond(), chapterId)
                && StringUtil.equal(lessonProgress.getFourth(), moduleType);
    }

    private static boolean isReadyForTutorial(ModuleItem item) {
        // Completed, locked or unavailable items never get the review arrow.
        return !item.isComplete() && item.isUnlocked() && item.isAvailable();
    }

    private void loadProgress() {
        // The record is copied, then reset, only when it belongs to this lesson. Completion
        // effects therefore play on the first entry after an activity and not on later visits.
        if (StringUtil.equal(AppGlobals.lessonManager.getRecorder().getFirst(), lessonId)) {
            lessonProgress = AppGlobals.lessonManager.getRecorder().copy();
            AppGlobals.lessonManager.getRecorder().reset();
        } else {
            lessonProgress = new LessonSelection();
        }
    }

    private boolean containsPoint(Entity entity, float stageX, float stageY) {
        // An entity that is null or detached contains nothing. Rectangle shapes are compared in
        // screen space using their two corners mapped through the root view. Other shapes are
        // tested with containsPoint after the touch point is mapped into world space.
        if (entity == null || entity.getRootView() == null) {
            return false;
        }

        Shape2D shape = entity.getShape();
        // The corners are reordered with min and max, so a flipped mapping still yields a valid
        // box.
        if (shape instanceof Rectangle) {
            Rectangle rect = (Rectangle) shape;
            Vector2 mirror = CoordinateUtil.worldToScreen(entity.getRootView(), rect.x, rect.y);
            Vector2 mirror2 = CoordinateUtil.worldToScreen(entity.getRootView(), rect.x + rect.width, rect.y + rect.height);

            float minX = Math.min(mirror.x, mirror2.x);
            float maxX = Math.max(mirror.x, mirror2.x);
            float minY = Math.min(mirror.y, mirror2.y);
            float maxY = Math.max(mirror.y, mirror2.y);

            return stageX >= minX && stageX <= maxX && stageY >= minY && stageY <= maxY;
        }

        Vector2 localPoint = CoordinateUtil.screenToWorldVec(entity.getRootView(), new Vector2(stageX, stageY));
        return entity.containsPoint(localPoint.x, localPoint.y);
    }

    // ========================================================================
    // Inner Classes
    // ========================================================================

    private class ChapterItem implements LockableItem {

        /**
         * ChapterItem draws one chapter picture with its lock, progress bar, complete mark and
         * sticker, and opens the scene-mode dialog for its chapter.
         */
        private String chapterId;
        private String chapterNumber;
        /**
         * Scene the lesson manager holds as this chapter's current one. It can be null, and then
         * refresh skips the progress bar on a completed chapter.
         */
        private String currentSceneId;
        private List<String> sceneIds;
        private SpineAnimationEntity3 sceneEntity;
        private LockEntity lock;
        private SpineAnimationEntity3 completeMark;
        private SpineAnimationEntity3 sticker;
        private SpineAnimationEntity3 progressBar;
        private SpineAnimationEntity3 statusArrow;
        private SpineAnimationEntity3 shineEffect;
        /**
         * Cached by refresh. The touch handler reads these copies, not the live payment and lesson
         * state.
         */
        private boolean unlocked;
        private boolean available;

        public ChapterItem(String chapterId, Vector2 position) {
            this.chapterId = chapterId;
            chapterNumber = ChapterNames.stripChapterPrefix(chapterId);
            currentSceneId = AppGlobals.lessonManager.getChapterScene(lessonId, chapterId);
            sceneIds = AppGlobals.sceneNavigator.getScenes(lessonId, chapterNumber);

            // The picture loops "idle", and also "bg_idle_1" on a later track when the skeleton
            // has that animation.
            sceneEntity = new SpineAnimationEntity3(asset.getSpine3(lessonId + "_chapter" + chapterNumber + "_scene"));
            addEntity(sceneEntity);
            sceneEntity.setPosition(position);
            sceneEntity.setAnimation("idle").loop();
            if (sceneEntity.findAnimation("bg_idle_1") != null) {
                sceneEntity.addAnimation("bg_idle_1").loop();
            }

            // This is a raw handler instead of a click listener, so a drag that scrolls the map
            // does not open the chapter. A release counts as a tap only if it lands within 100
            // units of the press and inside the picture.
            sceneEntity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                private float downX, downY;

                @Override
                public void onAnyTouch(SpineAnimationEntity3 entity, int type, float x, float y, float stageX, float stageY) {
                    // Record the press position (1 = down, 3 = up)
                    if (type == 1) {
                        downX = stageX;
                        downY = stageY;

                        // Treat a release close to the press as a tap
                    } else if (type == 3 && new Vector2(downX, downY).sub(stageX, stageY).len() < 100
                            && containsPoint(entity, stageX, stageY)) {
                        // Taps go through handleUnlockAction, which decides between a locked
                        // sound, an unlock voice, a purchase restore or the open action.
                        handleUnlockAction(unlocked, tutorialShown, available, () -> open());
                    }
                }

            });
            // Stores the tutorial focus point on the picture entity, so showTutorial aims 40 units
            // below the picture's centre.
            SupplierEx positionSupplier = () -> getTutorialPosition();
            sceneEntity.put(GameState.TUTORIAL_POSITION_SUPPLIER, positionSupplier);

            // The lock sits on the picture's position. Its cover and lock icon start hidden until
            // refresh sets them.
            lock = new LockEntity(asset.getSpine3("status_lock_scene"));
            lock.setPosition(sceneEntity.getPosition());
            addEntity(lock);
        }

        /**
         * Both flags are re-read each call, so a purchase restore followed by refresh updates the
         * lock. The extra entities are created at most once each, guarded by their null checks.
         */
        public void refresh() {
            unlocked = isUnlocked();
            available = isAvailable();

            if (unlocked && available) {
                lock.hideCover();
            } else {
                lock.showCover();
            }
            // The lock icon hides once the chapter is unlocked or tutorialShown is set, even if
            // the cover stays because the chapter is not yet available.
            if (unlocked || tutorialShown) {
                lock.hideLock();
            } else {
                lock.showLock();
            }
            // A chapter that is locked or unavailable shows only its lock. The progress, mark and
            // sticker below are skipped.
            if (!unlocked || !available) {
                return;
            }

            // The bar is skipped only for a chapter that is complete and has no current scene. The
            // percentage rounds up, so 0.42 shows 42% and 0.421 shows 43%.
            if (progressBar == null
                    && !(AppGlobals.lessonManager.isChapterComplete(lessonId, chapterId) && currentSceneId == null)) {
                float progress = AppGlobals.lessonManager.getChapterProgress(lessonId, chapterId);
                progressBar = new SpineAnimationEntity3(asset.getSpine3("progress_bar"));
                progressBar.setPosition(sceneEntity.getPosition().add(0, 5));
                addEntity(progressBar);
                progressBar.setTrackAnimation(1, "progress");
                progressBar.seekTrack(1, progress);

                Entity percentText = new TextEntity(((int) Math.ceil(progress * 100)) + "%", asset.getBitmapFont("font_text"));
                percentText.addRenderer(new ShaderStep(asset.getShader("font_shader")));
                percentText.setCenter(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(progressBar.findBone("progress_text")).sub(0, 8));
                addEntity(percentText);
            }

            // The mark starts hidden when a type 1 record names this chapter, so unlockChapter can
            // reveal it with its effect.
            if (completeMark == null && AppGlobals.lessonManager.isChapterComplete(lessonId, chapterId)) {
                completeMark = new SpineAnimationEntity3(asset.getSpine3("status_complete_scene"));
                completeMark.setZOrder(sceneEntity.getZOrder() + 1);
                completeMark.setScale(0.65f);
                completeMark.setPosition(sceneEntity.getPosition().sub(0, 83));
                addEntity(completeMark);
                completeMark.setAnimation("complete");

                // Stays hidden until the unlock effect of the just completed chapter plays
                if (lessonProgress.getType() == 1
                        && StringUtil.equal(lessonProgress.getSecond(), chapterId)) {
                    completeMark.setVisible(false);
                }
            }

            // The sticker name comes from stickerProgress.nextSticker. It is pinned at the
            // right-hand x and the base y of the chapter's frame bounds.
            if (sticker == null && AppGlobals.lessonManager.isChapterComplete(lessonId, chapterId)) {
                Rectangle frame = sceneRoot.getBoneSlot("frame_all_" + chapterNumber).getBounds();
                sticker = new SpineAnimationEntity3(asset.getSpine3("sticker"));
                String stickerName = String.valueOf(AppGlobals.stickerProgress.nextSticker(lessonId, chapterId));
                sticker.setAttachment("sticker", "sticker_" + stickerName);
                sticker.setZOrder(sceneRoot.getZOrder() + 1);
                sticker.setPosition(frame.x + frame.width, frame.y);
                addEntity(sticker);
            }
        }

        @Override
        public boolean isUnlocked() {
            // Payment is checked per chapter.
            return AppGlobals.paymentManager.isUnlocked(lessonId, chapterId);
        }

        @Override
        public LockEntity getLock() {
            return lock;
        }

        @Override
        public boolean isAvailable() {
            // ContentConfig.unlockAll overrides the lesson manager's chapter unlock state.
            return ContentConfig.unlockAll || AppGlobals.lessonManager.isChapterUnlocked(lessonId, chapterId);
        }

        private void playIdle() {
            sceneEntity.setAnimation("idle").loop();
        }

        private Vector2 getTutorialPosition() {
            return sceneEntity.getCenter().sub(0, 40);
        }

        private void open() {
            createSoundNamed("click_effect_20");
            // Lessons whose id starts with 'a' through 'm' play the picture's own "effect"
            // animation. Later letters add a separate scene_vfx shine, which onDialogDismissed
            // removes.
            if (lessonId.charAt(0) - 'a' < 13) {
                sceneEntity.setAnimation("effect").onComplete(() -> playEffectToIdle());
            } else {
                SpineAnimationEntity3 vfx = shineEffect = new SpineAnimationEntity3(asset.getSpine3("scene_vfx"));
                addEntity(vfx);
                shineEffect.setPosition(sceneEntity.getPosition());
                shineEffect.setZOrder(9);
                shineEffect.setAnimation("shine_effect").onComplete(() -> playShineIdle());
                shineEffect.setTrackAnimation(1, "idle_1").loop();
                shineEffect.setTrackAnimation(2, "idle_2").loop();
            }

            // Any running voice is stopped before the chapter's scene voice plays. The match clip
            // follows after the delay that getEventDelay returns for matchName in the "effect"
            // animation.
            VoiceInfoRegistry.getInstance().stopVoice();
            VoiceInfoRegistry.getInstance().playVoice(asset.getGamePath()
                    + "/ui/course/lesson/" + lessonId + "_chapter" + chapterNumber + "_scene.mp3");

            String matchName = lessonId + "_chapter" + chapterNumber + "_scene_match";
            String matchVoice = asset.getGamePath() + "/ui/course/lesson/" + matchName + ".mp3";
            delayRun(() -> playMatchVoice(matchVoice), SongAssets.getEventDelay(sceneEntity, "effect", matchName));

            // "In progress" requires a current scene that has a following scene and is not the
            // first scene in sceneIds.
            boolean isInProgress = currentSceneId != null && AppGlobals.sceneNavigator.hasNextScene(currentSceneId)
                    && sceneIds.indexOf(currentSceneId) > 0;
            sceneDialog.setArguments(lessonId, chapterNumber);
            sceneDialog.setProperty("progress", String.valueOf(isInProgress));
            // Each dialog choice first fades the match clip over 2 s. Resume opens the current
            // scene, while close and start open the chapter's first scene.
            sceneDialog.setListener6(new UiDialogScenemodeGame.DialogListener() {

                @Override
                public void onClose() {
                    fadeOutMusic(matchVoice, 2.0f);
                    openScene(chapterId, sceneIds.get(0));
                }

                @Override
                public void onResume() {
                    fadeOutMusic(matchVoice, 2.0f);
                    openScene(chapterId, currentSceneId);
                }

                @Override
                public void onStart() {
                    fadeOutMusic(matchVoice, 2.0f);
                    openScene(chapterId, sceneIds.get(0));
                }

            });
            // When the dialog closes, the content is re-enabled and the shine effect, if any, is
            // removed.
            sceneDialog.setListener(() -> onDialogDismissed());
            Plugins.gameLauncher.addPopupGame(sceneDialog);
        }

        private void playEffectToIdle() {
            sceneEntity.setAnimation("effect_to_idle").onComplete(() -> playIdle());
        }

        private void playShineIdle() {
            shineEffect.setAnimation("shine_idle").loop();
        }

        private void playMatchVoice(String matchVoice) {
            loadChapterAudio(matchVoice);
        }

        private void onDialogDismissed() {
            getContent().enable();
            if (shineEffect != null) {
                removeEntity(shineEffect);
                shineEffect = null;
            }
        }

    }

    /**
     * ModuleItem is the base for every button under a chapter. It builds the button, name slot and
     * lock, plays the shine effect on tap and hands off to onOpen. Subclasses set the skin, icon
     * and label, and can change what complete means.
     */
    public class ModuleItem implements LockableItem {

        protected String chapterId;
        protected String chapterNumber;
        protected String moduleType;
        private boolean unlocked;
        private SpineAnimationEntity3 statusArrow;
        private boolean available;
        /**
         * Set from the constructor argument. It keeps the complete mark hidden so
         * showModuleCompleted can reveal it with its effect.
         */
        private boolean justCompleted;
        protected Vector2 position;
        protected SpineAnimationEntity3 button;
        protected LockEntity lock;
        protected SpineAnimationEntity3 shineEffect;
        protected BoneSlotEntity nameSlot;
        protected SpineAnimationEntity3 completeMark;

        public ModuleItem(SpineAssets3 assets, String chapterId, String moduleType, boolean justCompleted, Vector2 position) {
            this.chapterId = chapterId;
            chapterNumber = ChapterNames.stripChapterPrefix(chapterId);
            this.moduleType = moduleType;
            this.justCompleted = justCompleted;
            this.position = position;

            // Each item gets its own skeleton instance from the shared assets, so attachments and
            // skins set on one button do not affect the others.
            button = new SpineAnimationEntity3(new SpineSkeleton3(assets, true));
            button.setScale(0.8f);
            button.setZOrder(10);
            button.setPosition(position);
            addEntity(button);

            nameSlot = button.getBoneSlot("name");
            // The name slot is detached from its bone's animation and hidden, and its z is set to
            // 12. Review items show it, and the complete mark is layered one above it.
            nameSlot.suspendBoneSlots();
            nameSlot.setZOrder(12);
            nameSlot.hide();

            lock = new LockEntity(asset.getSpine3("status_lock_review"));
            lock.setScale(0.8f);
            button.getBoneSlot("cover").attachChild(lock, "cover");
            // The lock is attached to the "cover" bone slot, and its bounds become the button's
            // touch area.
            button.setAreaShape(lock.getBounds());

            button.addTouchListener(new ScaleTouchHandler<>(0.85f));
            button.addTouchListener(new ClickListener<Entity>() {

                @Override
                public void onClick(Entity entity) {
                    // Taps go through handleUnlockAction. When the open action runs, the shine
                    // effect plays and the subclass's onOpen starts its game or dialog.
                    handleUnlockAction(unlocked, tutorialShown, available, () -> playOpenEffect());
                }

                private void playOpenEffect() {
                    createSoundNamed("click_effect");

                    shineEffect = new SpineAnimationEntity3(asset.getSpine3("review_vfx"));
                    shineEffect.setScale(0.8f);
                    addEntity(shineEffect);
                    shineEffect.setPosition(button.getPosition());
                    shineEffect.setZOrder(9);
                    // Draw-order ranges put the slots up to "layer_icon" and the slots from
                    // "layer_icon" to "layer_name" on separate tracks, 0 and 2. Shine then loops
                    // into "shine_idle" after its effect.
                    shineEffect.setZOrderRanges(
                            new AnimationTrack(0, 0, shineEffect.indexOfSlotByName("layer_icon")),
                            new AnimationTrack(2, shineEffect.indexOfSlotByName("layer_icon"), shineEffect.indexOfSlotByName("layer_name")));
                    shineEffect.setAnimation("shine_effect").onComplete(() -> shineEffect.setAnimation("shine_idle").loop());
                    shineEffect.setTrackAnimation(1, "idle_1").loop();
                    shineEffect.setTrackAnimation(2, "idle_2").loop();

                    onOpen();
                }

            });
        }

        @Override
        public boolean isUnlocked() {
            // Module buttons share their chapter's payment state.
            return AppGlobals.paymentManager.isUnlocked(lessonId, chapterId);
        }

        @Override
        public LockEntity getLock() {
            return lock;
        }

        @Override
        public boolean isAvailable() {
            // Unlike a chapter, a module button becomes available only once its chapter is
            // recorded complete, unless unlockAll is set.
            return ContentConfig.unlockAll || AppGlobals.lessonManager.isChapterComplete(lessonId, chapterId);
        }

        /**
         * A fresh review_button skeleton is built only to copy the region of its "base" attachment
         * into this button's "base" slot.
         */
        protected void applyBaseAttachment(SpineAnimationEntity3 entity) {
            entity.setSlotRegion("base",
                    ((com.esotericsoftware.spine.attachments.RegionAttachment) new SpineSkeleton3(asset.getSpine3("review_button"))
                            .getAttachment("base")).getRegion());
        }

        /**
         * The label is centred 25 units above the item position. Its "control" slot shows the
         * given attachment name.
         */
        protected SpineAnimationEntity3 createLabel(String text) {
            SpineAnimationEntity3 label = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("label_chapter"), true));
            addEntity(label);
            label.setCenter(position.cpy().add(0, 25));
            label.setAttachment("control", text);
            return label;
        }

        protected boolean isComplete() {
            // The default looks up this item's module type in its chapter's info.
            return lessonInfo.findChapter(chapterId).findModule(moduleType).isComplete();
        }

        protected boolean isJustCompleted() {
            return justCompleted;
        }

        /**
         * Override for module-specific action logic
         */
        protected void onOpen() {
        }

        /**
         * Refresh visual state based on lock status
         */
        public void refresh() {
            // The cover and lock rules match ChapterItem.refresh. A complete mark is added only
            // once, 147.2 units below the button, for an item that is unlocked, available and
            // complete.
            unlocked = isUnlocked();
            available = isAvailable();

            if (unlocked && available) {
                lock.hideCover();
            } else {
                lock.showCover();
            }
            if (unlocked || tutorialShown) {
                lock.hideLock();
            } else {
                lock.showLock();
            }

            if (unlocked && available) {
                if (isComplete()) {
                    if (completeMark == null) {
                        completeMark = new SpineAnimationEntity3(asset.getSpine3("status_complete_review"));
                        completeMark.setZOrder((nameSlot.getZOrder()) + 1);
                        completeMark.setScale(0.56f);
                        completeMark.setPosition(button.getPosition().sub(0, 147.2f));
                        addEntity(completeMark);

                        // A just-completed item keeps the new mark hidden for showModuleCompleted.
                        // Any other item shows the static "complete" pose right away.
                        if (isJustCompleted()) {
                            completeMark.setVisible(false);
                        } else {
                            completeMark.setAnimation("complete");
                        }
                    }
                }
            }
        }

    }

    /**
     * QuizModuleItem is a chapter's quiz button. It shows the finished quiz's score and chooses
     * between a finish dialog, a resume dialog and a fresh start.
     */
    public class QuizModuleItem extends ModuleItem {

        private boolean hasScore;
        private LessonInfoV3.QuizInfo quizInfo;

        public QuizModuleItem(String chapterId, boolean enabled, Vector2 position) {
            super(asset.getSpine3("btn_chapter_quiz"), chapterId, LessonInfoV3.QUIZ, enabled, position);
            applyBaseAttachment(button);

            // Show quiz score if available
            if (isUnlocked() && isAvailable()) {
                // A score exists only when the chapter quiz's current game index equals its game
                // count, which means every quiz game has been played.
                quizInfo = AppGlobals.lessonManager.getChapterQuiz(lessonId, chapterId);
                if (quizInfo != null && quizInfo.getQuizGames() != null
                        && quizInfo.getCurrentQuizGameIndex() == quizInfo.getQuizGames().size()) {
                    hasScore = true;
                }
            }

            // The "no_score" skin also hides the number line and clears the score mark.
            if (hasScore) {
                button.setSkinName("has_score");
            } else {
                button.setSkinName("no_score");
                button.getBoneSlot("number_line").setVisible(false);
                button.setAttachment("score_mark", (String) null);
            }

            // Score with 1 to 3 digits
            Entity number1 = button.getBoneSlot("number_1");
            // All three digit groups are hidden first, and then at most one is shown for the
            // score's digit count.
            number1.hide();
            Entity number2 = button.getBoneSlot("number_2");
            number2.hide();
            Entity number3 = button.getBoneSlot("number_3");
            number3.hide();
            if (hasScore) {
                // For example, 87 shows the two-digit group with tens 8 and ones 7. Anything 100
                // or above is drawn as 1, 0, 0.
                int score = AppGlobals.quizLoader.getCompletionPercent(quizInfo);
                if (score >= 100) {
                    number3.show();
                    int hundreds = 1;
                    int tens = 0;
                    int ones = 0;
                    button.setAttachment("number_3_3", "number" + hundreds);
                    button.setAttachment("number_3_2", "number" + tens);
                    button.setAttachment("number_3_1", "number" + ones);
                } else if (score >= 10) {
                    number2.show();
                    int tens = score / 10;
                    int ones = score % 10;
                    button.setAttachment("number_2_2", "number" + tens);
                    button.setAttachment("number_2_1", "number" + ones);
                } else {
                    number1.show();
                    button.setAttachment("number_1_1", "number" + score);
                }

                // The mark tiers are 100, 90 and 80. Below 80 no mark is drawn.
                if (score >= 100) {
                    button.setAttachment("score_mark", "score_mark_100");
                } else if (score >= 90) {
                    button.setAttachment("score_mark", "score_mark_90");
                } else if (score >= 80) {
                    button.setAttachment("score_mark", "score_mark_80");
                } else {
                    button.setAttachment("score_mark", (String) null);
                }
            }

            createLabel("label_quiz");
        }

        @Override
        protected void onOpen() {
            String chapterName = ChapterNames.prefixWithChapter(chapterNumber);
            transitionToGame("transition.blackout");
            LessonInfoV3.QuizInfo info = AppGlobals.lessonManager.getChapterQuiz(lessonId, chapterName);
            // Variant "b" is chosen once the chapter quiz module is recorded complete, otherwise
            // "a". The variant is used by redo, resume and new-test restarts.
            String quizVariant = info != null && AppGlobals.lessonManager.isModuleComplete(lessonId, chapterName, LessonInfoV3.QUIZ) ? "b" : "a";

            // A quiz with at least one game played opens a dialog. The finish dialog appears when
            // every game is done, the resume dialog otherwise. A quiz that was never started runs
            // directly with variant "a".
            if (info != null && info.getCurrentQuizGameIndex() > 0) {
                disableScrolling();
                loadVoiceAudio(asset.getGamePath() + "/audio/voice/ui/quiz.mp3");
                boolean needsFinish = info.getCurrentQuizGameIndex() == info.getQuizGames().size();

                if (needsFinish) {
                    UiDialogQuizfinishchapterGame finishDialog = UiDialogQuizfinishchapterGame.getInstance();
                    finishDialog.setArguments(lessonId, chapterName, "lesson");
                    finishDialog.setListener(new UiDialogQuizfinishchapterGame.QuizFinishListener() {
                        @Override
                        public void onRedo() {
                            // Redo starts over from the beginning with the chosen variant, passing
                            // false for the last argument.
                            AppGlobals.quizLoader.startQuiz(lessonId, chapterName, quizVariant, false);
                        }

                        @Override
                        public void onCheck() {
                            transitionToGame("transition.blackout");
                            JadeGame reportGame = UiQuizChapterreportGame.getInstance();
                            reportGame.setArguments(lessonId, chapterName);
                            Plugins.gameLauncher.startNewGame(reportGame);
                        }

                        @Override
                        public void onHome() {
                            finishDialog.dismiss();
                        }

                    });

                    // Closing either dialog re-enables scrolling and removes the shine effect that
                    // the tap created.
                    finishDialog.setListener(() -> {
                        enableScrolling();
                        shineEffect.stopTweens();
                        removeEntity(shineEffect);
                    });
                    Plugins.gameLauncher.addPopupGame(finishDialog);
                } else {
                    // Only resume and new test do anything in this dialog. Viewing a report and
                    // testing again are empty here.
                    UiDialogQuizmodeGame resumeDialog = UiDialogQuizmodeGame.getInstance();
                    resumeDialog.setArguments("resume");
                    resumeDialog.setListener(new UiDialogQuizmodeGame.QuizResultListener() {
                        @Override
                        public void resumeQuiz() {
                            AppGlobals.quizLoader.startQuiz(lessonId, chapterName, quizVariant, true);
                        }

                        @Override
                        public void viewReport() {
                        }

                        @Override
                        public void testAgain() {
                        }

                        @Override
                        public void newTest() {
                            AppGlobals.quizLoader.startQuiz(lessonId, chapterName, quizVariant, false);
                        }

                    });

                    resumeDialog.setListener(() -> {
                        enableScrolling();
                        shineEffect.stopTweens();
                        removeEntity(shineEffect);
                    });
                    Plugins.gameLauncher.addPopupGame(resumeDialog);
                }
            } else {
                lockForTransition();
                loadVoiceAudio(asset.getGamePath() + "/audio/voice/ui/quiz.mp3");
                AppGlobals.quizLoader.startQuiz(lessonId, chapterName, "a", false);
            }
        }

    }

    /**
     * ReviewItem2 is one review game button. The review game ids choose its skin and title image,
     * and tapping plays either the only game or the easy/hard choice dialog.
     */
    public class ReviewItem2 extends ModuleItem {

        private LessonInfoV3.ReviewGameInfo reviewInfo;
        private String reviewId;

        public ReviewItem2(String chapterId, LessonInfoV3.ReviewGameInfo reviewInfo, boolean enabled, Vector2 position, String label) {
            super(asset.getSpine3("review_button"), chapterId, LessonInfoV3.REVIEW, enabled, position);
            this.reviewInfo = reviewInfo;

            // The review id is the lesson id plus the last game id with ".game" removed. For
            // example, lesson "b" with last id "review.game12" gives "b_review12". It also names
            // the skin and the curtain voice.
            String lastCode = reviewInfo.getGameIds().get(reviewInfo.getGameIds().size() - 1);
            reviewId = lessonId + "_" + lastCode.replace(".game", "");
            button.setSkinName(reviewId);

            // Dims review games that have not been played yet
            if (ScreenConfig.fullscreen) {
                // On fullscreen screens, a review whose word code is missing from the launcher's
                // reviewed items is dimmed to half alpha and disabled. The word code is the first
                // game id without its first 11 characters.
                String wordCode = reviewInfo.getGameIds().get(0).substring(11);
                if (!AppGlobals.reviewLauncher.getReviewedItems().contains(wordCode)) {
                    button.setAlpha(0.5f);
                    button.disable();
                }
            }

            // The label key from GameCodeMapper picks the title source. Keys with the first prefix
            // use a preloaded "review…_title" region. Keys with the second prefix load the
            // lesson's review-letter title. Any other key loads a title named after the review id.
            // The first two branches also show the name slot.
            String labelKey = GameCodeMapper.labelForCode(reviewInfo.getGameIds().get(reviewInfo.getGameIds().size() - 1));
            TextureRegion titleTexture = null;
            if (labelKey.startsWith("拼读关键词")) {
                String keywordPrefix = labelKey.replace("拼读关键词", "");
                titleTexture = asset.getTextureRegion("review" + keywordPrefix + "_title");
                nameSlot.show();
            } else if (labelKey.startsWith("复习字母")) {
                titleTexture = asset.loadTextureRegion(
                        asset.getGamePath() + "/" + lessonId + "_title.txt",
                        lessonId + "_reviewletter" + "_title");
                nameSlot.show();
            } else {
                titleTexture = asset.loadTextureRegion(
                        asset.getGamePath() + "/" + lessonId + "_title.txt",
                        reviewId + "_title");
            }
            // The title is drawn at half scale, 25 units above the item position, when a region
            // was found.
            if (titleTexture != null) {
                Entity titleEntity = new SpriteEntity(titleTexture);
                addEntity(titleEntity);
                titleEntity.setScale(0.5f);
                titleEntity.setCenter(position.cpy().add(0, 25));
            }

        }

        @Override
        protected void onOpen() {
            // A review with one game locks input and plays it through the curtain. A review with
            // more games opens the mode dialog, where easy plays game index 0 and hard plays index
            // 1.
            if (reviewInfo.getGameIds().size() == 1) {
                lockForTransition();
                String firstCode = reviewInfo.getGameIds().get(0);
                Runnable startReview = () -> playCurtainReviewFromItem(firstCode, chapterId, reviewInfo.getId(), reviewId);

                // In lesson "a", when the game code maps to a word, the name slot animates and the
                // English and then Chinese voice effects play before the review starts.
                if (lessonId.equals("a") && !GameCodeMapper.wordForCode(firstCode).isEmpty()) {
                    animateNameSlot();
                    String english = GameCodeMapper.wordForCode(firstCode);
                    String zhKey = english + "_zh_$";
                    playEffectNames(english + "_en_$", zhKey).onComplete(startReview);
                } else {
                    startReview.run();
                }
            } else {
                playEffectNamed("v_review_dialog");
                reviewDialog.setListener(new UiDialogReviewmodeGame.ReviewModeListener() {
                    @Override
                    public void onHardClicked() {
                        String reviewCode = reviewInfo.getGameIds().get(1);
                        playCurtainReviewFromItem(reviewCode, chapterId, reviewInfo.getId(), reviewId);
                    }

                    @Override
                    public void onEasyClicked() {
                        String reviewCode = reviewInfo.getGameIds().get(0);
                        playCurtainReviewFromItem(reviewCode, chapterId, reviewInfo.getId(), reviewId);
                    }

                });

                // The dialog's close listener re-enables content and clears the shine effect, as
                // the quiz dialogs do.
                reviewDialog.setListener(() -> {
                    getContent().enable();
                    shineEffect.stopTweens();
                    removeEntity(shineEffect);
                });
                Plugins.gameLauncher.addPopupGame(reviewDialog);
            }
        }

        @Override
        protected boolean isComplete() {
            // Completion comes from the review game info itself, not from a chapter module lookup.
            return reviewInfo.isComplete();
        }

        /**
         * Pops the name label up and keeps it bobbing while the review word is spoken.
         */
        private void animateNameSlot() {
            nameSlot.show();
            // All targets are offsets from the slot's current pose. The first step runs three
            // parallel 0.4 s tweens toward targetX with y − 79.816, the angle plus 11.25, and
            // 1.579 times the scale. A 0.2667 s tween to restY follows, and then the endless
            // bounce starts.
            Vector2 boneOrigin = nameSlot.getPosition().cpy();
            float angle = nameSlot.getRotation();
            float scale = nameSlot.getScale();
            float targetX = boneOrigin.x + -18.52f;
            float y = boneOrigin.y;
            float restY = y - 73.552f;
            float raisedY = y - 76.056f;
            float targetScale = scale * 1.579f;

            Timeline.createSequence()
                    .push(Timeline.createParallel()
                            .push(Tween.to(nameSlot, 210, 0.4f).target(targetX, y - 79.816f)
                                    .ease(Easings.bezier(0.25f, 0.0f, 0.519f, 1.0f)))
                            .push(Tween.to(nameSlot, 100, 0.4f).target(angle + 11.25f)
                                    .ease(Easings.bezier(0.25f, 0.0f, 0.519f, 1.0f)))
                            .push(Tween.to(nameSlot, 302, 0.4f).target(targetScale, targetScale)
                                    .ease(Easings.bezier(0.25f, 0.0f, 0.519f, 1.0f))))
                    .push(Tween.to(nameSlot, 205, 0.2667f).target(restY)).setTask(() -> bounceNameSlot(raisedY, restY))
                    .start(getActionTarget());
        }

        private void bounceNameSlot(float firstY, float secondY) {
            // Bobs between the two heights, 0.7 s up and 0.8 s back, repeating forever with no
            // gap.
            Timeline.createSequence()
                    .push(Tween.to(nameSlot, 205, 0.7f).target(firstY)
                            .ease(Easings.bezier(0.25f, 0.0f, 0.75f, 1.0f)))
                    .push(Tween.to(nameSlot, 205, 0.8f).target(secondY)
                            .ease(Easings.bezier(0.375f, 0.5f, 0.75f, 1.0f)))
                    .repeat(-1, 0.0f).start(getActionTarget());
        }

    }

    /**
     * StageButton is one of the four lesson-wide buttons placed on "<id>_button" bones. It keeps
     * cached lock flags like the other items and calls its subclass's onTap when
     * handleUnlockAction allows.
     */
    private abstract class StageButton implements LockableItem {

        protected String id;
        protected SpineAnimationEntity3 button;
        protected LockEntity lock;
        private SpineAnimationEntity3 statusArrow;
        private boolean unlocked;
        private boolean available;

        public StageButton(String stageId) {
            id = stageId;
            // The bone slot only supplies the position. The button is a separate entity from
            // "btn_" + id that loops "idle".
            Entity boneSlot = sceneRoot.getBoneSlot(stageId + "_button");
            button = new SpineAnimationEntity3(asset.getSpine3("btn_" + stageId));
            button.setName(stageId);
            addEntity(button);
            button.setAnimation("idle").loop();
            button.setPosition(boneSlot.getPosition());

            // The lock is placed at the button and then attached to its "lock" bone slot.
            lock = new LockEntity(asset.getSpine3("status_lock_module"));
            lock.setPosition(button.getPosition());
            button.getBoneSlot("lock").attachChild(lock, "lock");

            button.addTouchListener(new ScaleTouchHandler<>(0.95f));
            button.addTouchListener(new ClickListener<SpineAnimationEntity3>() {

                @Override
                public void onClick(SpineAnimationEntity3 entity) {
                    handleUnlockAction(unlocked, tutorialShown, available, () -> onTap());
                }

            });
        }

        @Override
        public boolean isUnlocked() {
            // By default a stage button shares chapter 7's payment state.
            return AppGlobals.paymentManager.isUnlocked(lessonId, "chapter7");
        }

        @Override
        public LockEntity getLock() {
            return lock;
        }

        @Override
        public boolean isAvailable() {
            // ContentConfig.unlockAll overrides the lesson manager's unlock state for this stage
            // id.
            return ContentConfig.unlockAll || AppGlobals.lessonManager.isModuleUnlocked(lessonId, id);
        }

        /**
         * Same cover and lock-icon rules as the chapter and module items. Stage buttons have no
         * complete mark.
         */
        public void refresh() {
            unlocked = isUnlocked();
            available = isAvailable();

            if (unlocked && available) {
                lock.hideCover();
            } else {
                lock.showCover();
            }
            if (unlocked || tutorialShown) {
                lock.hideLock();
            } else {
                lock.showLock();
            }
        }

        protected abstract void onTap();

    }

    private class VocabularyStageButton extends StageButton {

        /**
         * When the button is available, its music is fetched with auto-dispose off and
         * runWhenReady is called, so the clip is ready before a tap.
         */
        public VocabularyStageButton() {
            super(VOCABULARY);
            if (isAvailable()) {
                ManagedMusic music = asset.getMusic("btn_vocabulary");
                music.setDisposePolicy(NativeAudio.AutoDisposePolicy.None);
                music.runWhenReady();
            }
        }

        @Override
        public boolean isUnlocked() {
            // Vocabulary never needs a purchase. Only isAvailable gates it.
            return true;
        }

        @Override
        public boolean isAvailable() {
            return ContentConfig.unlockAll || AppGlobals.lessonManager.isVocabularyAvailable(lessonId);
        }

        @Override
        protected void onTap() {
            createSoundNamed("click_effect");
            loadVoiceAudio(asset.getGamePath() + "/audio/voice/ui/vocabulary.mp3");
            // Input is locked before the button effect. The vocabulary gallery opens when the
            // effect animation completes.
            lockForTransition();
            button.setAnimation("effect").onComplete(() -> openVocabulary());
        }

    }

    private class QuizStageButton extends StageButton {

        private LessonInfoV3.QuizInfo quizInfo;

        public QuizStageButton() {
            super(QUIZ);
            if (isAvailable()) {
                ManagedMusic music = asset.getMusic("btn_quiz");
                music.setDisposePolicy(NativeAudio.AutoDisposePolicy.None);
                music.runWhenReady();
            }

            // The lesson quiz is looked up only for a button that is unlocked and available, so
            // quizInfo stays null otherwise and both the bar and the score treat it as no
            // progress.
            if (isUnlocked() && isAvailable()) {
                quizInfo = AppGlobals.lessonManager.getLessonQuiz(lessonId);
            }
            createProgressBar();
            updateScore();
        }

        private void createProgressBar() {
            if (!isUnlocked() || !isAvailable()) {
                return;
            }

            // The progress is the played games over the total. For example, 3 of 10 gives 0.3,
            // shown as 30% on a 0.4-scale bar 80 above the button. A finished quiz, at 1, gets no
            // bar.
            float score = quizInfo != null ? (float) quizInfo.getCurrentQuizGameIndex() / quizInfo.getQuizGames().size() : 0;
            if (score < 1) {
                SpineAnimationEntity3 progressBar = new SpineAnimationEntity3(asset.getSpine3("progress_bar"));
                progressBar.setScale(0.4f);
                progressBar.setPosition(button.getPosition().add(0, 80));
                addEntity(progressBar);

                progressBar.setTrackAnimation(1, "progress");
                progressBar.seekTrack(1, score);

                Entity progressText = new TextEntity(((int) Math.ceil(score * 100)) + "%",
                        asset.getBitmapFont("font_text"));
                progressText.addRenderer(new ShaderStep(asset.getShader("font_shader")));
                progressText.setCenter(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(progressBar.findBone("progress_text")).add(0, 0));
                addEntity(progressText);
            }
        }

        private void updateScore() {
            // The score display follows the same rules as QuizModuleItem, driven by the lesson
            // quiz instead of a chapter quiz.
            boolean hasReport = quizInfo != null && quizInfo.getQuizGames() != null
                    && quizInfo.getCurrentQuizGameIndex() == quizInfo.getQuizGames().size();
            if (hasReport) {
                button.setSkinName("has_score");
            } else {
                button.setSkinName("no_score");
                button.getBoneSlot("number_line").setVisible(false);
                button.setAttachment("score_mark", (String) null);
            }

            Entity number1 = button.getBoneSlot("number_1");
            number1.hide();
            Entity number2 = button.getBoneSlot("number_2");
            number2.hide();
            Entity number3 = button.getBoneSlot("number_3");
            number3.hide();
            if (hasReport) {
                int score = AppGlobals.quizLoader.getCompletionPercent(quizInfo);
                if (score >= 100) {
                    number3.show();
                    int hundreds = 1;
                    int tens = 0;
                    int ones = 0;
                    button.setAttachment("number_3_3", "number" + hundreds);
                    button.setAttachment("number_3_2", "number" + tens);
                    button.setAttachment("number_3_1", "number" + ones);
                } else if (score >= 10) {
                    number2.show();
                    int tens = score / 10;
                    int ones = score % 10;
                    button.setAttachment("number_2_2", "number" + tens);
                    button.setAttachment("number_2_1", "number" + ones);
                } else {
                    number1.show();
                    button.setAttachment("number_1_1", "number" + score);
                }

                if (score >= 100) {
                    button.setAttachment("score_mark", "score_mark_100");
                } else if (score >= 90) {
                    button.setAttachment("score_mark", "score_mark_90");
                } else if (score >= 80) {
                    button.setAttachment("score_mark", "score_mark_80");
                } else {
                    button.setAttachment("score_mark", (String) null);
                }
            }
        }

        @Override
        protected void onTap() {
            // The quiz2 voice starts loading, and openQuiz then chooses between the dialog and a
            // fresh start.
            createSoundNamed("click_effect");
            loadVoiceAudio(asset.getGamePath() + "/audio/voice/ui/quiz2.mp3");
            openQuiz(button);
        }

    }

    /**
     * DialogueModuleItem is a chapter's dialogue button. Its icon follows the profile gender, and
     * a tap opens the chapter's dialogue game.
     */
    public class DialogueModuleItem extends ModuleItem {

        public DialogueModuleItem(String chapterId, boolean enabled, Vector2 position) {
            super(asset.getSpine3("btn_module"), chapterId, LessonInfoV3.DIALOGUE, enabled, position);
            applyBaseAttachment(button);

            UserProfile currentProfile = AppGlobals.userProfile.getProfile();
            // A missing profile or gender falls back to "boy" for the icon attachment.
            String gender = (currentProfile != null && currentProfile.getGender() != null) ? currentProfile.getGender() : "boy";
            button.setAttachment("icon", "dialogue_" + gender);

            button.setAttachment("name", "dialogue_name");
            createLabel("label_dialogue");
        }

        @Override
        protected boolean isComplete() {
            // Looks up the dialogue module by its fixed id, which is the same lookup the base
            // class makes with moduleType.
            return lessonInfo.findChapter(chapterId).findModule(LessonInfoV3.DIALOGUE).isComplete();
        }

        @Override
        protected void onOpen() {
            lockForTransition();
            openDialogue(chapterId);
        }

    }

    public class FamilyModuleItem extends ModuleItem {

        /**
         * FamilyModuleItem is a chapter's family button. It locks input and opens the family game
         * that FamilyResolver picks.
         */
        public FamilyModuleItem(String chapterId, boolean enabled, Vector2 position) {
            super(asset.getSpine3("btn_module"), chapterId, LessonInfoV3.FAMILY, enabled, position);
            applyBaseAttachment(button);

            button.setAttachment("icon", "family");
            button.setAttachment("name", "family_name");
            createLabel("label_family");
        }

        @Override
        protected void onOpen() {
            lockForTransition();
            openFamily(chapterId);
        }

    }

    public class SongModuleItem extends ModuleItem {

        /**
         * SongModuleItem is a chapter's song button. A finished song opens the song mode dialog,
         * and an unfinished one goes straight to the song game.
         */
        public SongModuleItem(String chapterId, boolean enabled, Vector2 position) {
            super(asset.getSpine3("btn_module"), chapterId, LessonInfoV3.SONG, enabled, position);
            applyBaseAttachment(button);

            button.setAttachment("icon", "song");
            button.setAttachment("name", "song_name");
            createLabel("label_song");
        }

        @Override
        protected void onOpen() {
            LetterPair letterPair = AppGlobals.songCatalog.findSongUnit(lessonId);

            // Completion is checked on the chapter named by the song catalog's unit for this
            // lesson, which may differ from the chapter this button sits under.
            if (AppGlobals.lessonManager.isModuleComplete(lessonId, letterPair.getSecond(), LessonInfoV3.SONG)) {
                String songFile = asset.getGamePath() + "/audio/voice/ui/song.mp3";
                loadVoiceAudio(songFile);

                UiDialogSongmodeGame songmodeDialog = UiDialogSongmodeGame.getInstance();
                songmodeDialog.setArguments(lessonId);

                // The dialog is prepared before it is added, so its world can exist when the add
                // callback registers the dismiss listener on it.
                Plugins.gameLauncher.prepareGame(songmodeDialog, null);

                Plugins.gameLauncher.addPopupGame(songmodeDialog, () -> listenForDismiss(songmodeDialog));
            } else {
                openSong();
            }
        }

        private void onDialogEvent(String eventName, Object[] args) {
            // Only the dismiss event matters. It re-enables content and removes the tap's shine
            // effect.
            if (eventName.equals(UiDialogSongmodeWorld.EVENT_DISMISS)) {
                getContent().enable();
                shineEffect.stopTweens();
                removeEntity(shineEffect);
            }
        }

        private void listenForDismiss(UiDialogSongmodeGame songmodeDialog) {
            songmodeDialog.getWorld().addEventListener((eventName, args) -> onDialogEvent(eventName, args));
        }

    }

    public class PronunciationModuleItem extends ModuleItem {

        /**
         * PronunciationModuleItem is a chapter-level pronunciation button. It shares its launch
         * and its completion state with the lesson-wide pronunciation module.
         */
        public PronunciationModuleItem(String chapterId, boolean enabled, Vector2 position) {
            super(asset.getSpine3("btn_module"), chapterId, LessonInfoV3.PRONUNCIATION, enabled, position);
            applyBaseAttachment(button);

            button.setAttachment("icon", "pronunciation");
            button.setAttachment("name", "pronunciation_name");
            createLabel("label_pronunciation");
        }

        @Override
        protected void onOpen() {
            lockForTransition();
            openPronunciation();
        }

        @Override
        protected boolean isComplete() {
            // Completion is read from the lesson-level pronunciation module, not from the chapter,
            // so every pronunciation button shows the same state.
            return lessonInfo.findModule(LessonInfoV3.PRONUNCIATION).isComplete();
        }

    }

    private class IslandStageButton extends StageButton {

        /**
         * IslandStageButton preloads its "btn_island" music when available. A tap locks input and
         * opens the island game after the button effect.
         */
        public IslandStageButton() {
            super(ISLAND);
            if (isAvailable()) {
                ManagedMusic music = asset.getMusic("btn_" + ISLAND);
                music.setDisposePolicy(NativeAudio.AutoDisposePolicy.None);
                music.runWhenReady();
            }
        }

        @Override
        protected void onTap() {
            createSoundNamed("click_effect");
            loadVoiceAudio(asset.getGamePath() + "/audio/voice/ui/island.mp3");

            lockForTransition();
            button.setAnimation("effect").onComplete(() -> openIsland());
        }

    }

    private class PronunciationStageButton extends StageButton {

        /**
         * PronunciationStageButton uses lesson "a"'s chapter 3 for both payment and availability.
         * Other lessons use the StageButton defaults.
         */
        public PronunciationStageButton() {
            super(PRONUNCIATION);
            if (isAvailable()) {
                ManagedMusic music = asset.getMusic("btn_" + PRONUNCIATION);
                music.setDisposePolicy(NativeAudio.AutoDisposePolicy.None);
                music.runWhenReady();
            }
        }

        @Override
        public boolean isUnlocked() {
            if (lessonId.equals("a")) {
                return AppGlobals.paymentManager.isUnlocked(lessonId, "chapter3");
            } else {
                return super.isUnlocked();
            }
        }

        @Override
        public boolean isAvailable() {
            // In lesson "a" the button becomes available once chapter 3 is complete, unless
            // unlockAll is set.
            if (lessonId.equals("a")) {
                return ContentConfig.unlockAll || AppGlobals.lessonManager.isChapterComplete(lessonId, "chapter3");
            } else {
                return super.isAvailable();
            }
        }

        @Override
        protected void onTap() {
            createSoundNamed("click_effect");
            loadVoiceAudio(asset.getGamePath() + "/audio/voice/ui/pronunciation.mp3");

            lockForTransition();
            button.setAnimation("effect").onComplete(() -> openPronunciation());
        }

    }

    /**
     * LockEntity is the lock overlay used by every item. It has two independent slots: "cover"
     * greys out an unusable item and "lock" shows the padlock for an unpaid one.
     */
    public class LockEntity extends SpineAnimationEntity3 {
        public LockEntity(SpineAssets3 lockAssets) {
            super(new SpineSkeleton3(lockAssets, true));
            // Both slots start hidden, so a lock shows nothing until refresh or a tutorial calls
            // showCover or showLock.
            getBoneSlot("cover").setVisible(false);
            getBoneSlot("lock").setVisible(false);
        }

        public void showCover() {
            getBoneSlot("cover").setVisible(true);
        }

        public void hideCover() {
            getBoneSlot("cover").setVisible(false);
        }

        public void showLock() {
            getBoneSlot("lock").setVisible(true);
        }

        public void hideLock() {
            getBoneSlot("lock").setVisible(false);
        }

        /**
         * Returns the animation action so callers can chain onComplete, for example to re-enable
         * the button once the lock has opened.
         */
        public SpineTrackAction playOpenAnimation() {
            return setAnimation("open");
        }
    }

    /**
     * Common view of chapter, module and stage items: payment state, availability and the lock
     * overlay used by the refresh and unlock effects.
     */
    public interface LockableItem {
        boolean isUnlocked();

        LockEntity getLock();

        boolean isAvailable();
    }
}
