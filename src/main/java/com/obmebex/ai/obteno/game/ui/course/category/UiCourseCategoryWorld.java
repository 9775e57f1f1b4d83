/*
 * Runs the course category screen: a wide Spine scene with one bone per letter category, which the
 * user drags sideways to browse, plus a row of tabs that open gallery, test and vocabulary games.
 * onPrepare builds the screen in a fixed order. It picks the first unfinished lesson and sets the
 * tutorial flag, then creates the scene, shop button, intro entity, 26 CategoryGroup entities,
 * scroll controller, tabs and highlight, and restores the scroll offset. Dragging moves the
 * scene's scroll_control bone, and every entity in categoryGroups is then re-placed on its own
 * bone. Tapping a category goes through purchase, restore, download or unlock checks before the
 * lesson game starts. start() may instead run a guided tutorial, which disables touch until the
 * highlighted target is tapped. The scroll offset is saved to persistent storage on pause and
 * before a purchase reload.
 */
package com.obmebex.ai.obteno.game.ui.course.category;

import com.badlogic.gdx.assets.GameAssetManager;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.ObtenoFlags;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.ai.obteno.game.intro.opening.IntroOpeningGame;
import com.obmebex.ai.obteno.game.transition.blackout.TransitionBlackoutGame;
import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;
import com.obmebex.ai.obteno.game.ui.dialog.category.UiDialogCategoryGame;
import com.obmebex.ai.obteno.game.ui.gallery.dialogue.UiGalleryDialogueGame;
import com.obmebex.ai.obteno.game.ui.gallery.family.UiGalleryFamilyGame;
import com.obmebex.ai.obteno.game.ui.gallery.pronunciation.UiGalleryPronunciationGame;
import com.obmebex.ai.obteno.game.ui.gallery.quiz.UiGalleryQuizGame;
import com.obmebex.ai.obteno.game.ui.gallery.review.UiGalleryReviewGame;
import com.obmebex.ai.obteno.game.ui.gallery.song.UiGallerySongGame;
import com.obmebex.ai.obteno.game.ui.test.home.UiTestHomeGame;
import com.obmebex.ai.obteno.PaymentManager.PurchaseCallback;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.ContainerEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.io.persistent.property.GlobalPersistentProperty;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.DragTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.MathUtil;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.gdx.widget.Layer;

import app.obteno.Letters;
import text.CharChecker;
import app.config.ContentConfig;
import app.config.ScreenConfig;
import app.download.DownloadProgressListener;
import app.timing.DelayedAction;
import listener.ClickListener;
import voice.VoiceInfoRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic arguments tie this world to its game and asset types. The asset supplies every Spine
 * skeleton, texture region and voice entry used below.
 */
public class UiCourseCategoryWorld extends BaseUiWorld<UiCourseCategoryGame, UiCourseCategoryAsset> {

    /**
     * Tag strings stored on the tab entities in createTabs. getGameForTab and handleTabSelected
     * compare against them, and the click handler builds the voice key "v_tab_" + tag from them.
     */
    private static final String TAB_SONG = "song";
    private static final String TAB_PRONUNCIATION = "pronunciation";
    private static final String TAB_DIALOGUE = "dialogue";
    private static final String TAB_REVIEW = "review";
    private static final String TAB_QUIZ = "quiz";
    private static final String TAB_FAMILY = "family";
    private static final String TAB_TEST = "test";
    /**
     * Key under which saveScrollPosition stores the drag offset, so updateScrollPosition can
     * restore it on a later visit.
     */
    private static final String SCROLL_X_KEY = "ui.course.category.scroll.x";
    /**
     * Property key under which startTutorialTouch stores its one-shot click listener on the tapped
     * entity.
     */
    private static final String TUTORIAL_TOUCH_LISTENER = "tutorial_touch_listener";
    private static final String TAB_VOCABULARY = "vocabulary";

    /**
     * Background skeleton. Its scroll_start, scroll_end, scroll_control, intro and
     * category_<letter> bones define the scroll range and where every category entity sits.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneStarEntity;
    private SpineAnimationEntity3 introEntity;
    private SpineAnimationEntity3 toBeContinuedEntity;
    /**
     * Everything that follows the scroll bone. The intro entity is added first, so index 0 is the
     * intro and index 1 is the first letter group, which the category tutorial relies on.
     */
    private List<SpineAnimationEntity3> categoryGroups;
    /**
     * Only the tabs actually shown, in left-to-right order. Hidden tabs are never added, so its
     * size decides the slot width in createTabs.
     */
    private List<SpineAnimationEntity3> tabEntities;
    private SpriteEntity shopButton;
    /**
     * Set in onPrepare before the category groups are built. Only then does a CategoryGroup get an
     * arrow and become currentCategoryGroup, and it also gates the idle hint.
     */
    private boolean tutorialMode;
    /**
     * First letter whose lesson is not complete, or null when every lesson is complete.
     */
    private String currentCategory;
    /**
     * Assigned only from the CategoryGroup constructor when tutorialMode is on and its letter
     * equals currentCategory; getTutorialTargetPosition dereferences it.
     */
    private CategoryGroup currentCategoryGroup;
    private DragTouchHandler scrollController;
    private SpineAnimationEntity3 highlightEntity;
    /**
     * Repeating tap cue started by showTutorialAt. It is cancelled and cleared when the
     * highlighted target is tapped.
     */
    private DelayedAction tutorialTween;

    /**
     * Defaults to 0, the left end of the scene, when nothing has been saved yet.
     */
    private GlobalPersistentProperty<Float> scrollXProperty = new GlobalPersistentProperty<>(SCROLL_X_KEY, 0f);

    public UiCourseCategoryWorld(UiCourseCategoryAsset asset) {
        super(asset);
    }

