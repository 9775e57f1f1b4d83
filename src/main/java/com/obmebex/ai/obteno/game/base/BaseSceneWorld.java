/*
 * Base world for scene-based lesson games: it adds an overlay title banner whose text follows a
 * Spine bone, a skip button that runs a queued action when pressed, and, when introEnabled is set,
 * it wraps each run of FluentSpineStage stages with steps that show and hide fairyEntity.
 * onPrepare decides introEnabled from lesson progress and flags, then builds the skip button, the
 * skip action and the title, so those must exist before showTitle, scheduleGuideSequence or the
 * stage wrapping are used. The game name is the key throughout: it drives progress logging,
 * preloading of the next scene, skip permission and the navigation that reset performs.
 */
package com.obmebex.ai.obteno.game.base;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.BlendMode;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.ObtenoFlags;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.ObtenoAssetChecker;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineTimelines;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.text.BitmapFontCache;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.LaunchType;
import app.config.DebugFlags;
import app.config.FrameTiming;
import app.config.ScreenConfig;
import functional.SupplierEx;
import lesson.SceneInfo;
import app.config2.AppConfig;
import task.Awaitable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Scene worlds implement Awaitable through a polling loop that hands control to whichever stage is
 * running.
 */
public abstract class BaseSceneWorld<G extends BaseSceneGame<?, ?>, A extends BaseSceneAsset> extends BaseWorld<G, A>
        implements Awaitable {

    /**
     * Bone-to-pixel factor for the banner ends: showTitle divides each half-width by it to get the
     * X of bone_left and bone_right.
     */
    private static final float TITLE_SCALE = 0.6f;
    /**
     * Set in onPrepare and read by startStageList to decide whether the show and hide steps are
     * inserted.
     */
    protected boolean introEnabled;
    /**
     * Holds the btn_skip entity built by createSkipButton, and it stays null on TV launches. Its
     * "click" animation length also sets the delay before the skip action calls reset.
     */
    protected SpineAnimationEntity3 fairyEntity;
    /**
     * Seconds of play that canSkip requires for scene games, unless fullscreen or
     * ObtenoFlags.skipAllowed applies.
     */
    private static final float SCENE_MIN_TIME = 30f;
    /**
     * Called once per skip press, and the action it returns is started only if it is not already
     * running.
     */
    private SupplierEx<Action> pendingAction;
    private SpineAnimationEntity3 titleEntity;
    private GameTitleTextEntity titleTextEntity;
    /**
     * Sound names for showTitleAndSpeak, drawn through a ShuffleBag.
     */
    private ShuffleBag<String> titleWords;
    /**
     * The sentence sequence currently running. It is cleared when it completes or when endTitle
     * stops it.
     */
    private ChainedSequenceAction guideAction;
    private state.SceneState sceneState;

    public BaseSceneWorld(A asset) {
        super(asset);
    }


    /**
     * Makes every skip press build a fresh guide action, so a press is never blocked by an earlier
     * one still running.
     */
    private void initTitleActions() {
        final BaseSceneWorld<?, ?> world = this;

        setTitleAction(() -> world.createGuideAction());
    }

    /**
     * The banner starts hidden at the pause button's height. ORG_POSITION records a left anchor 15
     * px right of the pause button, which showTitle uses to left-align the banner after resizing
     * it.
     */
    private SpineAnimationEntity3 createTitleEntity() {
        SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("game_title"));
        entity.setY(pauseButton.getY());
        entity.put(ViewState.ORG_POSITION, new Vector2(pauseButton.getAlignedX(Entity.RIGHT) + 15, pauseButton.getY()));
        entity.setVisible(false);
        getOverlay().addChild(entity);
        return entity;
    }

    private GameTitleTextEntity createTitleTextEntity(String text) {
        GameTitleTextEntity titleTextEntity = new GameTitleTextEntity(text,
                new Color(-1478657), 27);
        // One z level above the banner so the text draws on top of it.
        titleTextEntity.setZOrder(titleEntity.getZOrder() + 1);
        getOverlay().addGroup(titleTextEntity);


        Bone titleBone = titleEntity.findBone("title");
        Slot skeletonData = titleEntity.findSlotByName("title");
        // Removes any earlier updater first, so only the newest text group follows the banner's
        // "title" bone each frame.
        titleEntity.clearUpdaters();
        titleEntity.addUpdater((Entity unused, float delta) -> updateTitleText(titleTextEntity, titleBone, skeletonData, unused));

        return titleTextEntity;
    }

    /**
     * Placed 25 px from the world's right edge at the pause button's height, and created disabled
     * and hidden. The show-fairy steps or playFairyIntro make it usable later.
     */
    private SpineAnimationEntity3 createSkipButton() {
        SpineAnimationEntity3 e = new SpineAnimationEntity3(asset.getSpine3("btn_skip"));
        e.setXAligned(getWorldWidth() - 25, Entity.RIGHT);
        e.setY(pauseButton.getY());
        e.setScale(0.8f);
        e.setShapePadding(10);
        e.setEnabled(false);
        e.setVisible(false);
        getOverlay().addChild(e);

        e.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
            @Override
            public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                // Disabled before anything else, so a second press cannot queue the action again
                // while the click animation plays.
                e.disable();
                BaseSceneWorld.this.createSoundNamed("skip_effect");
                e.setAnimation("click");
                BaseSceneWorld.this.startQueuedAction();
            }
        });
        return e;
    }

    /**
     * True while the banner is not hidden. It is the condition polled by runAfterTitleIdle.
     */
    private boolean isTitleIdle() {
        return !titleEntity.isHidden();
    }

    /**
     * Skip behaviour depends on where the current FluentSpineStage sits in getStages(). If it is
     * the last stage, or only FluentSpineStage stages follow it, the world is reset after the
     * click animation. Otherwise the following FluentSpineStage stages are marked skippable and
     * the current one jumps to its end. Example: for [F0, F1, X] with F0 current, the scan stops
     * at 2, F1 gets setSkipEnabled(true) and F0.skipToEnd() runs. For [F0, F1], the scan reaches
     * size 2 and a reset is scheduled.
     */
    private Action createGuideAction() {
        return new InstantFunctionAction() {
            private void resetAfterClick() {
                BaseSceneWorld.this.reset();
            }

            private void resetAfterClickAll() {
                BaseSceneWorld.this.reset();
            }

            @Override
            public void execute() {
                final JadeStage world = BaseSceneWorld.this.getCurrentStage();

                // Any other stage type ignores the press.
                if (!(world instanceof FluentSpineStage)) return;

                final int index = BaseSceneWorld.this.getStages().indexOf(world);

                if (index == BaseSceneWorld.this.getStages().size() - 1) {
                    BaseSceneWorld.this.delayRun(() -> resetAfterClick(),
                            BaseSceneWorld.this.fairyEntity.findAnimation("click").getDuration());
                } else if (BaseSceneWorld.this.getStages().get(index + 1) instanceof FluentSpineStage) {
                    int nextNonFairy;

                    // Empty-bodied scan that leaves nextNonFairy at the first later stage that is
                    // not a FluentSpineStage, or at the list size.
                    for (nextNonFairy = index + 1; nextNonFairy < BaseSceneWorld.this.getStages().size() &&
                            BaseSceneWorld.this.getStages().get(nextNonFairy) instanceof FluentSpineStage; nextNonFairy++) ;

                    // only fairy stages remain after the current one
                    if (nextNonFairy == BaseSceneWorld.this.getStages().size()) {
                        BaseSceneWorld.this.delayRun(() -> resetAfterClickAll(),
                                BaseSceneWorld.this.fairyEntity.findAnimation("click").getDuration());
                    } else {
                        for (int i = index + 1; i < nextNonFairy; i++) {
                            ((FluentSpineStage) BaseSceneWorld.this.getStages().get(i)).setSkipEnabled(true);
                        }

                        ((FluentSpineStage) world).skipToEnd();
                    }
                } else {
                    ((FluentSpineStage) world).skipToEnd();
                }
            }
        };
    }

    /**
     * Copies the bone's world position and scale and the slot's alpha onto the text group. The
     * layout is redone before scaling because the group has just moved.
     */
    private void updateTitleText(GameTitleTextEntity titleTextEntity, Bone titleBone, Slot skeletonData, Entity unused) {
        titleTextEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(titleBone));
        titleTextEntity.layoutTexts();
        titleTextEntity.setScale(titleBone.getScaleX(), titleBone.getScaleY());
        titleTextEntity.setAlpha(skeletonData.getColor().a);
    }

    private void hideTitle() {
        titleEntity.setVisible(false);
    }

    /**
     * Used by reset when a transition is active, so the next scene is created only after the
     * 1-second delay.
     */
    private static void launchGameScene(String chapterId) {
        JadeGame gameScene =
                JadeGameLauncher.createGameByModule(AppGlobals.contentResolver,
                        AppGlobals.sceneNavigator.getNextScene(chapterId));

        Plugins.gameLauncher.startNewGame(gameScene);
    }

    /**
     * 根据 guide 骨骼时间轴的起止时间：起点前停住动画，起止之间放大并淡出。
     */
    private static void updateGuideAnimation(SpineAnimationEntity3 entity, String animationName) {
        // Nothing is updated while the guide is not playing.
        if (!entity.isPlaying()) {
            return;
        }

        // Finds the translate timeline that animates the "guide" bone, and its key times bound the
        // scale-out window.
        Bone bone = entity.findBone("guide");
        Iterator<?> timelines = SpineTimelines.ofType(entity.findAnimation(animationName), Animation.TranslateTimeline.class).iterator();
        Animation.TranslateTimeline scaleGroup = null;
        while (timelines.hasNext()) {
            Animation.TranslateTimeline timeline = (Animation.TranslateTimeline) timelines.next();
            if (timeline.getBoneIndex() == bone.getData().getIndex()) {
                scaleGroup = timeline;
                break;
            }
        }

        // Frame data is read with a stride of 3, so index 3 is the first entry of the second
        // keyframe. The end time comes from keyframe getFrameCount() - 2.
        float scaleStart = scaleGroup.getFrames()[3];
        // Example: with keyframe times 0, 0.4, 1.0 and 1.2, scaleStart is 0.4 and scaleEnd is
        // frames[6], which is 1.0.
        float scaleEnd = scaleGroup.getFrames()[(scaleGroup.getFrameCount() - 2) * 3];
        float t = entity.getAnimationTime();

        // Before the window, tweens are stopped. Inside it, tweens restart toward scale 1.1 and
        // alpha 0 over 0.15 s. After scaleEnd the entity is left as it is.
        if (t < scaleStart) {
            entity.stopTweens();
        } else if (t < scaleEnd) {
            entity.stopTweens();
            entity.tweenScale(1.1f, 0.15f);
            entity.tweenAlpha(0, 0.15f);
        }
    }

    /**
     * Shows the first sentence of the array captured by scheduleGuideSequence, which therefore
     * needs at least one sentence.
     */
    private Action createPlayGuideAction(String[] remaining) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                BaseSceneWorld.this.showTitleAndSpeak(remaining[0]);
            }
        };
    }

    /**
     * Plays the banner's "switch" animation during the gap between two sentences.
     */
    private Action createSwitchAction() {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                BaseSceneWorld.this.titleEntity.setAnimation("switch");
            }
        };
    }

    private Action createSpeakAction(String speakName) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                BaseSceneWorld.this.showTitleAndSpeak(speakName);
            }
        };
    }

    /**
     * Completion callback of the guide sequence. A null value tells endTitle that nothing needs
     * stopping.
     */
    private void clearGuideAction() {
        this.guideAction = null;
    }

    /**
     * Runs when the intro scale tween ends, so the button only becomes enabled once it has
     * finished growing.
     */
    private void finishFairyAnimation() {
        fairyEntity.enable();
    }

    /**
     * Presses are ignored while the launcher is in a transition.
     */
    private void startQueuedAction() {
        if (Plugins.gameLauncher.isInTransition()) return;

        if (pendingAction != null) {
            Action action = pendingAction.get();

            if (!action.isRunning()) {
                action.startIn(this);
            }
        }
    }

    /**
     * 仅显示标题，不播放标题音效
     */
    protected void showTitleOnly(String displayText) {
        // Tweens are stopped after the animation is set, so no leftover tween changes the banner
        // as it appears.
        showTitle(displayText);
        titleEntity.setAnimation("appear");
        titleEntity.stopTweens();
    }

    /**
     * 设置场景状态（游戏、涂色、描红）
     */
    protected void setSceneState(state.SceneState sceneState) {
        // Stored only and not read anywhere in this class.
        this.sceneState = sceneState;
    }

    /**
     * 设置点击跳过按钮时执行的动作
     */
    protected void setTitleAction(SupplierEx<Action> actionSupplier) {
        this.pendingAction = actionSupplier;
    }

    /**
     * 显示标题并播放一个随机的标题音效
     */
    protected void showTitleAndSpeak(String titleText) {
        // Each call consumes one name from titleWords, so initTitle must have run first.
        showTitle(titleText);
        createSoundNamed(titleWords.next());
        titleEntity.setAnimation("appear");
    }

    /**
     * 依次显示多条标题，每条之间停留 2 秒后切换
     */
    protected void scheduleGuideSequence(String... sentences) {
        // Example with "a", "b", "c": show a, wait 2 s, switch, wait 0.5 s, speak b, wait 2 s,
        // switch, wait 0.5 s, speak c, then clear guideAction.
        final BaseSceneWorld<?, ?> world = this;

        this.guideAction = Action.sequence();
        this.guideAction.addActions(() -> world.createPlayGuideAction(sentences));
        for (int i = 0; i < sentences.length - 1; ++i) {
            // Copied into a local so that each lambda captures its own sentence.
            String remaining = sentences[i + 1];
            this.guideAction.addDelay(2f);
            this.guideAction.addActions(() -> world.createSwitchAction());
            this.guideAction.addDelay(0.5f);
            this.guideAction.addActions(() -> world.createSpeakAction(remaining));
        }

        this.guideAction.onComplete(() -> world.clearGuideAction());
        // Started on the same target that endTitle later stops it on.
        this.guideAction.startIn(this.getActionTarget());
    }

    /**
     * Scales the entity from 0 up to the value of getRadius() over 0.5 s, and enables it only when
     * the tween finishes.
     */
    protected void playFairyIntro() {
        fairyEntity.setVisibility(Entity.VISIBLE);
        fairyEntity.resetAnimations();
        final float duration = fairyEntity.getRadius();
        final BaseSceneWorld<?, ?> world = this;
        fairyEntity.withScale(0).tweenScale(duration, 0.5f)
                .setTask(() -> world.finishFairyAnimation());
    }

    /**
     * Records this scene as the current position in the chapter, or marks the chapter complete
     * when the navigator has no scene after it. It is called from start.
     */
    protected void logSceneStart() {
        if (AppGlobals.sceneNavigator.hasNextScene(((BaseSceneGame<?, ?>) game).getGameName())) {
            AppGlobals.lessonManager.setChapterScene(getLessonId(),
                    getChapterId(), ((BaseSceneGame<?, ?>) game).getGameName());
        } else {
            AppGlobals.lessonManager.completeChapter(getLessonId(), getChapterId());
        }
    }

    /**
     * After the base start logic, this enables the pause button, hides it when FrameTiming is on,
     * and preloads the following scene through prepareGame unless the app runs a single game. It
     * also runs the asset checker in fullscreen when that checker is enabled.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();

        if (FrameTiming.enabled) {
            pauseButton.hide();
        }

        if (pauseButton != null) {
            pauseButton.setEnabled(true);
        }

        if (!DebugUnlock.singleGame) {
            String sceneName = ((BaseSceneGame<?, ?>) game).getGameName();

            if (AppGlobals.sceneNavigator.hasNextScene(sceneName)) {
                JadeGame gameScene =
                        JadeGameLauncher.createGameByModule(AppGlobals.contentResolver,
                                AppGlobals.sceneNavigator.getNextScene(
                                        ((BaseSceneGame<?, ?>) game).getGameName()));

                Plugins.gameLauncher.prepareGame(gameScene, null);
            }
        }

        if (ScreenConfig.fullscreen && ObtenoAssetChecker.enabled) {
            ObtenoAssetChecker.checkAll(game);
        }
    }

    @Override
    public void start() {
        super.start();

        logSceneStart();
    }

    /**
     * Only games whose name contains "scene" can be skipped. Fullscreen allows it at once.
     * Otherwise it needs 30 s of elapsed time or the skipAllowed flag, so at 12 s with neither
     * condition the answer is false.
     */
    @Override
    protected boolean canSkip() {
        boolean contains = ((BaseSceneGame<?, ?>) game).getGameName().contains("scene");

        if (contains) {
            if (ScreenConfig.fullscreen) {
                return true;
            }

            return getElapsedTime() >= SCENE_MIN_TIME || ObtenoFlags.skipAllowed;
        }

        return false;
    }

    /**
     * Title text split into runs of the same character kind, each run drawn with its own font. The
     * runs are laid out in a row centred on the group with 5 px gaps between them.
     */
    public class GameTitleTextEntity extends EntityGroup {
        private float textPadding;
        private float textWidth;
        private List<TextEntity> textEntities;

        public GameTitleTextEntity(String text, Color color, int size) {
            super();

            this.textPadding = 5f;
            BitmapFontCache testFont = BaseSceneWorld.this.asset.getFont(Fonts.TEST_FONT);
            BitmapFontCache monoFont = BaseSceneWorld.this.asset.getFont(Fonts.NOTO_MONO_REGULAR);

            String[] textGroups = splitByCharKind(text);
            this.textEntities = new ArrayList<>();

            for (int i = 0; i < textGroups.length; ++i) {
                String t = textGroups[i];

                // The split never yields an empty run, so reading the first character is valid.
                // Kind 1 selects TEST_FONT and every other kind selects the mono font.
                int kind = charKind(t.charAt(0));
                BitmapFontCache targetFont = (kind == 1) ? testFont : monoFont;

                TextEntity textEntity = new TextEntity(t, size, color, targetFont);
                // The character kind is stored as each run's tag.
                textEntity.setTag(kind);
                addMember(textEntity);
                this.textEntities.add(textEntity);
            }

            // The width is measured once here, and every later layoutTexts call reuses it.
            measureTextWidth();
            layoutTexts();
        }

        // 1：英文字母、数字 1-9、冒号或空格；3：其他字符
        private int charKind(char c) {
            if ((c >= 'a' && c <= 'z')
                    || (c >= 'A' && c <= 'Z')
                    || (c >= '1' && c <= '9')
                    || (c == ':')
                    || c == ' ') {
                return 1;
            }
            return 3;
        }

        /**
         * Closes a run wherever the character kind changes. Example: "Hi, you" gives "Hi", "," and
         * " you". Null or empty text gives no runs, so the group has no children and a width of 0.
         */
        private String[] splitByCharKind(String text) {
            if (text == null || text.isEmpty()) return new String[0];

            List<String> groups = new ArrayList<>();
            int start = 0;
            int currentKind = charKind(text.charAt(0));
            for (int i = 1; i < text.length(); ++i) {
                int k = charKind(text.charAt(i));
                if (k != currentKind) {
                    groups.add(text.substring(start, i));
                    start = i;
                    currentKind = k;
                }
            }
            // The final run is never closed inside the loop, so it is added here.
            groups.add(text.substring(start));
            return groups.toArray(new String[0]);
        }

        /**
         * Centres the row on the group's centre. updateTitleText calls it every frame, so the runs
         * keep following the bone.
         */
        public void layoutTexts() {
            Vector2 center = this.getCenter();
            float startX = center.x - textWidth / 2;
            for (int i = 0; i < textEntities.size(); ++i) {
                textEntities.get(i).setX(startX);
                // The value passed here is the group's centre Y, as written.
                textEntities.get(i).setScaledWidth(this.getCenterY());
                startX += textEntities.get(i).getWidth() + textPadding;
                // Each run's origin is set to the group's centre point.
                textEntities.get(i).setOriginAtVector(center);

            }
        }

        /**
         * Adds the widths plus one padding between each pair of runs. Example: widths 40 and 30
         * give 40 + 5 + 30 = 75.
         */
        public void measureTextWidth() {
            textWidth = 0;

            if (textEntities.size() > 1) {
                for (int i = 0; i < textEntities.size(); ++i) {
                    textWidth += textEntities.get(i).getWidth();

                    if (i < textEntities.size() - 1) {
                        textWidth += textPadding;
                    }
                }
            } else if (!textEntities.isEmpty()) {
                textWidth = textEntities.get(0).getWidth();
            }
        }
    }

    /**
     * An instant stage that reveals fairyEntity, either through the scale-in intro or straight
     * away and enabled, then finishes at once. The stage list therefore does not wait for the
     * tween to end.
     */
    private class ShowFairyStep extends JadeStage {
        private final boolean withIntro;

        public ShowFairyStep(boolean withIntro) {
            this.withIntro = withIntro;
        }

        @Override
        public void onStart() {
            if (withIntro) {
                BaseSceneWorld.this.playFairyIntro();
            } else {
                fairyEntity.setVisible(true);
                fairyEntity.setEnabled(true);
                fairyEntity.resetAnimations();
            }
            finish();
        }
    }

    /**
     * An instant stage that disables fairyEntity and plays "disappear" under the same condition as
     * hideFairy, then finishes at once.
     */
    private class HideFairyStep extends JadeStage {
        @Override
        public void onStart() {
            if (fairyEntity.isHidden() && fairyEntity.isEnabled()) {
                fairyEntity.disable();
                fairyEntity.setAnimation("disappear");
            }

            finish();
        }
    }

    /**
     * Blocks the calling thread until the world restarts, polling every 50 ms. On each poll it
     * hands off to the current stage only when that stage is Awaitable, started and not finished.
     */
    @Override
    public void autoPlay() throws Exception {
        while (!isRestarting()) {
            JadeStage curStage = getCurrentStage();

            if (curStage != null && curStage.isStarted() &&
                    !curStage.hasFinished()) {
                if (curStage instanceof Awaitable) {
                    ((Awaitable) curStage).autoPlay();
                }
            }

            Thread.sleep(50);
        }
    }

    /**
     * Runs the same polling loop as autoPlay.
     */
    public void awaitEnd() throws Exception {
        while (!isRestarting()) {
            JadeStage stage = getCurrentStage();

            if (stage != null && stage.isStarted() &&
                    !stage.hasFinished()) {
                if (stage instanceof Awaitable) {
                    ((Awaitable) stage).autoPlay();
                }
            }

            Thread.sleep(50);
        }
    }

    /**
     * 获取单元 ID
     */
    protected String getChapterId() {
        return AppGlobals.sceneNavigator.getChapterTitle(((BaseSceneGame<?, ?>) this.game)
                .getGameName());
    }

    /**
     * The part of the game name before its first dot. For example, "l3.scene2" gives "l3", and a
     * name without a dot is returned whole.
     */
    protected String getLessonId() {
        return ((BaseSceneGame<?, ?>) this.game).getGameName().split("\\.")[0];
    }

    /**
     * Looks up the entity registered as "sz_fairy", which is separate from the fairyEntity field.
     */
    public SpineAnimationEntity3 getFairy() {
        return (SpineAnimationEntity3) this.getEntity("sz_fairy");
    }

    /**
     * 获取 "yy" 实体，必要时将其替换为 YangYangEntity
     */
    @SuppressWarnings("unchecked")
    public <T extends SpineAnimationEntity3> T getYangYang() {
        // The first call wraps a plain Spine "yy" entity in a YangYangEntity and replaces it in
        // the world, so later calls return the wrapper directly. The result is null when "yy" is
        // missing or of another type.
        if (this.getEntity("yy") instanceof YangYangEntity) {
            return (T) this.getEntity("yy");
        }
        if (this.getEntity("yy") instanceof SpineAnimationEntity3) {
            YangYangEntity yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
            replaceEntity(this.getEntity("yy"), yangYang);
            return (T) yangYang;
        }
        return null;
    }

    public AudioGroup playTalkAudio(SpineAnimationEntity3 entity,
                                    String... speakName) {
        String talkAnim = "talk";

        if (null != entity) {
            // A YangYangEntity without a plain "talk" animation uses a facing-specific name made
            // from getFacingDegree() followed by "_talk".
            if (entity instanceof YangYangEntity && entity.findAnimation("talk") == null) {
                talkAnim = ((YangYangEntity) entity).getFacingDegree() + "_" + talkAnim;
            }
            // When the chosen talk animation exists, the voices are tied to it. Otherwise, or when
            // no entity is given, the names are played as plain effects.
            if (entity.findAnimation(talkAnim) != null) {
                AudioGroup audioGroup = Audio.voices(speakName);

                audioGroup.setAnimation(entity);
                audioGroup.setAnimationName(talkAnim);
                audioGroup.startIn(this);

                return audioGroup;
            } else {
                return super.playEffectNames(speakName);
            }
        } else {
            return super.playEffectNames(speakName);
        }
    }

    /**
     * Plays the speaker's talk audio and restarts the guide entity at full scale and alpha. The
     * guide plays the animation that shares the audio's name, and a task on the audio group
     * applies the scale-out window from updateGuideAnimation.
     */
    public AudioGroup playGuideAudio(SpineAnimationEntity3 speaker, SpineAnimationEntity3 guide,
                                     String speakName) {
        AudioGroup audioGroup = playTalkAudio(speaker, speakName);
        guide.stopTweens();
        guide.resetSkeleton();
        guide.setScale(1.0f);
        guide.setAlpha(1.0f);
        guide.show();
        guide.setAnimation(speakName);
        audioGroup.addTask(()-> updateGuideAnimation(guide, speakName));

        return audioGroup;
    }

    /**
     * 开启引导时，在仙子阶段前后插入显示/隐藏跳过按钮的步骤
     */
    @Override
    public ChainedSequenceAction startStageList(List<JadeStage> stages) {
        // Example: [F1, F2, X, F3] becomes [Show(no intro), F1, F2, Hide, X, Show(intro), F3]. A
        // run that ends the list gets no hide step.
        if (introEnabled) {
            List<JadeStage> newStages = new ArrayList<>();

            for (int i = 0; i < stages.size(); i++) {
                JadeStage stage = stages.get(i);

                if (stage instanceof FluentSpineStage) {
                    // Only a run at the very start shows the button without the intro animation.
                    if (i == 0) {
                        newStages.add(new ShowFairyStep(false));
                    } else if (!(stages.get(i - 1) instanceof FluentSpineStage)) {
                        newStages.add(new ShowFairyStep(true));
                    }
                } else {
                    if (i > 0 && stages.get(i - 1) instanceof FluentSpineStage) {
                        newStages.add(new HideFairyStep());
                    }
                }

                newStages.add(stage);
            }

            return super.startStageList(newStages);
        } else {
            return super.startStageList(stages);
        }
    }

    @Override
    public ChainedSequenceAction startStages(JadeStage... stages) {
        return this.startStageList(Arrays.asList(stages));
    }

    /**
     * 为实体的所有动画两两设置 0.25 秒的混合时间，cutscene 动画之间除外
     */
    public void prepareCrossfades(SpineAnimationEntity3... entities) {
        // Sets a mix for every ordered pair of animations, each animation with itself included.
        // Three animations give 9 pairs, and cutscene-to-cutscene pairs keep whatever mix they
        // already had.
        float duration = 0.25f;
        for (SpineAnimationEntity3 e : entities) {
            List<Animation> animations = e.getAllAnimations();
            for (int i = 0; i < animations.size(); i++) {
                Animation from = animations.get(i);
                for (int j = 0; j < animations.size(); j++) {
                    Animation to = animations.get(j);
                    if (from.getName().startsWith("cutscene")
                            && to.getName().startsWith("cutscene")) {
                        continue;
                    }

                    e.getAnimationState().getData().setMix(from, to, duration);
                }
            }
        }
    }

    /**
     * Fills the slotName_rgb and slotName_alpha attachments from the maskName_rgb and
     * maskName_alpha regions. The blend mode is set on the alpha slot's data rather than on the
     * slot itself.
     */
    public void setupMaskEntity(SpineAnimationEntity3 maskEntity, String slotName,
                                String maskName) {
        maskEntity.setRegion(slotName + "_rgb",
                asset.getTextureRegion(maskName + "_rgb"));
        maskEntity.setRegion(slotName + "_alpha",
                asset.getTextureRegion(maskName + "_alpha"));
        maskEntity.findSlotByName(slotName + "_alpha").getData()
                .setBlendMode(BlendMode.alphaMask);
    }

    /**
     * Shows and plays the named animation on every Spine entity, or bone-slot child, that has it.
     * Entities without that animation are left untouched.
     */
    public void resetAnimation(String animName) {
        for (Entity e : getAllEntities()) {
            if (e instanceof SpineAnimationEntity3) {
                if (((SpineAnimationEntity3) e).findAnimation(animName) != null) {
                    e.show();
                    ((SpineAnimationEntity3) e).playAnimation(animName);
                }
            } else if (e instanceof BoneSlotEntity) {
                BoneSlotEntity boneEntity = (BoneSlotEntity) e;
                if (boneEntity.getChild() != null
                        && boneEntity.getChild().findAnimation(animName) != null) {
                    e.show();
                    ((BoneSlotEntity) e).getChild().playAnimation(animName);
                }
            }
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The intro is enabled only while the chapter is unfinished, and the fullscreen skipIntro
        // flag overrides that. The skip button is built before the title, and the title before
        // anything tries to show it.
        if (!AppGlobals.lessonManager.isChapterComplete(getLessonId(), getChapterId())) {
            introEnabled = true;
        }

        if (ScreenConfig.fullscreen && DebugFlags.skipIntro) {
            introEnabled = false;
        }

        initSkipButton();
        initTitleActions();
        initTitle();
    }

    /**
     * The trigger fires once isTitleIdle holds, meaning the banner is no longer hidden.
     */
    protected void runAfterTitleIdle(Runnable run) {
        final BaseSceneWorld<G, A> world = this;
        addTriggerIf(() -> world.isTitleIdle(), run);
    }

    /**
     * Finishes the game, fades the picture and the audio out over 1 s, and then navigates.
     */
    @Override
    public void reset() {
        super.reset();

        ((BaseSceneGame<?, ?>) game).finish();
        showPauseButtonDelayed();
        fadeOut(1);
        fadeAllAudio(0, 1);

        // When a next scene exists, its transition is installed unless the record names "null".
        // With a transition active, the launch is delayed 1 s. After the last scene, a blackout
        // transition runs and the launcher goes back.
        if (!DebugUnlock.singleGame) {
            String currentScene = ((BaseSceneGame<?, ?>) this.game).getGameName();
            if (AppGlobals.sceneNavigator.hasNextScene(currentScene)) {
                SceneInfo record = AppGlobals.lessonManager.find(currentScene);

                if (record != null && !record.getTransition().equals("null")) {
                    TransitionGame transitionGame =
                            (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver,
                                            "transition." + record.getTransition());
                    Plugins.gameLauncher.setTransition(transitionGame);
                }

                if (Plugins.gameLauncher.isInTransition()) {
                    delayRun(() -> launchGameScene(currentScene), 1);
                } else {
                    JadeGame gameScene =
                            JadeGameLauncher.createGameByModule(AppGlobals.contentResolver,
                                    AppGlobals.sceneNavigator.getNextScene(currentScene));
                    Plugins.gameLauncher.startNewGame(gameScene);
                }
            } else {
                TransitionGame transitionGame =
                        (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver,
                                        "transition.blackout");
                Plugins.gameLauncher.setTransition(transitionGame);
                Plugins.gameLauncher.goBack();
            }
        } else {
            // A single-game run goes back only on Android with FrameTiming off. Otherwise it stays
            // on this world.
            if (Gdx.app.getType() == Application.ApplicationType.Android) {
                if (!FrameTiming.enabled) {
                    TransitionGame transitionGame =
                            (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver,
                                            "transition.blackout");
                    Plugins.gameLauncher.setTransition(transitionGame);
                    Plugins.gameLauncher.goBack();
                }
            }
        }
    }

    /**
     * Logs the lesson, chapter and scene ids under "lesson-stop" when the pause menu opens.
     */
    @Override
    protected void onPauseOpened() {
        PluginBase.logPlugin.log(ScreenConfig.title, "lesson-stop",
                new LogField("lesson_id", getLessonId()),
                new LogField("chapter_id", getChapterId()),
                new LogField("scene_id", ((BaseSceneGame<?, ?>) game).getGameName()));
    }

    protected void initSkipButton() {
        // TV launches get no skip button, so fairyEntity is not replaced here.
        if (AppConfig.launchType == LaunchType.TV) return;

        // The previous button is removed first, so repeated preparation does not stack buttons on
        // the overlay.
        if (fairyEntity != null) {
            getOverlay().removeChild(fairyEntity);
        }

        fairyEntity = createSkipButton();
    }

    protected void initTitle() {
        if (titleEntity != null) {
            getOverlay().removeChild(titleEntity);
        }

        titleEntity = createTitleEntity();
        // Five effect names that showTitleAndSpeak draws in shuffled order.
        titleWords = new ShuffleBag<>(new String[]{
                "game_title_effect1",
                "game_title_effect2",
                "game_title_effect3",
                "game_title_effect4",
                "game_title_effect5"
        });
    }

    protected void endTitle() {
        // Runs only when the banner reports hidden. It stops any running sentence sequence, then
        // plays "disappear" and turns visibility off when that completes.
        if (titleEntity.isHidden()) {
            if (guideAction != null) {
                guideAction.stopIn(getActionTarget());
                guideAction = null;
            }

            final BaseSceneWorld<?, ?> world = this;
            titleEntity.setAnimation("disappear").onComplete(() -> world.hideTitle());
        }
    }

    /**
     * Same condition and effect as HideFairyStep.
     */
    protected void hideFairy() {
        if (fairyEntity.isHidden() && fairyEntity.isEnabled()) {
            fairyEntity.disable();
            fairyEntity.setAnimation("disappear");
        }
    }

    protected void activateFairy() {
        fairyEntity.setVisibility(Entity.INVISIBLE);
    }

    /**
     * Rebuilds the text group for each new title and stretches the banner ends to fit it. Example:
     * a text width of 95 gives 120, so bone_left is at -100 and bone_right at 100.
     */
    private void showTitle(String text) {
        titleEntity.setVisible(true);
        titleEntity.stopTweens();
        titleEntity.resetAnimations();
        titleEntity.setTrackAnimation(0, "appear");

        // The old text group is removed first, because its updater is cleared when the new one is
        // created.
        if (titleTextEntity != null) {
            getOverlay().removeGroup(titleTextEntity);
        }

        titleTextEntity = createTitleTextEntity(text);
        float textSize = titleTextEntity.getWidth() + 25;
        titleEntity.findBone("bone_left").setX(-textSize / 2 / TITLE_SCALE);
        titleEntity.findBone("bone_right").setX(textSize / 2 / TITLE_SCALE);
        titleEntity.updateBones();
        // Left-aligns on the stored anchor, so a longer title grows the banner to the right.
        titleEntity.setXAligned(((Vector2) titleEntity.get(ViewState.ORG_POSITION)).x,
                Entity.LEFT);
    }
}
