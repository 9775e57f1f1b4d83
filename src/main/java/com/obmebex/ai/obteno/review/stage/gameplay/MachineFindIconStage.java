/*
 * Runs a timed arcade round in which seven choice entities scroll left under a masked window while
 * an indicator sweeps back and forth, and a button press scores the choice under the indicator.
 * initStage must run before buildActions, since it creates the button, choices and sweep timeline
 * that the press handler and scroll logic use. The play action shows a 60-second timer, registers
 * updateScroll as a per-frame listener and resumes play. Each press freezes scrolling, the sweep
 * and the music until the machine's match or fail animation completes, and the countdown's end
 * calls endGame, which blocks every later resume.
 */
package com.obmebex.ai.obteno.review.stage.gameplay;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.animation.spine3.SpineSlots;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import functional.SupplierEx;

import java.util.ArrayList;
import java.util.List;

import render.StencilStep;

import sceneEntity.EffectSpawner;
import effect.ScoreEffect;

import tween.accessor.EntityAccessor;

/**
 * Choices that leave the left edge are recycled to the right end of the row, so the same seven
 * entities make an endless stream.
 */
public class MachineFindIconStage extends AutoPlayStage {

    private final static float SCALE_FACTOR = 1.3f;
    /**
     * Half of this, 143, is also the x offset of each choice's line bones before padding and the
     * first choice's base x.
     */
    private final static float CHOICE_SPACING = 286f;        // IK骨骼的两个骨骼关键点的间距为 286
    private final static int DEFAULT_PADDING = 60;
    private final static int CHOICE_COUNT = 7;
    /**
     * Pixels per second at scrollSpeed 1; updateDifficulty multiplies it by up to 5.
     */
    private final static float BASE_SPEED = 120f;

    private JadeWorld<?, ?> world;
    private SpineAnimationEntity3 entity;
    private BoneSlotEntity button, indicator;
    private List<Choice> choices;
    private Timeline timeline;
    private int matchCount;
    private SupplierEx<Action<?>> failAction, endAction, matchAction;

    /**
     * Number of wrong choices to place between the last right choice and the next one.
     */
    private int nextRightGap;
    private float scrollSpeed;
    private float minGap, maxGap;
    private int choiceIndex;       // 物品顺序

    private ManagedSound bgMusic;
    /**
     * False while a press is being resolved or before the play action starts; updateScroll moves
     * nothing while it is false.
     */
    private boolean scrolling;
    private ShuffleBag<String> rightWords;
    private ShuffleBag<String> wrongWords;
    /**
     * Gaps 0 to 4, drawn so the spacing between right choices varies.
     */
    private ShuffleBag<Integer> rightGapRange;
    private StencilStep selectArea;
    private Rectangle bounds;

    /**
     * Sequence index of the last right choice handed out; the next right choice goes at rightIndex
     * + nextRightGap + 1.
     */
    private int rightIndex;
    private TimerBoard timerBoard;
    /**
     * Once set, resume returns early, so animation callbacks that fire after the timer runs out
     * cannot restart play.
     */
    private boolean gameEnded = false;

    public MachineFindIconStage(SpineAnimationEntity3 ae) {
        this.entity = ae;
        this.world = (JadeWorld<?, ?>) ae.getWorld();
    }

    private void onAnimationFinished() {
        resume();
    }

    private void failRound() {
        if (failAction != null) {
            Action<?> a = failAction.get();
            if (!a.isRunning()) {
                a.startIn(this.world);
            }
        }
        entity.setAnimation("fail").setTask(() -> onAnimationFinished());
    }

    /**
     * Called from the press handler after it has paused scrolling, the sweep and the music; the
     * machine's match animation resumes play when done.
     */
    private void handleMatch(SpineAnimationEntity3 ae) {
        if (matchAction != null) {
            Action<?> a = matchAction.get();
            if (!a.isRunning()) {
                a.startIn(this.world);
            }
        }

        matchCount++;
        // Copied to a local so the delayed score display shows this match's count even if another
        // match increments the field within 0.7 s.
        int count = matchCount;

        ScoreEffect.create(this.world, ae.getPosition(), 1).start();
        SpineEffectFactory.createSpineEffect(this.world, "vfx_star", ae.getPosition()).setScale(0.45f).build();
        EffectSpawner.spawn(this.world, ae.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.entity.findBone("number_10")));