    /**
     * Restores normal interaction after a tutorial. It re-enables every non-container entity that
     * has touch listeners, undoing startTutorial's disable pass, and re-attaches the drag
     * controller that startTutorial removed.
     */
    private void setupScrollHandler() {
        findEntities(entity -> canScrollEntity(entity)).forEachElement(entity -> stopEntityMotion(entity));

        // 拖动
        getContent().addTouchListener(scrollController);
    }

    /**
     * Searches categoryGroups for the first CategoryGroup with this letter. matchesCategory skips
     * the intro and other plain entities. A null category yields null.
     */
    private CategoryGroup findCategoryGroup(String category) {
        SpineAnimationEntity3 group = categoryGroups.stream().filter(g -> matchesCategory(category, g)).findFirst().orElse(null);
        return category != null ? (CategoryGroup) group : null;
    }

    // 计算字母滚动偏移
    private float getScrollOffsetForCategory(String category) {
        // The group's x is its current laid-out position, taken from its bone at the present
        // scroll offset.
        Entity group = findCategoryGroup(category);
        if (group != null) {
            return Math.min(group.getX() - 300, getMaxScrollDistance());
        }
        return 0;
    }

    /**
     * Point 70 units below the current category group, used to place the idle tap hint. Callers
     * reach it only when tutorialMode is true, the one case in which currentCategoryGroup can be
     * assigned.
     */
    private Vector2 getTutorialTargetPosition() {
        return currentCategoryGroup.getPosition().sub(0, 70);
    }

    /**
     * How far the content layer is wider than the overlay viewport. For example, content 3000 wide
     * and overlay 1280 wide give 1720.
     */
    private float getMaxScrollDistance() {
        return getContent().getWidth() - getOverlay().getWidth();
    }

    /**
     * Maps a tab's tag to the singleton game it opens; an unmatched tag gives null. The tag must
     * be a non-null String, or the cast and equals calls fail.
     */
    private JadeGame<?, ?> getGameForTab(SpineAnimationEntity entity) {
        final String tab = (String) entity.getTag();
        return tab.equals(TAB_VOCABULARY) ? UiDialogCategoryGame.getInstance() : (
                tab.equals(TAB_SONG) ? UiGallerySongGame.getInstance() : (
                        tab.equals(TAB_PRONUNCIATION) ? UiGalleryPronunciationGame.getInstance() : (
                                tab.equals(TAB_DIALOGUE) ? UiGalleryDialogueGame.getInstance() : (
                                        tab.equals(TAB_REVIEW) ? UiGalleryReviewGame.getInstance() : (
                                                tab.equals(TAB_QUIZ) ? UiGalleryQuizGame.getInstance() : (
                                                        tab.equals(TAB_FAMILY) ? UiGalleryFamilyGame.getInstance() : (
                                                                tab.equals(TAB_TEST) ? UiTestHomeGame.getInstance() : null)))))));
    }

    /**
     * Same test as isTappableEntity: leaf entities that have at least one touch listener.
     */
    private static boolean canScrollEntity(Entity entity) {
        return !(entity instanceof ContainerEntity) && !entity.getTouchListeners().isEmpty();
    }

    /**
     * Re-enables the entity so it accepts touches again.
     */
    private static void stopEntityMotion(Entity entity) {
        entity.enable();
    }

    private static boolean matchesCategory(String category, SpineAnimationEntity3 entity) {
        return entity instanceof CategoryGroup && ((CategoryGroup) entity).category.equals(category);
    }

    /**
     * Registers the blackout transition in "transition_in_only" mode as the launcher's next
     * transition, then starts the intro opening game with it.
     */
    private static void openIntroTransition() {
        TransitionBlackoutGame transition = TransitionBlackoutGame.getInstance();
        transition.setArguments("transition_in_only");
        Plugins.gameLauncher.setTransition(transition);

        IntroOpeningGame intro = IntroOpeningGame.getInstance();
        Plugins.gameLauncher.startNewGame(intro);
    }

    /**
     * Listener for the vocabulary popup: the idle countdown restarts from when the popup closes.
     */
    private void onVocabularyDialogClosed() {
        resetIdleTimer();
    }

    /**
     * An asset counts as loaded once the manager returns a non-null object for its name;
     * addTriggerIf polls this.
     */
    private static boolean isAssetLoaded(GameAssetManager assets, String name) {
        return assets.get(name) != null;
    }

    private static void unloadAsset(GameAssetManager assets, String name) {
        assets.unload(name);
    }

    /**
     * Plays the loaded clip through the launcher and unloads it in the action's completion task,
     * so each voice clip stays in memory only while it plays.
     */
    private static void playAndUnloadAsset(GameAssetManager assets, String name) {
        Audio.newMusic((ManagedMusic) assets.get(name)).startIn(Plugins.gameLauncher).setTask(() -> unloadAsset(assets, name));
    }

    /**
     * Moves the shared hint sprite to the target's centre and replays its "click" animation; the
     * tutorial's repeating cue calls this again and again.
     */
    private void showTutorialTouchCue(Entity entity) {
        hintEntity.setPosition(entity.getCenter());
        hintEntity.show();
        hintEntity.setAnimation("click");
    }

    /**
     * Makes the tutorial target tappable and arms a one-shot listener. The first tap removes the
     * listener, so a second tap cannot re-run onComplete. It also stops the running action and
     * cancels the repeating cue before onComplete, which may be null, is run.
     */
    private void startTutorialTouch(Entity entity, Runnable onComplete) {
        entity.enable();

        ClickListener<Entity> tap = new ClickListener<Entity>() {
            @Override
            public void onClick(Entity e) {
                entity.removeTouchListener(this);
                UiCourseCategoryWorld.this.stopRunningAction();

                if (tutorialTween != null && tutorialTween.isActive()) {
                    tutorialTween.cancel();
                    tutorialTween = null;
                }

                if (onComplete != null) {
                    onComplete.run();
                }
            }
        };

        entity.addTouchListener(tap);
        // The listener is also stored on the entity under a known key, alongside the listener
        // list.
        entity.put(TUTORIAL_TOUCH_LISTENER, tap);
    }

