/*
 * Runs the shared two-player frame of a parent-and-child game, with a parent half on the left and
 * a child half on the right of the world. onPrepare looks up named scene entities (avatars,
 * half-screen highlights, rotate hint, confirm buttons) and builds the dim backdrop, the skip
 * button and one depth mask per half. Three nested stage classes then use these shared fields:
 * IntroSequence shows the hint and avatars, ConfirmMatchStage waits on the two confirm buttons,
 * and ReadyGoSequence plays a countdown on each half. The skipped flag, set by the skip button, is
 * read by IntroSequence. celebrateWinners plays per-winner effects, and the pause dialog leads
 * either home or back into play.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.UserProfile;
import com.obmebex.ai.obteno.game.family.dialog.pause.FamilyDialogPauseGame;
import com.obmebex.ai.obteno.game.transition.blackout.TransitionBlackoutGame;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.LaunchType;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import task.Awaitable;
import listener.ClickListener;
import app.config2.AppConfig;

import java.util.ArrayList;
import java.util.List;

/** 亲子游戏 */
public abstract class BaseFamilyGameWorld<G extends BaseFamilyGameGame<?, ?>, A extends BaseFamilyGameAsset> extends BaseWorld<G, A> implements Awaitable {

    /** 顶部深度 */
    private static final int TOP_DEPTH = 1000;

    /** 父母名字 */
    public static final String PARENT = "parent";

    /** 小孩名字 */
    public static final String CHILD = "child";

    /** 半透明背景 */
    public RectangleEntity dimBackground;

    /** 旋转提示 */
    public SpriteEntity rotateHint;

    /** 父母形象 */
    public SpriteEntity avatarParent;

    /** 小孩形象 */
    public SpriteEntity avatar;

    /** 父母面板提示显示 */
    public SpriteEntity maskParent;

    /** 小孩面板提示显示 */
    public SpriteEntity maskChild;

    /** 确认按钮 - 父母方 */
    public SpineAnimationEntity3 confirmParent;

    /** 确认按钮 - 小孩方 */
    public SpineAnimationEntity3 confirmChild;

    /** 跳过按钮 */
    public SpineAnimationEntity3 skipButton;

    /** 家长分区 */
    public DepthMaskTransform parentMask;

    /** 小孩分区 */
    public DepthMaskTransform childMask;

    /** 是否已跳过 */
    public boolean skipped;

    /**
     * The asset bundle supplies spine data by name through getSpine3 for onPrepare,
     * celebrateWinners and the stages.
     */
    public BaseFamilyGameWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 背景
        dimBackground = new RectangleEntity(0, 0, getWorldWidth(), getWorldHeight());
        dimBackground.setAlpha(0.5f);
        addEntity(dimBackground);

        // 分区提示
        maskParent = (SpriteEntity) getEntity("mask_parent");
        maskParent.setZOrder(TOP_DEPTH);
        // Alpha 0 keeps each half highlight invisible until IntroSequence tweens it up to flash
        // that side.
        maskParent.setAlpha(0f);
        maskChild = (SpriteEntity) getEntity("mask_child");
        maskChild.setZOrder(TOP_DEPTH);
        maskChild.setAlpha(0f);