        // 显示分数
        this.world.delayRun(() -> showScore(count), 0.7f);

        // 加快速度
        updateDifficulty(matchCount + 1);

        // Difficulty is set from matchCount + 1, one step ahead, so the third match already
        // applies the 40 to 50 gap band.
        ae.setAnimation("match");
        this.entity.setAnimation("match").setTask(() -> onAnimationFinished());
    }


    /**
     * Runs when the countdown reaches zero; the press handler can still have a fail or match
     * animation pending, which resume then ignores.
     */
    private void endGame() {
        Action<?> action;

        if (endAction != null) {
            action = endAction.get();
            if (!action.isRunning()) {
                action.startIn(this.world);
            }
        }

        this.gameEnded = true;

        // 背景音效停止
        if (bgMusic != null && bgMusic.isPlaying()) {
            bgMusic.stop();
        }
        this.timeline.pause();
        this.button.disable();

        finish();
    }

    /**
     * Undoes what a press paused: scrolling, music, the indicator sweep and the button.
     */
    private void resume() {
        if (this.gameEnded) {
            return;
        }
        this.scrolling = true;
        if (bgMusic != null && !bgMusic.isPlaying()) {
            bgMusic.play();
        }

        this.timeline.resume();
        this.button.enable();
    }

    /**
     * Smaller gaps mean choices sit closer together. Speed grows by 0.3 per match up to 5, e.g.
     * matchCount 1 gives 1.3 (156 px/s) and matchCount 14 gives 5.2, capped to 5.
     */
    private void updateDifficulty(int matchCount) {
        if (matchCount < 3) {
            minGap = maxGap = 50;
        } else if (matchCount < 6) {
            minGap = 40;
            maxGap = 50;
        } else if (matchCount < 9) {
            minGap = 30;
            maxGap = 40;
        } else if (matchCount < 12) {
            minGap = 20;
            maxGap = 30;
        } else if (matchCount < 15) {
            minGap = 10;
            maxGap = 20;
        } else {
            minGap = 5;
            maxGap = 15;
        }

        scrollSpeed = Math.min(5f, 1f + matchCount * 0.3f);
    }

    private void updateScroll(float delta) {
        if (!scrolling || gameEnded)
            return;

        // Negative so choices move left; scaled by delta for frame-rate independent motion.
        float spx = -scrollSpeed * getBaseSpeed() * delta;
        for (int i = 0; i < choices.size(); i++) {
            Choice c = choices.get(i);
            // A choice whose x is below zero is reused as the new tail of the row.
            if (c.getX() < 0) {
                c.setVisible(true);

                // The tail is found before this choice gets its new index, so prev is the
                // last-placed choice, and several choices recycled in one frame chain behind each
                // other.
                Choice prev = choices.stream().filter(x -> isCurrentChoice(x)).findFirst().orElse(null);
                c.index = ++choiceIndex;
                c.resetAnimations();
                // 刷新padding
                c.applyPadding(RandomUtil.nextFloatRange(minGap, maxGap));

                // 设置成当前物品
                c.setX(prev.getX() + CHOICE_SPACING + prev.padding + c.padding);
                // Clears the flag so the recycled choice can be pressed again.
                c.isSelected = false;

                String choiceName;
                // Example: rightIndex 3 and nextRightGap 2 make indices 4 and 5 wrong and index 6
                // right, since 6 - 3 - 1 = 2.
                if (choiceIndex - rightIndex - 1 == nextRightGap) {
                    choiceName = rightWords.next();
                    rightIndex = choiceIndex;
                    nextRightGap = rightGapRange.next();
                } else {
                    choiceName = wrongWords.next();
                }
                c.applyChoiceName(choiceName);
            }
        }

        // Every choice moves by the same step, including those just recycled, so spacing is kept.
        choices.stream().forEach(choice -> moveChoice(spx, choice));
    }

    /**
     * Overridable so a subclass can change the speed without touching the difficulty curve.
     */
    protected float getBaseSpeed() {
        return BASE_SPEED;
    }

    @Override
    public void autoPlay() throws Exception {
        // Polls from the autoplay thread; nothing is tapped until the world is enabled.
        while (!world.isEnabled()) {
            Thread.sleep(50);
        }
        while (!hasFinished()) {
            if (world.isEnabled()) {
                // The tap is posted through Plugins.threadExecutor, not made from this loop's
                // thread, and repeats about every 150 ms until the stage finishes.
                Plugins.threadExecutor.post(() -> showButton());
                Thread.sleep(100);
            }
            Thread.sleep(50);
        }
    }

    @Override
    public void buildActions() {
        // Scrolling starts only when the play action runs, not in initStage.
        setPlayAction(() -> createScrollAction());

        // 按钮踩踏动画
        button.addTouchListener(new AbstractTouchHandler<Entity>() {

            @Override
            public void onPress(Entity entity, float x, float y) {
                // The indicator's x is read at press time, while the sweep is still moving it.
                float ipx = indicator.getX();
                Choice c = choices.stream().filter(q -> isOverlapping(ipx, q)).findFirst().orElse(null);
                // A second press on an already scored choice is ignored and leaves the button
                // enabled.
                if (c != null && c.isSelected) {
                    return;
                }

                // 按钮踩下
                button.disable();

                // 时间停止运动
                scrolling = false;

                // 背景音停止
                if (bgMusic != null && bgMusic.isPlaying()) {
                    bgMusic.stop();
                }

                // Paused here and resumed either by the animation callback or, when nothing is
                // under the indicator, by the 0.1 s delayed resume.
                timeline.pause();
                if (c != null) {
                    // Choice names come from the Spine attachment names, so the prefix alone
                    // decides match or fail.
                    if (c.choiceName.startsWith("right")) {
                        handleMatch(c);
                    } else {
                        failRound();
                    }
                    // Set after scoring, so a held or repeated press on this choice hits the early
                    // return above.
                    c.isSelected = true;
                } else {
                    world.delayRun(() -> MachineFindIconStage.this.resume(), 0.1f);
                }

                // 按钮还原
                MachineFindIconStage.this.entity.setAttachment("button", "machine_btn_down");
                world.delayRun(() -> resetButton(), 0.1f);
            }

            // Both line bones are read in world space, so the test follows the choice as it
            // scrolls.
            private boolean isOverlapping(float ipx, Choice ch) {
                // 如果指示线在中间
                return ch.boneLeftLine.getWorldX() <= ipx && ch.boneRightLine.getWorldX() >= ipx;
            }

            private void resetButton() {
                MachineFindIconStage.this.entity.setAttachment("button", "machine_btn_up");
            }
        });
    }

    private boolean isCurrentChoice(Choice p) {
        return p.index == choiceIndex;
    }

    private boolean isPreviousChoice(Choice p) {
        return p.index == choiceIndex - 1;
    }

    /**
     * Static because it touches only the given choice; stopping tweens keeps a running tween from
     * overriding the new x.
     */
    private static void moveChoice(float spx, Choice choice) {
        choice.setX(choice.getX() + spx);
        choice.stopTweens();
    }

    private void showButton() {
        world.tapEntity(button);
    }

    private void showScore(int matchCount) {
        setNumberSprites(matchCount);
    }

    /**
     * Digits are split into slots; e.g. 47 sets number_1 to machine_num7 and number_10 to
     * machine_num4, and 123 gives 3, 2 and 1.
     */
    private void setNumberSprites(int matchCount) {
        if (matchCount < 10) {
            this.entity.setAttachment("number_1", "machine_num" + (matchCount));
        } else if (matchCount < 100) {
            this.entity.setAttachment("number_1", "machine_num" + (matchCount % 10));
            this.entity.setAttachment("number_10", "machine_num" + (matchCount / 10));
        } else {
            this.entity.setAttachment("number_1", "machine_num" + (matchCount % 10));
            this.entity.setAttachment("number_10", "machine_num" + (matchCount / 10 % 10));
            this.entity.setAttachment("number_100", "machine_num" + (matchCount / 100));
        }
    }

    public int getMatchCount() {
        return matchCount;
    }

    /**
     * Must run before buildActions and the play action, since it creates the button, indicator,
     * timeline, choices and timer board they use.
     */
    public void initStage() {
        // z-order range
        this.entity.setZOrderRanges(new AnimationTrack[] {
                new AnimationTrack(0, 0, this.entity.indexOfSlotByName("layer_choice")),
                new AnimationTrack(2, this.entity.indexOfSlotByName("layer_choice")) });

        // Right and wrong names are read from the choice skeleton's "choice" slot; attachments
        // with neither prefix are skipped.
        List<String> rwords = new ArrayList<>();
        List<String> wwords = new ArrayList<>();
        SpineAnimationEntity3 choices = new SpineAnimationEntity3(world.getAsset().getSpine3("choice"));
        Iterable<com.esotericsoftware.spine.attachments.Attachment> items = SpineSlots.attachments(choices.findSlotByName("choice"));
        for (com.esotericsoftware.spine.attachments.Attachment a : items) {
            String name = a.getName();
            if (name.startsWith("right")) {
                rwords.add(name);
            } else if (name.startsWith("wrong")) {
                wwords.add(name);
            }
        }

        this.rightWords = new ShuffleBag<>(rwords);
        this.wrongWords = new ShuffleBag<>(wwords);
        this.rightGapRange = new ShuffleBag<>(ListUtils.rangeInclusive(0, 4, true));

        // The two mask bones give the corners of the visible window that clips every choice.
        Vector2 tl = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.entity.findBone("mask11"));
        Vector2 br = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.entity.findBone("mask22"));
        float pw = br.x - tl.x;
        float ph = br.y - tl.y;
        this.bounds = new Rectangle(tl.x, tl.y, pw, ph);

        this.selectArea = new StencilStep(bounds);

        // The first right choice appears at this index; later ones follow the gap rule.
        rightIndex = RandomUtil.nextIntRange(2, 3);
        nextRightGap = this.rightGapRange.next();

        this.choices = new ArrayList<>();
        for (int i = 0; i < CHOICE_COUNT; i++) {
            choiceIndex = i;
            String choiceName;
            // Setting choiceIndex first lets isPreviousChoice find the choice at index i - 1 for
            // positioning below.
            if (i == rightIndex) {
                choiceName = this.rightWords.next();
            } else {
                if (i - rightIndex - 1 == nextRightGap) {
                    choiceName = rightWords.next();
                    rightIndex = i;
                    nextRightGap = rightGapRange.next();
                } else {
                    choiceName = wrongWords.next();
                }
            }

            Choice c = new Choice(choiceName);
            if (i == 0) {
                // With the default padding of 60 the first choice sits at x 203 and the second at
                // 203 + 286 + 60 + 60 = 609.
                c.setX(143 + c.padding);
            } else {
                Choice prev = this.choices.stream().filter(p -> isPreviousChoice(p)).findFirst().orElse(null);
                c.setX(prev.getX() + CHOICE_SPACING + prev.padding + c.padding);
            }
            c.setScaledWidth(this.entity.getY() - 30);
            c.setZOrder(this.entity.getZOrder() + 1);

            c.index = i;
            this.world.addEntity(c);
            this.choices.add(c);
        }

        // 按钮触摸
        this.button = this.entity.getBoneSlot("button");
        // The button takes the content's touch shape, so presses are detected within that area.
        this.button.setShape(this.world.getContent().getShape());

        // tween 扫描线
        indicator = this.entity.getBoneSlot("indicator");
        float startPx = indicator.getX();
        // One sweep runs +320, then -320, then back to the start, 1.67 s of motion with a 1 s
        // delay, looping; it stays paused until resume.
        timeline = Timeline.createSequence()
                .push(Tween.to(indicator, EntityAccessor.X_DEFAULT, 0.41666666666666663f).target(startPx + 320)
                        .ease(aurelienribon.tweenengine.equations.Sine.OUT))
                .push(Tween.to(indicator, EntityAccessor.X_DEFAULT, 0.8333333333333333f).target(startPx - 320))
                .push(Tween.to(indicator, EntityAccessor.X_DEFAULT, 0.41666666666666663f).target(startPx)
                        .ease(aurelienribon.tweenengine.equations.Sine.IN))
                .delay(1.0f)
                .loop()
                .startIn(world.getActionTarget());

        timeline.pause();

        // Hidden until the play action slides it in from below the screen.
        this.timerBoard = new TimerBoard(world.getAsset().getSpine3("timerboard"));
        this.timerBoard.setXAligned(world.getWorldWidth() - 50, Entity.RIGHT);
        this.timerBoard.setY(50);
        this.timerBoard.setTotalSeconds(60);
        world.addEntity(this.timerBoard);
        this.timerBoard.hide();
    }

    /**
     * The timer board slides in, and 0.5 s later the countdown, scroll listener and music start
     * and difficulty is set for the first match.
     */
    private Action createScrollAction() {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                timerBoard.show();
                timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

                world.delayRun(() -> startSequence(), 0.5f);
            }

            private void startSequence() {
                timerBoard.startCountdown(() -> stopTimer());
                world.addUpdateListener((gameWorld, delta) -> onScroll(gameWorld, delta));

                // Stopping before playing restarts the looped music from its beginning.
                if (bgMusic != null) {
                    bgMusic.stop();
                    bgMusic.play();
                }

                updateDifficulty(1);
                resume();
            }

            private void onScroll(GameWorld gameWorld, float delta) {
                updateScroll(delta);
            }

            private void stopTimer() {
                endGame();
            }
        };
    }

    public void setFailAction(SupplierEx<Action<?>> failAction) {
        this.failAction = failAction;
    }

    public void setEndAction(SupplierEx<Action<?>> endAction) {
        this.endAction = endAction;
    }

    public void setMatchAction(SupplierEx<Action<?>> matchAction) {
        this.matchAction = matchAction;
    }

    /**
     * The sound must not be null, because setLooping is called on it directly.
     */
    public void setBgMusic(ManagedSound sound) {
        this.bgMusic = sound;
        this.bgMusic.setLooping(true);
    }

    public class Choice extends SpineAnimationEntity3 {
        private com.esotericsoftware.spine.Bone boneLeftLine, boneRightLine;
        private String choiceName;
        /**
         * Compared with the stage's int choiceIndex to find the current and previous choices.
         */
        private float index;
        private boolean isSelected;
        private float padding;

        public Choice(String choiceName) {
            super(new SpineSkeleton3(MachineFindIconStage.this.world.getAsset().getSpine3("choice"), true));
            this.applyChoiceName(choiceName);
            // The shared stencil step clips each choice to the mask rectangle from initStage.
            this.addRenderer(selectArea);
            this.isSelected = false;
            this.boneLeftLine = this.findBone("line_1");
            this.boneRightLine = this.findBone("line_2");
            this.applyPadding(DEFAULT_PADDING);
        }

        private void applyChoiceName(String choiceName) {
            this.choiceName = choiceName;
            this.setAttachment("choice", this.choiceName);
        }

        private void applyPadding(float padding) {
            this.padding = padding;
            // The lines lie at ±(143 + padding) from the choice's origin; with padding 60 they
            // span -203 to 203, and that span is what the indicator must fall in.
            this.boneLeftLine.setX(-CHOICE_SPACING / 2 - padding);
            this.boneRightLine.setX(CHOICE_SPACING / 2 + padding);
            this.stopTweens();
        }
    }
}