    private void rebindScrollHandler() {
        setupScrollHandler();
    }

    /**
     * Fades the highlight out over 0.5 s and only then gives touch and dragging back, so the user
     * cannot interact while the highlight is still visible.
     */
    private void scheduleRebindScroll() {
        highlightEntity.tweenAlpha(0, 0.5f).setTask(() -> rebindScrollHandler());
    }

    /**
     * Last step of the tab tutorial. The guide is hidden and onComplete runs at once. Touch and
     * scrolling come back only after the 0.2 s delay plus the 0.5 s fade.
     */
    private void playTabsTutorialStep(Runnable onComplete) {
        guideEntity.hideGuide();
        delayRun(() -> scheduleRebindScroll(), 0.2f);
        onComplete.run();
    }

    /**
     * Stretches the highlight across the tab row. The control bone goes to the midpoint of the
     * first and last tab, 50 units lower; for example, tabs at (300,115) and (1100,115) give
     * (700,65). control_left and control_right go under the end tabs. tabEntities must be
     * non-empty.
     */
    private void showTabsHighlightPath() {
        Entity firstTab = tabEntities.get(0);
        Entity lastTab = tabEntities.get((tabEntities.size() - 1));

        com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(highlightEntity.findBone("control"), firstTab.getPosition().add(lastTab.getPosition()).scl(0.5f).add(0f, -50));
        // Bones are updated after moving the parent control bone, so the left and right bones are
        // placed against its new world transform.
        highlightEntity.updateBones();
        com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(highlightEntity.findBone("control_left"), firstTab.getPosition().add(0f, -50));
        com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(highlightEntity.findBone("control_right"), lastTab.getPosition().add(0, -50f));
        highlightEntity.updateBones();

        highlightEntity.show();
        highlightEntity.setAnimation("appear");
    }

    /**
     * The guide talks while the tab voice plays. The highlight appears 4 s into the voice, and the
     * voice's end runs the closing step.
     */
    private void playTabsTutorialVoice(Runnable onComplete) {
        AudioGroup voice = Audio.voice("v_tutorial_tabs");
        voice.setAnimation(guideEntity);
        voice.setAnimationName("talk");
        voice.setTask(() -> playTabsTutorialStep(onComplete));
        voice.startIn(getActionTarget());
        delayRun(() -> showTabsHighlightPath(), 4f);
    }

    /**
     * The voice starts only after the guide has finished appearing.
     */
    private void playTutorialIntro(Runnable onComplete) {
        guideEntity.showGuide(() -> playTabsTutorialVoice(onComplete));
    }

    /**
     * Completion of the tab tutorial: idle hints resume and the tutorial is recorded as done, so
     * it is not started on later visits.
     */
    private void onTabTutorialDone() {
        enableIdleHint();
        AppGlobals.tutorialManager.completeTutorial("ui.course.category.tab");
    }

    private static boolean isTappableEntity(Entity entity) {
        return !(entity instanceof ContainerEntity) && !entity.getTouchListeners().isEmpty();
    }

    /**
     * Disables the entity so it ignores touches while the tutorial is running.
     */
    private static void releaseEntityTouch(Entity entity) {
        entity.disable();
    }

    /**
     * Runs when the user taps the highlighted first letter group; it only marks the category
     * tutorial as complete.
     */
    private static void playCategoryTutorialVoice() {
        AppGlobals.tutorialManager.completeTutorial("ui.course.category.category");
    }

    // 将分类及其锁和箭头移到骨骼位置
    private static void layoutCategoryEntity(SpineAnimationEntity3 entity) {
        Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(((Bone) entity.get(CategoryState.BONE_CATEGORY)));
        entity.setPosition(position);
        entity.updateBones();
        if (entity instanceof CategoryGroup) {
            CategoryGroup group = (CategoryGroup) entity;
            SpineAnimationEntity3 lock = group.lock;
            if (lock != null) {
                lock.setPosition(position);
                lock.updateBones();
            }
            SpineAnimationEntity3 arrow = group.arrow;
            if (arrow != null) {
                arrow.setPosition(position);
                arrow.updateBones();
            }
        }
    }

    /**
     * The match animation plays inside a timed action; its end calls stop() on that action. The
     * task attached with setTask then opens the intro game behind a blackout transition.
     */
    private void playIntroSequence() {
        resetIdleTimer();

        new TimedFunctionAction() {
            private void onMatchDone() {
                stop();
            }

            @Override
            public void execute() {
                introEntity.setAnimation("match").setTask(() -> onMatchDone());
            }
        }.setTask(() -> openIntroTransition()).startIn(getActionTarget());
    }

    /**
     * Both branches start the blackout transition. Vocabulary opens as a popup over this screen,
     * with a listener that resets the idle timer on close. Every other tab replaces this screen
     * with its mapped game.
     */
    private void handleTabSelected(SpineAnimationEntity entity) {
        final String tab = (String) entity.getTag();
        if (tab.equals(TAB_VOCABULARY)) {
            transitionToGame("transition.blackout");
            final UiCourseCategoryWorld self = this;
            UiDialogCategoryGame.getInstance().setListener(() -> self.onVocabularyDialogClosed());
            Plugins.gameLauncher.addPopupGame(UiDialogCategoryGame.getInstance());
        } else {
            transitionToGame("transition.blackout");
            Plugins.gameLauncher.startNewGame(getGameForTab(entity));
        }
    }

    /**
     * The argument is an asset path. Nothing happens unless the asset has media under that name.
     * Otherwise other voices are stopped and the clip is loaded in the background. A trigger waits
     * until the manager returns it, then plays it and unloads it.
     */
    private void playCategoryVoice(String category) {
        if (asset.hasMedia(category)) {
            VoiceInfoRegistry.getInstance().stopAll();

            GameAssetManager assets = Plugins.gameLauncher.getAssets();
            assets.load(category, ManagedMusic.class);

            final String assetName = category;
            addTriggerIf(() -> isAssetLoaded(assets, assetName), () -> playAndUnloadAsset(assets, assetName));
        }
    }