        // 旋转提示
        rotateHint = (SpriteEntity) getEntity("rotate_hint");
        rotateHint.setZOrder(TOP_DEPTH);
        rotateHint.hide();
        // The touch shape is widened to the whole world, so once IntroSequence adds its click
        // listener a tap anywhere advances the stage.
        rotateHint.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));

        // 配置父母形象
        avatarParent = (SpriteEntity) getEntity("avatar_parent");
        avatarParent.setZOrder(TOP_DEPTH);
        avatarParent.hide();

        // 配置孩子形象
        UserProfile userProfile = AppGlobals.userProfile.getProfile();
        // Gender falls back to "boy" when there is no profile or it has no gender; any other
        // value, such as "girl", takes the girl branch.
        String userProfileGender = userProfile == null ? null : userProfile.getGender();
        String gender = userProfileGender != null ? userProfileGender : "boy";
        if (StringUtil.equal(gender, "boy")) {
            // Only the matching avatar is kept; the other is removed from the world so it never
            // renders.
            avatar = (SpriteEntity) getEntity("avatar_boy");
            avatar.setZOrder(TOP_DEPTH);
            // 移除另一形象
            removeEntity(getEntity("avatar_girl"));
        } else {
            avatar = (SpriteEntity) getEntity("avatar_girl");
            avatar.setZOrder(TOP_DEPTH);
            // 移除另一形象
            removeEntity(getEntity("avatar_boy"));
        }
        avatar.hide();

        // 父母确认按钮
        confirmParent = (SpineAnimationEntity3) getEntity("confirm_parent");
        // The two confirm buttons are turned in opposite directions to match their halves; the
        // Speaker layout below sets both back to 0.
        confirmParent.setRotation(90);
        confirmParent.setZOrder(TOP_DEPTH);
        confirmParent.hide();

        // 小孩确认按钮
        confirmChild = (SpineAnimationEntity3) getEntity("confirm_child");
        confirmChild.setRotation(-90);
        confirmChild.setZOrder(TOP_DEPTH);
        confirmChild.hide();

        // 跳过按钮
        skipButton = new SpineAnimationEntity3(asset.getSpine3("btn_skip"));
        // Aligned by its right edge 25 units in from the world's right side and by its top edge at
        // y 25; a padding of 10 enlarges its touch shape.
        skipButton.setXAligned(getWorldWidth() - 25, Entity.RIGHT);
        skipButton.setAlignedY(25, Entity.TOP);
        skipButton.setZOrder(TOP_DEPTH);
        skipButton.setShapePadding(10);
        skipButton.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
            @Override
            public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                // Disabling first means extra presses neither replay the click sound nor repeat
                // the skip; no code in this class sets skipped back to false.
                skipButton.disable();
                createSoundNamed("sfx_click_skip");
                skipped = true;
                // Only a running FluentSpineStage is fast-forwarded; other stages see just the
                // flag, for example IntroSequence polls it every update.
                if (getCurrentStage() instanceof FluentSpineStage
                        && getCurrentStage().isRunning()) {
                    ((FluentSpineStage) getCurrentStage()).skipToEnd();
                }
            }
        });
        skipButton.addTouchListener(new ScaleTouchHandler<>(0.8f));
        addEntity(skipButton);

        // In the Speaker layout avatars and confirm buttons move to a quarter and three quarters
        // of the width at two thirds of the height; with a 1280 by 720 world that is (320, 480)
        // for the parent and (960, 480) for the child.
        if (AppConfig.launchType == LaunchType.Speaker) {
            avatarParent.setRotation(-90);
            avatarParent.setPosition(getWorldWidth() / 4, getWorldHeight() / 3 * 2);
            avatar.setRotation(90);
            avatar.setPosition(getWorldWidth() / 4 * 3, getWorldHeight() / 3 * 2);

            confirmParent.setRotation(0);
            confirmParent.setPosition(getWorldWidth() / 4, getWorldHeight() / 3 * 2);
            confirmChild.setRotation(0);
            confirmChild.setPosition(getWorldWidth() / 4 * 3, getWorldHeight() / 3 * 2);
        }

        // 父母分区
        parentMask = new DepthMaskTransform(new Rectangle(0, 0, getWorldWidth() / 2 - 4, getWorldHeight()));
        parentMask.setMode(DepthMaskTransform.MaskMode.Add);
        // 孩子分区
        childMask = new DepthMaskTransform(new Rectangle(getWorldWidth() / 2 + 4, 0, getWorldWidth() / 2 - 4, getWorldHeight()));
        childMask.setMode(DepthMaskTransform.MaskMode.Add);
    }

    @Override
    public void start() {
        super.start();
        // Marks the world dirty once started; reset clears the mark again after sending the
        // launcher back.
        setDirty(true);
    }

    @Override
    public void onEnter() {
        super.onEnter();
    }

    @Override
    public void reset() {
        super.reset();

        // 退出子游戏
        ((BaseFamilyGameGame) game).exit();

        // 注册资源缓存
        AppGlobals.assetStore.register(((BaseFamilyGameGame) game).getGamePath());

        // 显示暂停按钮
        showPauseButtonDelayed();

        // 转场
        transitionToGame("transition.blackout");
        Plugins.gameLauncher.goBack();
        setDirty(false);
    }

    /**
     * Hides the world's fade overlay (the alpha-based backdrop JadeWorld draws over the whole
     * world area while its fade alpha is above 0); the overlay layer with the pause button stays
     * as it is.
     */
    protected void hideOverlay() {
        setFadeAlpha(0f);
    }

    /** 显示暂停界面 */
    static void openPauseMenu(BaseFamilyGameWorld world) {
        // Static entry used by the pause button's click listener in IntroSequence; it forwards to
        // the private instance method.
        world.showPauseDialog();
    }

    private void showPauseDialog() {
        // Presses during a launcher transition are ignored, so the dialog cannot open over a scene
        // change.
        if (Plugins.gameLauncher.isInTransition()) {
            return;
        }
        FamilyDialogPauseGame pauseGame = FamilyDialogPauseGame.getInstance();
        boolean isOpen = pauseGame.isRegistered();
        // The dialog is a singleton, so a second press while it is registered behaves as "resume"
        // and closes it.
        if (isOpen) {
            // 已经打开界面则点击暂停时相当于点击“继续游戏”
            pauseGame.getWorld().resumeGame();
        } else {
            // Both dialog actions call unfreeze, so this freeze is lifted whichever button is
            // pressed.
            Plugins.gameLauncher.freeze();
            createSoundNamed("pause_effect");

            hidePauseButton();

            // These names are the same keys bound by putAction below, which links each button to
            // its handler.
            pauseGame.setButtonNames(new String[]{"home", "resume"});
            pauseGame.putAction("home", () -> returnHome(pauseGame));
            pauseGame.putAction("resume", () -> resumeGame(pauseGame));
            pauseGame.show();
        }
    }

    /** 点击”返回首页“ */
    private static void returnHome(FamilyDialogPauseGame pauseGame) {
        // Order matters: the dialog is dismissed, sounds stopped, popups, active UI and actions
        // cleared, input unfrozen, and only then is the blackout transition set and goBack called.
        pauseGame.dismiss();
        // 停止所有声音
        Plugins.gameLauncher.stopAll();
        // 清除子游戏
        Plugins.gameLauncher.removeAllPopups();
        // 重置UI
        Plugins.gameLauncher.clearActive();
        // 清除监听
        Plugins.gameLauncher.clearActions();

        // 解除输入锁
        Plugins.gameLauncher.unfreeze();
        // 转场
        TransitionGame transitionBlackoutGame = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, TransitionBlackoutGame.getInstance().getGameName());
        Plugins.gameLauncher.setTransition(transitionBlackoutGame);
        Plugins.gameLauncher.goBack();
    }

    /** 点击”继续游戏“ */
    private void resumeGame(FamilyDialogPauseGame pauseGame) {
        // Reverses what showPauseDialog did: dismisses the dialog, unfreezes, and brings back the
        // pause button it hid.
        pauseGame.dismiss();
        Plugins.gameLauncher.unfreeze();
        showPauseButtonDelayed();
    }

    /** 播放配音，有角色时让角色播放说话动画 */
    public AudioGroup createTalkAudio(SpineAnimationEntity3 talker, String name, PlayableSound... sounds) {
        // With a talker, a voice group binds the talker's "talk" animation and starts in this
        // world; with null it falls back to the base effect playback, so createTalkAudio(null,
        // "x", s) equals playEffectVariants("x", s).
        if (talker != null) {
            AudioGroup audio = Audio.voice(name, sounds);
            audio.setAnimation(talker);
            audio.setAnimationName("talk");
            audio.startIn(this);
            return audio;
        }
        return super.playEffectVariants(name, sounds);
    }

    /** 显示所有含有该动画的实体并播放该动画 */
    public void playAnimationOnAll(String animation) {
        // Scans every entity: a spine entity is shown and played when its own skeleton has the
        // animation, a bone slot when its owner has it, and every other entity is left untouched.
        for (Entity entity : getAllEntities()) {
            if (entity instanceof SpineAnimationEntity3) {
                if (((SpineAnimationEntity3) entity).findAnimation(animation) != null) {
                    entity.show();
                    ((SpineAnimationEntity3) entity).playAnimation(animation);
                }
                // Skips the slot check, so a spine entity is handled only by the branch above.
                continue;
            }
            if (entity instanceof BoneSlotEntity) {
                BoneSlotEntity slotEntity = (BoneSlotEntity) entity;
                if (slotEntity.getOwnerEntity() != null && slotEntity.getOwnerEntity().findAnimation(animation) != null) {
                    entity.show();
                    ((BoneSlotEntity) entity).getOwnerEntity().playAnimation(animation);
                }
            }
        }
    }

    @Override
    public void autoPlay() throws Exception {
        // Polls every 50 ms until the world restarts, delegating to the current stage's autoPlay
        // only if it is Awaitable, started and not finished; other stages are simply waited out.
        // An interrupt during sleep propagates as the declared exception.
        while (!this.isRestarting()) {
            JadeStage stage = getCurrentStage();
            if (stage != null && stage.isStarted()
                    && !stage.hasFinished()
                    && stage instanceof Awaitable) {
                ((Awaitable) stage).autoPlay();
            }
            Thread.sleep(50);
        }
    }

    @Override
    public void prepareAutoPlay() throws Exception {
        // Runs the same 50 ms polling loop as autoPlay, with the same delegation to the stage's
        // autoPlay.
        while (!this.isRestarting()) {
            JadeStage stage = getCurrentStage();
            if (stage != null && stage.isStarted()
                    && !stage.hasFinished()
                    && stage instanceof Awaitable) {
                ((Awaitable) stage).autoPlay();
            }
            Thread.sleep(50);
        }
    }

    /**
     * 胜方动画
     *
     * @param winners 胜方名字列表
     * @param hintAction 动画结束后执行的动作
     */
    public void celebrateWinners(List<String> winners, final Runnable hintAction) {
        // Three parallel lists hold one badge, hand and firework per winner name at the same
        // index. An empty list creates no entities, yet the sequence still plays the sound, fades
        // out and runs hintAction.
        final List<SpineAnimationEntity3> winnerEntities = new ArrayList<SpineAnimationEntity3>();
        final List<SpineAnimationEntity3> handEntities = new ArrayList<SpineAnimationEntity3>();
        final List<SpineAnimationEntity3> fireworkEntities = new ArrayList<SpineAnimationEntity3>();
        for (String winner : winners) {
            // 胜利动画
            SpineAnimationEntity3 winnerEntity = new SpineAnimationEntity3(asset.getSpine3("winner"));
            // The badge runs at half speed and half size and stays hidden until launchWinner shows
            // it a second after the sequence executes.
            winnerEntity.setTimeScale(0.5f);
            winnerEntity.setScale(0.5f);
            winnerEntity.setZOrder(TOP_DEPTH);
            winnerEntity.hide();
            addEntity(winnerEntity);

            // 手的动画
            SpineAnimationEntity3 handEntity = new SpineAnimationEntity3(asset.getSpine3("hand"));
            // The depths stack the badge above the fireworks and the fireworks above the hand.
            handEntity.setZOrder(TOP_DEPTH - 2);
            addEntity(handEntity);

            // 烟花动画
            SpineAnimationEntity3 fireworkEntity = new SpineAnimationEntity3(asset.getSpine3("fireworks"));
            fireworkEntity.setScale(0.5f);
            fireworkEntity.setZOrder(TOP_DEPTH - 1);
            addEntity(fireworkEntity);

            // Any name other than PARENT is laid out on the child side. With 1280 by 720, a parent
            // badge centers at (320, 360) turned 90, a child badge at (960, 360) turned -90; the
            // hand sits at the world center either way and is turned 180 for the child.
            if (winner.equals(PARENT)) {
                winnerEntity.setCenter(getWorldWidth() * 0.25f, getWorldHeight() / 2);
                winnerEntity.setRotation(90);

                handEntity.setCenter(getWorldWidth() / 2, getWorldHeight() / 2);

                fireworkEntity.setCenter(getWorldWidth() * 0.25f, getWorldHeight() / 2);
                fireworkEntity.setRotation(90);
                // The mask clips each burst to its winner's half.
                fireworkEntity.addRenderer(parentMask);
            } else {
                winnerEntity.setCenter(getWorldWidth() * 0.75f, getWorldHeight() / 2);
                winnerEntity.setRotation(-90);

                handEntity.setCenter(getWorldWidth() / 2, getWorldHeight() / 2);
                handEntity.setRotation(180);

                fireworkEntity.setCenter(getWorldWidth() * 0.75f, getWorldHeight() / 2);
                fireworkEntity.setRotation(-90);
                fireworkEntity.addRenderer(childMask);
            }
            winnerEntities.add(winnerEntity);
            handEntities.add(handEntity);
            fireworkEntities.add(fireworkEntity);

            // The Speaker layout undoes only the badge and firework rotation; the hand keeps its
            // rotation and all centers stay.
            if (AppConfig.launchType == LaunchType.Speaker) {
                winnerEntity.setRotation(0);
                fireworkEntity.setRotation(0);
            }
        }

        // Captured so the anonymous action can reach the world, since this inside it refers to the
        // action.
        BaseFamilyGameWorld world = this;

        new ChainedSequenceAction()
                .append(new TimedFunctionAction() {
                    private void scheduleHandStep(List<SpineAnimationEntity3> handEntities) {
                        // Each finished animation sets the delay to one over its list size, e.g.
                        // 0.5 for two winners; the list is never empty here, because the task
                        // exists only on an entity taken from it.
                        setDelay(1.0f / handEntities.size());
                    }

                    private void scheduleFireworkStep(List<SpineAnimationEntity3> fireworkEntities) {
                        setDelay(1.0f / fireworkEntities.size());
                    }

                    private void scheduleEffectStep(List<SpineAnimationEntity3> entities) {
                        setDelay(1.0f / entities.size());
                    }

                    private void launchWinner(SpineAnimationEntity3 winnerEntity, List<SpineAnimationEntity3> winnerEntities) {
                        // Each badge plays the winner sound on its own, so two winners play it
                        // twice.
                        world.playEffectNamed("base_family_winner");
                        winnerEntity.show().setAnimation("effect").setTask(() -> scheduleEffectStep(winnerEntities));
                    }

                    @Override
                    public void execute() {
                        for (SpineAnimationEntity3 winnerEntity : winnerEntities) {
                            // Badges start after one second while hands and fireworks start at
                            // once; each hand picks "effect_1" or "effect_2" on its own.
                            world.delayRun(() -> launchWinner(winnerEntity, winnerEntities), 1);
                        }
                        for (SpineAnimationEntity3 handEntity : handEntities) {
                            handEntity.setAnimation(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2"})).setTask(() -> scheduleHandStep(handEntities));
                        }
                        for (SpineAnimationEntity3 fireworkEntity : fireworkEntities) {
                            fireworkEntity.setAnimation("effect").setTask(() -> scheduleFireworkStep(fireworkEntities));
                        }
                        // One random celebration sound plays no matter how many winners; the world
                        // and all audio then fade to 0 over 3.
                        world.createSoundNamed(RandomUtil.pickFrom(new String[]{"celebrate_1", "celebrate_10", "celebrate_11"}));
                        world.fadeOut(3);
                        world.fadeAllAudio(0, 3);
                    }
                })
                .setTask(hintAction)
                .startIn(asActionRoot());
    }

    /** 准备开始流程 */
    public class ReadyGoSequence extends JadeStage {

        /**
         * Runs when the left countdown ends: it also drops the dim backdrop, then asks the stage
         * to finish after 0.25.
         */
        private void removeReadyGoEffectA(SpineAnimationEntity3 readyGoEntityA) {
            BaseFamilyGameWorld.this.removeEntity(dimBackground);
            BaseFamilyGameWorld.this.removeEntity(readyGoEntityA);
            finishAfter(0.25f);
        }

        /**
         * The right countdown removes only its own entity and asks for the same 0.25 finish.
         */
        private void removeReadyGoEffectB(SpineAnimationEntity3 readyGoEntityB) {
            BaseFamilyGameWorld.this.removeEntity(readyGoEntityB);
            finishAfter(0.25f);
        }


        /**
         * Driven by the end of the countdown music with a longer 0.5 finish delay.
         */
        private void finishReadyGo() {
            finishAfter(0.5f);
        }

        @Override
        public void onStart() {
            // 1.配置动画效果
            SpineAnimationEntity3 readyGoEntityA = new SpineAnimationEntity3(asset.getSpine3("readygo"));
            readyGoEntityA.setScale(1.0f);
            readyGoEntityA.setRotation(90);
            // Two copies center at a quarter and three quarters of the width, turned 90 and -90 to
            // face each half; Integer.MAX_VALUE puts them above every TOP_DEPTH entity.
            readyGoEntityA.setCenter(getWorldWidth() / 2 - getWorldWidth() / 4, getWorldHeight() / 2);
            readyGoEntityA.setZOrder(Integer.MAX_VALUE);
            BaseFamilyGameWorld.this.addEntity(readyGoEntityA);

            SpineAnimationEntity3 readyGoEntityB = new SpineAnimationEntity3(asset.getSpine3("readygo"));
            readyGoEntityB.setScale(1.0f);
            readyGoEntityB.setRotation(-90);
            readyGoEntityB.setCenter(getWorldWidth() / 2 + getWorldWidth() / 4, getWorldHeight() / 2);
            readyGoEntityB.setZOrder(Integer.MAX_VALUE);
            BaseFamilyGameWorld.this.addEntity(readyGoEntityB);

            // 2.动画结束后移除
            ReadyGoSequence thisStage = this;
            readyGoEntityA.setAnimation("effect").setTask(() -> thisStage.removeReadyGoEffectA(readyGoEntityA));
            readyGoEntityB.setAnimation("effect").setTask(() -> thisStage.removeReadyGoEffectB(readyGoEntityB));

            // 3.配音并完成流程
            BaseFamilyGameWorld.this.createSoundNamed("sfx_readygo");
            // Only the music's end drives finishReadyGo; the effect sound plays with no task.
            BaseFamilyGameWorld.this.createSoundNamed("music_readygo").setTask(() -> thisStage.finishReadyGo());
        }
    }

    /** 引导确认 */
    public class ConfirmMatchStage extends BaseFindEntityStage<SpineAnimationEntity3> {

        private Action createConfirmSfxAction(SpineAnimationEntity3 matchedEntity, Vector2 hitPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Plays on each matching press of either confirm button.
                    BaseFamilyGameWorld.this.createSoundNamed("sfx_click_confirm");
                }
            };
        }

        private Action createConfirmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Starting the stage clears the intro's hint, avatars and skip button, then
                    // shows both confirm buttons with a scale tween.
                    BaseFamilyGameWorld.this.removeEntities(rotateHint, avatarParent, avatar, skipButton);
                    confirmParent.show();
                    confirmParent.tweenScale(1.1f, 1f).yoyo();
                    confirmChild.show();
                    confirmChild.tweenScale(1.1f, 1f).yoyo();
                }
            };
        }

        private Action createEffectAction(SpineAnimationEntity3 e) {
            return new TimedFunctionAction() {

                private void finishEffect() {
                    // Ends the timed action once the effect animation completes.
                    stop();
                }

                @Override
                public void execute() {
                    // Stopping the tweens first keeps the scale tween from overriding the reset
                    // scale of 1 while the effect plays.
                    e.stopOwnTweens();
                    e.setScale(1.0f);
                    e.setAnimation("effect").setTask(() -> finishEffect());
                }
            };
        }

        private Action createChildConfirmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Once complete, both confirm buttons leave the world.
                    BaseFamilyGameWorld.this.removeEntities(confirmParent, confirmChild);
                }
            };
        }

        @Override
        public void setupStage() {
            // Wires the base find-entity stage: targets are the two confirm buttons, a match fires
            // on touch down, each press plays the click sound, each success runs the effect
            // action, and the complete action removes the buttons.
            BaseFamilyGameWorld.this.playEffectNamed("base_family_2");
            setEntities(PairListHelper.toPairList(confirmParent, confirmChild));
            setPressAction((entity, hitPoint) -> createConfirmSfxAction(entity, hitPoint));
            setExtraTouchHandlers(new ScaleTouchHandler<>(0.8f));
            setStartActionSupplier(() -> createConfirmAction());
            setMatchTrigger(MatchTrigger.TouchDown);
            setSuccessAction((e) -> createEffectAction(e));
            setCompleteActionSupplier(() -> createChildConfirmAction());
        }
    }

    /** 开场引导 */
    public class IntroSequence extends JadeStage {

        private void finishIntro() {
            // finishIntro may be reached from the end of the intro sound after a tap or skip has
            // already ended the stage; the guard makes later calls no-ops.
            if (hasFinished()) {
                return;
            }
            BaseFamilyGameWorld.this.disable();
            rotateHint.clearTouchListeners();
            // Clearing update listeners also removes the skip poll registered in onStart.
            BaseFamilyGameWorld.this.clearUpdateListeners();
            finish();
        }

        private void moveAvatarAway() {
            // Runs one second after onStart, mirroring the parent side: the child avatar slides
            // past the right edge to width plus 100 and the child half flashes.
            avatar.show();
            avatar.tweenX(getWorldWidth() + 100, 1);

            // 让分区闪烁
            maskChild.tweenAlpha(1f, 0.25f).yoyo(3).delay(0.5f);
        }

        private void checkSkipped(GameWorld gameWorld, float delta) {
            // Called every update; on skip it clears all update listeners before advancing, so
            // this poll advances the stage at most once.
            if (skipped) {
                BaseFamilyGameWorld.this.clearUpdateListeners();
                BaseFamilyGameWorld.this.advanceStage();
            }
        }

        @Override
        public void onStart() {
            // 1.配置暂停按钮
            pauseButton.setCenterX(getWorldWidth() / 2);
            pauseButton.setRotation(90);
            // Old listeners are cleared so the pause button has only the scale feedback and this
            // click listener; disableUntil(0.5f) blocks rapid repeat taps.
            pauseButton.clearTouchListeners();
            pauseButton.addTouchListener(new ScaleTouchHandler<>(0.8f));
            pauseButton.addTouchListener(new ClickListener<SpineAnimationEntity3>() {
                @Override
                public void onClick(SpineAnimationEntity3 entity) {
                    pauseButton.disableUntil(0.5f);
                    openPauseMenu(BaseFamilyGameWorld.this);
                }
            });
            if (AppConfig.launchType == LaunchType.Speaker) {
                if (pauseButton != null) {
                    pauseButton.setCenterX(getWorldWidth() / 2);
                }
            }

            // A skip pressed before the intro starts ends it at once without showing the hint or
            // avatars.
            if (skipped) {
                this.finish();
            } else {
                BaseFamilyGameWorld.this.hideOverlay();

                // 2.声音和动画效果
                IntroSequence thisStage = this;
                // Without a tap or skip, the intro ends when the "base_family_1" sound finishes.
                BaseFamilyGameWorld.this.playEffectNamed("base_family_1").setTask(() -> thisStage.finishIntro());

                rotateHint.show();
                // 旋转提示动画
                Timeline.createSequence()
                        .push(Tween.set(rotateHint, 400).target(1.0f))
                        .push(Tween.set(rotateHint, 100).target(0.0f))
                        .push(Tween.to(rotateHint, 100, 1.1666666f).target(90.0f))
                        .push(Tween.to(rotateHint, 400, 0.5f).target(0.0f).delay(0.33333334f))
                        .repeatForever()
                        .startIn(getActionTarget());
                rotateHint.addTouchListener(new ClickListener<SpriteEntity>() {
                    @Override
                    public void onClick(SpriteEntity e) {
                        // The hint's world-sized shape makes any tap move on to the next stage.
                        BaseFamilyGameWorld.this.advanceStage();
                    }
                });

                avatarParent.show();
                // The parent avatar slides off to x -100 over 1, while the child avatar waits for
                // moveAvatarAway.
                avatarParent.tweenX(-100, 1);

                // 让分区闪烁
                maskParent.tweenAlpha(1f, 0.25f).yoyo(3).delay(0.5f);

                BaseFamilyGameWorld.this.delayRun(() -> thisStage.moveAvatarAway(), 1f);

                // Polls the skipped flag each update so a skip press ends the intro early.
                BaseFamilyGameWorld.this.addUpdateListener((gameWorld, delta) -> thisStage.checkSkipped(gameWorld, delta));
            }
        }
    }
}