    /**
     * Called before the tab's effect animation, so the target game can prepare while the animation
     * plays; a null mapping is skipped.
     */
    private void launchTabGame(SpineAnimationEntity entity) {
        JadeGame<?, ?> game = getGameForTab(entity);
        if (game != null) {
            Plugins.gameLauncher.prepareGame(game, null);
        }
    }

    /**
     * In offline mode or while the category tutorial is pending, the view is reset to the left
     * edge, where the tutorial targets sit. Otherwise it scrolls to the first unfinished category,
     * or, when all are finished, to the saved offset.
     */
    private void updateScrollPosition() {
        if (!CourseCategoryRules.isOfflineMode() && !CourseCategoryRules.isCategoryPending()) {
            String category = this.currentCategory;
            if (category != null) {
                scrollController.setScrollX(getScrollOffsetForCategory(category));
            } else if (scrollXProperty.getValue() != null) {
                scrollController.setScrollX(scrollXProperty.getValue().floatValue());
            }
        } else {
            scrollController.setScrollX(0f);
        }
    }

    /**
     * Saves nothing when the controller has not been created. The stored value is clamped into [0,
     * max], so a drag past either end is saved as the edge itself.
     */
    private void saveScrollPosition() {
        if (scrollController == null) return;

        float clampedX = MathUtil.clamp(
                scrollController.getScrollX(),
                0f,
                scrollController.getMaxScrollX()
        );

        scrollXProperty.setValue(clampedX);
        scrollXProperty.save();
    }

    /**
     * Plays the tutorial voice and starts the repeating tap cue. It then fits the highlight to the
     * target: the control bone is scaled by target width / 200 (a 300-wide target gives 1.5), and
     * all three bones are put on the target's centre. Once the "appear" animation ends, the
     * target's one-shot tap is armed.
     */
    private void showTutorialAt(Entity target, String voiceId, Runnable onTouchCallback) {
        playEffectNamed(voiceId);

        final UiCourseCategoryWorld self = this;
        tutorialTween = scheduleRepeat(
                () -> showTutorialTouchCue(target),
                1f,
                5f
        );

        highlightEntity.findBone("control").setScale(target.getWidth() / 200f);
        com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(highlightEntity.findBone("control"), target.getCenter());
        highlightEntity.updateBones();
        com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(highlightEntity.findBone("control_left"), target.getCenter());
        com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(highlightEntity.findBone("control_right"), target.getCenter());
        highlightEntity.updateBones();
        highlightEntity.show();

        highlightEntity.setAnimation("appear")
                .setTask(() -> self.startTutorialTouch(target, onTouchCallback));
    }

    /**
     * Every tappable entity is disabled and dragging is detached, so the tap that
     * startTutorialTouch arms on the tutorial's target is the way through the offline and category
     * branches. Which tutorial runs is decided in order: offline first, then category, then tabs.
     */
    private void startTutorial() {
        findEntities(entity -> isTappableEntity(entity))
                .forEachElement(entity -> releaseEntityTouch(entity));
        final UiCourseCategoryWorld self = this;

        // 拖动
        getContent().removeTouchListener(scrollController);

        if (CourseCategoryRules.isOfflineMode()) {
            scrollController.setScrollX(0);
            showTutorialAt(introEntity, "v_tutorial_opening", null);
        } else if (CourseCategoryRules.isCategoryPending()) {
            scrollController.setScrollX(0);
            // Index 1 is the first letter group, because the intro entity occupies index 0.
            showTutorialAt(categoryGroups.get(1), "v_tutorial_category",
                    () -> playCategoryTutorialVoice()
            );
        } else if (CourseCategoryRules.isTabPending()) {
            scheduleTutorialVoice(() -> self.onTabTutorialDone());
        }
    }

    /**
     * The guide intro starts after a 0.25 s delay.
     */
    private void scheduleTutorialVoice(Runnable onComplete) {
        final UiCourseCategoryWorld self = this;
        delayRun(() -> self.playTutorialIntro(onComplete), 0.25f);
    }

    /**
     * Re-places every scrolling entity on its bone. It runs after each change to the scroll bone.
     */
    private void layoutCategoryGroups() {
        categoryGroups.stream().forEach(entity -> layoutCategoryEntity(entity));
    }

    /**
     * Builds one group for each of the 26 letters, indexed 0 to 25. Each group's skeleton and
     * scene bone are both named "category_" + letter. The bone is also stored on the entity so
     * layoutCategoryEntity can find it.
     */
    private void createCategoryGroups() {
        for (int i = 0; i < 26; i++) {
            String category = CharChecker.toLetter(i);
            final String boneName = "category_" + category;
            Bone bone = sceneEntity.findBone(boneName);

            CategoryGroup group = new CategoryGroup(category, asset.getSpine3(boneName), bone);

            categoryGroups.add(group);
            group.put(CategoryState.BONE_CATEGORY, bone);
        }
    }

    /**
     * The intro entity goes into categoryGroups so it scrolls with the letters. It is a plain
     * Spine entity, so findCategoryGroup never returns it. A tap plays its match animation and
     * then opens the intro game.
     */
    private void createIntroEntity() {
        Bone bone = sceneEntity.findBone("intro");

        introEntity = new SpineAnimationEntity3(asset.getSpine3("intro"));
        addEntity(introEntity);

        categoryGroups.add(introEntity);
        introEntity.put(CategoryState.BONE_CATEGORY, bone);
        introEntity.setDefaultSlotKeyword("idle");

        introEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        introEntity.addTouchListener(new ClickListener<SpineAnimationEntity3>() {
            @Override
            public void onClick(SpineAnimationEntity3 entity) {
                UiCourseCategoryWorld.this.playIntroSequence();
            }
        });
    }

    /**
     * The groups are laid out once before the scroll bones are read. The scrollable screen width
     * is the distance between the scroll_start and scroll_end bones; for example, bones at 0 and
     * 4000 give a width of 4000.
     */
    private void setupScroll() {
        layoutCategoryGroups();

        final float controlStartX = sceneEntity.findBone("scroll_start").getWorldX();
        final float controlEndX = sceneEntity.findBone("scroll_end").getWorldX();
        setScreenWidth((int) (controlEndX - controlStartX));

        // 可滚动范围
        final Layer layer = getContent();
        final Bone scrollBone = sceneEntity.findBone("scroll_control");
        // Rest x of scroll_control. Drag offsets are subtracted from it.
        final float baseOffset = scrollBone.getWorldX();

        scrollController = new DragTouchHandler(this, new DragTouchHandler.ScrollTarget() {
            private float offsetX;
            private float offsetY;

            @Override
            public float getVisibleHeight() {
                return layer.getHeight();
            }

            // Skips work when the offset has not changed. Otherwise the scroll bone moves left by
            // the drag offset (base 640 and x 200 give 440). Scene bones are then updated so the
            // category bones follow, and every group is re-laid out.
            @Override
            public void setOffset(float x, float y) {
                if (offsetX != x || offsetY != y) {
                    offsetX = x;
                    offsetY = y;

                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(scrollBone, baseOffset - x);

                    sceneEntity.updateBones();
                    layoutCategoryGroups();

                    // In tutorial mode the idle tap hint follows the current group as it scrolls.
                    if (tutorialMode && UiCourseCategoryWorld.this.isIdleHintEnabled()) {
                        hintEntity.setPosition(getTutorialTargetPosition());
                    }
                }
            }

            @Override
            public float getOffsetX() {
                return offsetX;
            }

            @Override
            public float getVisibleWidth() {
                return layer.getWidth();
            }

            @Override
            public float getOffsetY() {
                return offsetY;
            }

            @Override
            public float getHeight() {
                return layer.getHeight();
            }

            @Override
            public float getWidth() {
                return layer.getWidth();
            }
        });

        getContent().addTouchListener(scrollController);
    }

    /**
     * Placed just right of the navigation button and vertically centred on it. Its visibility also
     * decides the tab row's start x and height in createTabs, so it must be created before the
     * tabs. It is hidden once every bundle is owned.
     */
    private void createShopButton() {
        shopButton = new SpriteEntity(asset.getTextureRegion("btn_shop"));

        shopButton.setXAligned(navigationButton.getAlignedX(5) + 20, 3);
        shopButton.setCenterY(navigationButton.getCenterY());
        getOverlay().addChild(shopButton);

        if (AppGlobals.paymentManager.hasAllBundles()) shopButton.setVisible(false);

        // 点击效果
        shopButton.addTouchListener(new ScaleTouchHandler<>(0.85f, 0.2f).withBlockSeconds(0.5f));

        // 点击时触发购买
        shopButton.addTouchListener(new ClickListener<SpriteEntity>() {
            @Override
            public void onClick(SpriteEntity entity) {
                UiCourseCategoryWorld.this.createSoundNamed("click_effect");
                // When the socket client reports no connection, the click calls disconnect and
                // returns without starting a purchase.
                if (!Plugins.webSocketClient.isConnected()) {
                    Plugins.webSocketClient.disconnect();
                    return;
                }

                // 播放介绍购买
                VoiceInfoRegistry.getInstance().stopAll();
                UiCourseCategoryWorld.this.playEffectNamed("v_shop");

                // 购买
                AppGlobals.paymentManager.buyProducts(new PurchaseCallback() {

                    // A failed purchase leaves the screen as it is; only success saves the scroll
                    // and reloads.
                    @Override
                    public void onFailure2() {
                    }

                    @Override
                    public void onSuccess2() {
                        UiCourseCategoryWorld.this.onPurchaseComplete();
                    }

                });
            }
        });
    }

    /**
     * Tags and positions the tabs. The seven content tabs are listed only when everything is
     * unlocked or chapter1 of "a" is complete; otherwise they are hidden. The test tab is listed
     * only in fullscreen or with bundles enabled.
     */
    private void createTabs() {
        tabEntities = new ArrayList<>();

        SpineAnimationEntity3 vocabularyEntity = (SpineAnimationEntity3) getEntity("tab_vocabulary");
        vocabularyEntity.setTag(TAB_VOCABULARY);
        SpineAnimationEntity3 songEntity = (SpineAnimationEntity3) getEntity("tab_song");
        songEntity.setTag(TAB_SONG);
        SpineAnimationEntity3 pronunciationEntity = (SpineAnimationEntity3) getEntity("tab_pronunciation");
        pronunciationEntity.setTag(TAB_PRONUNCIATION);
        SpineAnimationEntity3 dialogueEntity = (SpineAnimationEntity3) getEntity("tab_dialogue");
        dialogueEntity.setTag(TAB_DIALOGUE);
        SpineAnimationEntity3 reviewEntity = (SpineAnimationEntity3) getEntity("tab_review");
        reviewEntity.setTag(TAB_REVIEW);
        SpineAnimationEntity3 quizEntity = (SpineAnimationEntity3) getEntity("tab_quiz");
        quizEntity.setTag(TAB_QUIZ);
        SpineAnimationEntity3 familyEntity = (SpineAnimationEntity3) getEntity("tab_family");
        familyEntity.setTag(TAB_FAMILY);

        if (ContentConfig.unlockAll || AppGlobals.lessonManager.isChapterComplete("a", "chapter1")) {
            tabEntities.add(vocabularyEntity);
            tabEntities.add(songEntity);
            tabEntities.add(pronunciationEntity);
            tabEntities.add(dialogueEntity);
            tabEntities.add(reviewEntity);
            tabEntities.add(quizEntity);
            tabEntities.add(familyEntity);
        } else {
            vocabularyEntity.setVisible(false);
            songEntity.setVisible(false);
            pronunciationEntity.setVisible(false);
            dialogueEntity.setVisible(false);
            reviewEntity.setVisible(false);
            quizEntity.setVisible(false);
            familyEntity.setVisible(false);
        }

        SpineAnimationEntity3 testEntity = (SpineAnimationEntity3) getEntity("tab_test");
        testEntity.setTag(TAB_TEST);
        if (ScreenConfig.fullscreen || ObtenoFlags.bundlesEnabled) {
            tabEntities.add(testEntity);
        } else {
            testEntity.hide();
        }

        // 计算位置
        float maxTabWidth = 0;
        // Tracks 0.9 times the widest tab seen, comparing each width with that reduced value. For
        // example, widths 200 and 210 give 180, then 189.
        for (Entity tab : tabEntities) {
            if (tab.getWidth() > maxTabWidth) {
                maxTabWidth = tab.getWidth() * 0.9f;
            }
        }

        Entity leftEntity = (shopButton.isVisible() ? shopButton : navigationButton);
        // Slot width and scale: the row spans from 40 past the left button to 40 short of the
        // overlay's right edge. For example, with an overlay of 1280, x=200 and 8 tabs,
        // w=(1240-200)/8=130; with a max of 189 the scale is 130/189≈0.69. The scale is a fixed
        // 0.85 when slots are wider than the max.
        float x = leftEntity.getAlignedX(5) + 40f;
        float w = ((getOverlay().getWidth() - 40) - x) / tabEntities.size();
        float s = w > maxTabWidth ? 0.85f : w / maxTabWidth;
        float y = shopButton.isVisible() ? 115f : 130f;
        for (int i = 0; i < tabEntities.size(); i++) {
            SpineAnimationEntity tab = (SpineAnimationEntity) tabEntities.get(i);
            tab.setScale(s);
            // Each tab sits at the centre of its slot: tab 0 at x+w/2, tab 1 at x+1.5w, and so on.
            tab.setPosition(i * w + x + w / 2f, y);
        }

        for (SpineAnimationEntity tab : tabEntities) {
            tab.addTouchListener(new ScaleTouchHandler<>(0.95f).withBlockSeconds(0.2f));

            tab.addTouchListener(new ClickListener<SpineAnimationEntity>() {

                private void select(SpineAnimationEntity entity) {
                    handleTabSelected(entity);
                }

                @Override
                public void onClick(SpineAnimationEntity entity) {
                    // Taps during a game transition are ignored, so a tab cannot start a second
                    // transition.
                    if (Plugins.gameLauncher.isInTransition()) {
                        return;
                    }

                    UiCourseCategoryWorld.this.resetIdleTimer();
                    UiCourseCategoryWorld.this.launchTabGame(tab);

                    // Vocabulary opens its popup at once. The other tabs wait for the "effect"
                    // animation to finish before switching games.
                    if (tab.getTag().equals("vocabulary")) {
                        tab.setAnimation("effect");
                        handleTabSelected(tab);
                    } else {
                        tab.setAnimation("effect").setTask(() -> select(tab));
                    }
                    UiCourseCategoryWorld.this.createSoundNamed("touch_down_15");

                    if (!tab.getTag().equals(TAB_TEST)) {
                        String tag = (String) tab.getTag();
                        // Voice path: the asset's game path joined with the Format of the
                        // "v_tab_<tag>" voice entry. The test tab has no tab voice.
                        String category = UiCourseCategoryWorld.this.asset.getGamePath() + UiCourseCategoryWorld.this.asset.getVoiceInfo("v_tab_" + tag).Format;
                        UiCourseCategoryWorld.this.playCategoryVoice(category);
                    }
                }
            }.withBlockSeconds(0.2f));
        }
    }

    /**
     * Built like the intro entity and scrolled with the categories. A tap plays its "match"
     * animation and the to-be-continued voice inside a timed action, with each completion setting
     * a 0.5 s delay. The idle timer resets at the start and again when the action finishes.
     */
    private void createToBeContinuedEntity() {
        Bone bone = sceneEntity.findBone("to_be_continued");
        toBeContinuedEntity = new SpineAnimationEntity3(asset.getSpine3("to_be_continued"));
        addEntity(toBeContinuedEntity);
        categoryGroups.add(toBeContinuedEntity);
        toBeContinuedEntity.put(CategoryState.BONE_CATEGORY, bone);
        toBeContinuedEntity.setDefaultSlotKeyword("idle");

        toBeContinuedEntity.addTouchListener(new SmoothScaleOnTouchHandler(0.9f));

        toBeContinuedEntity.addTouchListener(new ClickListener<SpineAnimationEntity3>() {

            private void complete() {
                UiCourseCategoryWorld.this.resetIdleTimer();
            }

            @Override
            public void onClick(SpineAnimationEntity3 entity) {
                UiCourseCategoryWorld.this.resetIdleTimer();

                new TimedFunctionAction() {
                    private void onMatchDone() {
                        setDelay(0.5f);
                    }

                    private void onCueDone() {
                        setDelay(0.5f);
                    }

                    @Override
                    public void execute() {
                        UiCourseCategoryWorld.this.toBeContinuedEntity.setAnimation("match").setTask(()-> onMatchDone());

                        VoiceInfoRegistry.getInstance().stopAll();
                        UiCourseCategoryWorld.this.playEffectNamed("v_to_be_continued").setTask(() -> onCueDone());
                    }
                }.setTask(() -> complete()).startIn(UiCourseCategoryWorld.this.getActionTarget());
            }
        });
    }

    /**
     * Created centred on the overlay and kept hidden; the tutorials move its bones onto their
     * targets before showing it.
     */
    private void createHighlightEntity() {
        highlightEntity = new SpineAnimationEntity3(asset.getSpine3("highlight"));
        highlightEntity.setPosition(getOverlay().getWidth() / 2f, getOverlay().getHeight() / 2f);
        highlightEntity.updateBones();
        getOverlay().addChild(highlightEntity);
        highlightEntity.hide();
    }

    /**
     * The arrow loops its idle animation at full opacity. The caller positions it, and layout
     * later moves it onto the group's bone.
     */
    private SpineAnimationEntity3 createStatusArrow() {
        SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("status_arrow"));
        addEntity(entity);
        entity.setAnimation("idle").loop();
        entity.setAlpha(1.0f);
        return entity;
    }

    @Override
    public void pause() {
        super.pause();

        // Keeps the current scroll offset across pauses and later visits.
        saveScrollPosition();
    }

    /**
     * Order matters here. currentCategory and tutorialMode must be set before the groups are
     * built, because the constructor reads both. The intro is created before the letters so it
     * sits at index 0. The shop button comes before the tabs, and setupScroll comes before
     * updateScrollPosition.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // First unfinished letter in Letters.LETTERS order. If "a" and "b" are complete,
        // currentCategory becomes "c"; if all are complete it stays null.
        for (String category : Letters.LETTERS) {
            if (!AppGlobals.lessonManager.isLessonComplete(category)) {
                currentCategory = category;
                break;
            }
        }
        // The tutorial arrow and hint are used only outside the offline and category tutorials,
        // when the current letter is purchased or is "a".
        if (!CourseCategoryRules.isOfflineMode() && !CourseCategoryRules.isCategoryPending()
                && currentCategory != null && (AppGlobals.paymentManager.hasPurchased(currentCategory) || StringUtil.equal(currentCategory, "a"))) {
            tutorialMode = true;
        }

        // 背景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        // Shifts the scene left by the world's x offset.
        sceneEntity.setX(sceneEntity.getX() - getOffsetX());

        sceneStarEntity = (SpineAnimationEntity3) getEntity("scene_star");
        sceneStarEntity.setSlotKeyword(1, "idle_1");

        // 购买按钮
        createShopButton();

        // 分类
        categoryGroups = new ArrayList<>();
        createIntroEntity();
        createCategoryGroups();
        setupScroll();

        // tab按钮
        createTabs();

        // 高亮提示
        createHighlightEntity();

        // 还原位置
        updateScrollPosition();
    }

    /**
     * The scroll offset is saved before reloadGame is called.
     */
    public void onPurchaseComplete() {
        saveScrollPosition();
        reloadGame();
    }

    /**
     * A download was requested, started or cancelled: the idle countdown starts over, so the hint
     * does not come up at once when it is turned back on.
     */
    private void refreshLoadingState() {
        resetIdleTimer();
    }

    /**
     * Adds nothing to the base initialisation.
     */
    @Override
    public void init() {
        super.init();
    }

    /**
     * One letter tile. It adds itself to the world on construction, works out its availability
     * flags once, and may create a lock overlay and a tutorial arrow. A tap is routed through
     * handleTap.
     */
    private class CategoryGroup extends SpineAnimationEntity3 {

        private String category;
        private Bone boneCategory;
        private boolean isCategoryAvailable;
        private boolean isCategoryPurchased;
        private boolean isCategoryUnlocked;
        private SpineAnimationEntity3 lock;
        private SpineAnimationEntity3 arrow;

        public CategoryGroup(String category, SpineAssets3 assets, Bone boneCategory) {
            super(assets);
            UiCourseCategoryWorld.this.addEntity(this);
            this.category = category;
            this.boneCategory = boneCategory;

            // Available means the product is owned, or the letter is "a". Purchased and unlocked
            // are tracked separately and combine in handleTap.
            isCategoryAvailable = AppGlobals.paymentManager.ownsProduct(category)
                    || StringUtil.equal(category, "a");

            isCategoryPurchased = AppGlobals.paymentManager.hasPurchased(category);
            isCategoryUnlocked = ContentConfig.unlockAll || AppGlobals.lessonManager.isLessonUnlocked(category);

            // A lock entity exists exactly when the letter is unavailable or not unlocked. When
            // the letter is already purchased, the lock's "lock" slot is hidden.
            if (!isCategoryAvailable || !isCategoryUnlocked) {
                lock = new SpineAnimationEntity3(UiCourseCategoryWorld.this.asset.getSpine3("status_lock"));
                UiCourseCategoryWorld.this.addEntity(lock);
                if (isCategoryPurchased) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(lock.findSlotByName("lock"), false);
                }
            }

            // Only the group for the first unfinished letter gets the bouncing arrow in tutorial
            // mode, and it becomes the hint target.
            if (UiCourseCategoryWorld.this.tutorialMode && StringUtil.equal(currentCategory, category)) {
                arrow = UiCourseCategoryWorld.this.createStatusArrow();
                arrow.setPosition(getPosition());
                UiCourseCategoryWorld.this.addEntity(arrow);
                currentCategoryGroup = this;
            }

            startIdleLoop();

            // The background idle loop runs only when the skeleton defines that animation.
            if (findAnimation("bg_idle") != null) {
                setAnimation("bg_idle").loop();
            }

            addTouchListener(new SmoothScaleOnTouchHandler<>(0.95f));
            addTouchListener(new ClickListener<SpineAnimationEntity3>() {

                @Override
                public void onClick(SpineAnimationEntity3 entity) {
                    handleTap();
                }
            });
        }

        /**
         * Decision table. Not available and not purchased: restore purchases, then reload on
         * success or speak v_purchase on failure. Not available, purchased but locked: speak
         * v_unlock. Not available, purchased and unlocked: download, then reveal. Available and
         * unlocked: play match. Available but locked: speak v_unlock.
         */
        private void handleTap() {
            if (!isCategoryAvailable) {
                UiCourseCategoryWorld.this.createSoundNamed("click_effect_20");

                if (!isCategoryPurchased) {
                    // Without a socket connection the tap calls disconnect and stops there.
                    if (!Plugins.webSocketClient.isConnected()) {
                        Plugins.webSocketClient.disconnect();
                        return;
                    }
                    AppGlobals.paymentManager.restorePurchases(category, new PurchaseCallback() {

                        @Override
                        public void onFailure2() {
                            UiCourseCategoryWorld.this.guideEntity.speakVoice("v_purchase");
                        }

                        @Override
                        public void onSuccess2() {
                            UiCourseCategoryWorld.this.onPurchaseComplete();
                        }

                    });

                } else if (!isCategoryUnlocked) {
                    UiCourseCategoryWorld.this.guideEntity.speakVoice("v_unlock");
                } else {
                    // The lock is never null on this path, because the letter is unavailable.
                    // onSuccess hides the lock and starts the lesson. The idle hint is off during
                    // download and back on after cancel or request, with the countdown restarted
                    // each time.
                    AppGlobals.paymentManager.restorePurchase(category, new DownloadProgressListener() {

                        @Override
                        public void onCancel(String tag) {
                            UiCourseCategoryWorld.this.enableIdleHint();
                            UiCourseCategoryWorld.this.refreshLoadingState();
                        }

                        @Override
                        public void onSuccess(String tag) {
                            lock.hide();
                            CategoryGroup.this.playMatchAnimation();
                        }

                        @Override
                        public void onProgress(String tag, float progress) {
                        }

                        @Override
                        public void onStart(String tag) {
                            // The idle hint stays off while downloading. onCancel and onRequest turn
                            // it back on.
                            UiCourseCategoryWorld.this.disableIdleHint();
                            if (UiCourseCategoryWorld.this.hintEntity != null) {
                                UiCourseCategoryWorld.this.hintEntity.hide();
                            }

                            UiCourseCategoryWorld.this.refreshLoadingState();
                        }

                        @Override
                        public void onRequest(String tag) {
                            UiCourseCategoryWorld.this.enableIdleHint();
                            UiCourseCategoryWorld.this.refreshLoadingState();
                        }
                    });
                }
            } else if (isCategoryUnlocked) {
                playMatchAnimation();
            } else {
                UiCourseCategoryWorld.this.createSoundNamed("click_effect_20");
                UiCourseCategoryWorld.this.guideEntity.speakVoice("v_unlock");
            }
        }

        // 点击: 进入游戏
        private void enterLesson() {
            UiCourseCategoryWorld.this.transitionToGame("transition.blackout");
            UiCourseLessonGame game = UiCourseLessonGame.getInstance();
            game.setArguments(category);
            game.setProperty("previous.game", UiCourseCategoryWorld.this.game.getGameName());
            Plugins.gameLauncher.startNewGame(game);
        }

        // idle
        private void restartIdle() {
            startIdleLoop();
        }

        /**
         * Plays the letter's match animation with its match clip and letter voice. The lesson
         * opens at 65% of the match duration, so a 2 s animation enters after 1.3 s.
         */
        private void playMatchAnimation() {
            UiCourseCategoryWorld.this.resetIdleTimer();

            setAnimation("match");

            String category = UiCourseCategoryWorld.this.asset.getGamePath() + "/ui/course/category/category_" + this.category + "_match.mp3";
            UiCourseCategoryWorld.this.playCategoryVoice(category);
            VoiceInfoRegistry.getInstance().play(VoiceInfoRegistry.getInstance().getLetterVoice(this.category));

            // 进入游戏
            UiCourseCategoryWorld.this.delayRun(() -> enterLesson(), findAnimation("match").getDuration() * 0.65f);
        }

        /**
         * Queues a random count of "idle" loops from RandomUtil.nextIntRange(4, 7), then one
         * "shake", and starts over when the queue ends. A count of 5 plays idle five times, then
         * shake.
         */
        private void startIdleLoop() {
            int idleCount = RandomUtil.nextIntRange(4, 7);
            List<String> animationNames = new ArrayList<>();

            for (int i = 0; i < idleCount; i++) {
                animationNames.add("idle");
            }
            animationNames.add("shake");
            setAnimationQueue(animationNames.toArray(new String[0])).setTask(() -> restartIdle());
        }

    }

    /**
     * Key for the per-entity property that holds the scene bone each scrolling entity follows.
     */
    enum CategoryState {
        BONE_CATEGORY
    }

    /**
     * Runs only while idle hints are enabled and in tutorial mode. Unless the highlight is found
     * in the content tree, the hint is moved from the overlay into the world entities. It is then
     * placed under the current category and its click animation replayed.
     */
    @Override
    public void triggerIdleHint() {
        if (isIdleHintEnabled() && tutorialMode) {
            if (!getContent().flatten().contains(highlightEntity)) {
                getOverlay().removeChild(hintEntity);

                addEntity(hintEntity);
            }

            hintEntity.setPosition(getTutorialTargetPosition());
            hintEntity.show();
            hintEntity.setAnimation("click");
        }
    }

    /**
     * Idle hints are disabled first. Either the tutorial runs, and re-enables them itself where it
     * finishes, or they are enabled here at once.
     */
    @Override
    public void start() {
        super.start();

        playAudioDelayed("bgm");

        // 闲置
        disableIdleHint();

        if (CourseCategoryRules.shouldShowGuide()) {
            startTutorial();
        } else {
            enableIdleHint();
        }
    }

    /**
     * previous.game is read and then cleared, so the greeting plays once per return from the home
     * or lesson screen. It is skipped while a guide is due.
     */
    @Override
    public void resume() {
        super.resume();

        resetIdleTimer();

        final String previousGame = game.getProperty("previous.game");
        game.setProperty("previous.game", null);

        if (!CourseCategoryRules.shouldShowGuide() && (
                StringUtil.equal(previousGame, "ui.home") || StringUtil.equal(previousGame, "ui.course.lesson"))) {
            VoiceInfoRegistry.getInstance().play("aiphonics/ui/home/v_start.mp3");
        }
    }

}
