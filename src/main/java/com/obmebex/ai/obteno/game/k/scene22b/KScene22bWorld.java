/*
 * Runs a claw-machine catching game: a machine arm swings back and forth, a tap shoots its hook
 * outward along the arm's current angle, and a per-frame hit test decides whether the hook struck
 * a stone, a ladybug or a still-enabled kiwi. Hitting an obstacle sends the hook straight back;
 * hitting a kiwi carries it home with the hook and drops it into a box, and once no kiwi is
 * enabled the round celebrates and finishes. The world's enabled flag is cleared on each tap and
 * set again only when that press has fully played out, and the auto-play loop polls it.
 * rotateTween and startPosition are shared by the press, catch and return callbacks, so every path
 * must resume the swing and re-enable the world when it ends.
 */
package com.obmebex.ai.obteno.game.k.scene22b;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class KScene22bWorld extends BaseSceneWorld<KScene22bGame, KScene22bAsset> {

    private static final int SLOT_START = 1;
    private static final int LADYBUG1_SLOT = 11;
    private static final int LADYBUG2_SLOT = 12;

    /**
     * Z-order track ids: 1 and 3 come from the ranges split at the layer_box_kiwi slot in
     * onPrepare, and 2 is given to a kiwi partway through its drop into the box.
     */
    private static final int KIWI_LAYER = 1;
    private static final int BOX_LAYER = 2;
    private static final int BOX_KIWI_LAYER = 3;

    private static final int MAX_KIWI_COUNT = 10;

    /**
     * Every hook duration in the stage is a distance divided by this, so a 250 px trip takes 0.5
     * s.
     */
    private static final float HOOK_SPEED = 500; // 爪子每秒移动的距离 px

    private SpineAnimationEntity3 sceneEntity, machineEntity, extraEntity;
    private YangYangEntity yangYang;
    private List<BoneSlotEntity> kiwis, stones, ladybugs; // 猕猴桃，石头，小瓢虫

    // 以下用于实现点击的动作
    private Bone rotateBone, hookBone, checkBone; // 旋转中心，爪子中心，击中检测点
    private Tween rotateTween; // 原地摆动
    private BezierPathEntity hookPath; // 从旋转中心到爪子的连线

    public KScene22bWorld(KScene22bAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // noinspection ConstantConditions
        SpineAnimationEntity3 bg = (SpineAnimationEntity3) findEntityByName("scene_bg");
        // Replaces the background attachment's region with the asset's bg texture.
        bg.setRegion("bg", asset.getTextureRegion("bg"));

        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene_1");

        // Wraps the yy spine in a YangYangEntity and swaps it into the world in its place, so
        // later talk audio and the click animation go through the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        replaceEntity(findEntityByName("yy"), yangYang);
        setupMachine();

        // Collects the kiwi, stone and ladybug bone slots by name pattern; checkHit later tests
        // these lists in the order stones, ladybugs, kiwis.
        kiwis = sceneEntity.findBoneSlots("kiwi_$");
        stones = sceneEntity.findBoneSlots("stone_$");
        ladybugs = sceneEntity.findBoneSlots("ladybug_$");

        sceneEntity.setTrackAnimation(LADYBUG1_SLOT, "ladybug1_idle").loop();
        // Advances this ladybug's looping idle by a random time between zero and one clip length,
        // so the two ladybugs need not move in step; the second ladybug gets the same treatment on
        // the next lines.
        sceneEntity.getSpineById(LADYBUG1_SLOT).onUpdate(getActionTarget(), RandomUtil.nextFloatRange(0f, sceneEntity.findAnimation("ladybug1_idle").getDuration()));
        sceneEntity.setTrackAnimation(LADYBUG2_SLOT, "ladybug2_idle").loop();
        sceneEntity.getSpineById(LADYBUG2_SLOT).onUpdate(getActionTarget(), RandomUtil.nextFloatRange(0f, sceneEntity.findAnimation("ladybug2_idle").getDuration()));

        // Slots from index 0 through layer_box_kiwi go to track 1 and every slot after it to track
        // 3, leaving 2 between them for kiwis landing in the box.
        sceneEntity.setZOrderRanges(
                new AnimationTrack(KIWI_LAYER, 0, sceneEntity.indexOfSlotByName("layer_box_kiwi")),
                new AnimationTrack(BOX_KIWI_LAYER, sceneEntity.indexOfSlotByName("layer_box_kiwi") + 1)
        );

        // 这些编号的猕猴桃使用更大的取值范围
        List<Integer> big = new ArrayList<>(Arrays.asList(3, 5, 7, 9, 10));

        // Tags 3, 5, 7, 9 and 10 get a scale drawn from 1.6 to 2.0, all others from 1.0 to 1.4; a
        // kiwi tagged 4 might get 1.2, and each is shrunk back to 1 when dropped into the box.
        kiwis.stream().forEach(kiwi -> {
            if (big.contains((int) kiwi.getTag())) {
                kiwi.setScale(RandomUtil.nextFloatRange(1.6f, 2.0f));
            } else {
                kiwi.setScale(RandomUtil.nextFloatRange(1f, 1.4f));
            }
        });
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Starts the forest ambience, resets the scene to the cutscene_1 pose and then queues the
        // stages.
        createAudio("bg_idle_forest_1");

        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        machineEntity.stopTweens();
        // Pins the cable's start to the swing pivot and its end to the hook on every frame, so the
        // drawn line follows both the swing and the hook tweens.
        hookPath.getCurves().get(0).start.set(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rotateBone));
        hookPath.getCurves().get(0).end.set(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hookBone));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void setupMachine() {
        // 在 75 与 -75 之间摆动
        machineEntity = (SpineAnimationEntity3) findEntityByName("machine");
        // The machine and the cable line both sit at z-order 10, above the kiwi held at 9 while it
        // is carried.
        machineEntity.setZOrder(10);
        // Machine slots up to layer_line form track 0 and the rest form track 1.
        machineEntity.setZOrderRanges(new AnimationTrack(0, 0, machineEntity.indexOfSlotByName("layer_line")), new AnimationTrack(1, machineEntity.indexOfSlotByName("layer_line") + 1));
        rotateBone = machineEntity.findBone("bone_rotate");
        // The value starts at 75 and its listener writes each tweened value into the pivot bone;
        // the tween built here is run by startIn in createHintAction and by resume after each
        // press.
        FloatObject rotation = new FloatObject(75f);
        rotation.setListener(t -> setBoneRotation(t));
        // Each leg between 75 and -75 takes 3 s, and yoyo turns it back at each end.
        rotateTween = Tween.to(rotation, 2001, 3f).target(-75f).yoyo();

        // checkBone, not hookBone, is the point tested against stones, ladybugs and kiwis in
        // checkHit.
        hookBone = machineEntity.findBone("bone_hook");
        checkBone = machineEntity.findBone("bone_check");
        // The control points are null. Only the two endpoints are set, and update overwrites them
        // each frame.
        hookPath = new BezierPathEntity(Collections.singletonList(new BezierCurve(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rotateBone), null, null, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hookBone))));
        hookPath.setZOrder(10);
        hookPath.setLineWidth(7);
        hookPath.setColor(Color.BLACK);
        addEntity(hookPath);
    }

    private void setBoneRotation(float t) {
        rotateBone.setRotation(t);
    }

    private void playCutscene() {
        // Passes the cutscene stage ahead of the catch stage.
        startStages(new FluentSpineStage().withName("cutscene_1"), new KiwiCatchStage());
    }

    private class KiwiCatchStage extends AutoPlayStage {

        private Vector2 startPosition;
        private ShuffleBag<String> wrongResponses;
        private ShuffleBag<String> rightAnswers;
        private ShuffleBag<String> wrongAnswers;
        private ManagedMusic reachOutSound, reachInSound;
        private ShuffleBag<String> effectNames;

        /**
         * Handles a hit on a stone or ladybug: the world stays disabled, the outward loop sound
         * stops, a wrong-answer sound and a wrong-response effect come from their shuffle bags,
         * and the hook starts home 0.1 s later.
         */
        private void releaseHook(BoneSlotEntity stone) {
            KScene22bWorld.this.disable();
            reachOutSound.stop();
            createSoundNamed(wrongAnswers.next());
            playEffectNamed(wrongResponses.next());
            machineEntity.getAnimationByName("idle");
            delayRun(() -> returnHook(), 0.1f);
        }

        private void playTutorial() {
            world3.tapEntity(KScene22bWorld.this.getContent());
        }

        /**
         * Sends the hook back to where the press began at HOOK_SPEED: a hook 250 px from
         * startPosition takes 250 / 500 = 0.5 s, and resetAfterReturn runs when the tween
         * completes.
         */
        private void returnHook() {
            reachInSound.play();
            machineEntity.setAnimation("idle").loop();
            float returnTime = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hookBone).dst(startPosition) / HOOK_SPEED;
            Tween.to(hookBone, 103, returnTime).target(startPosition.x, startPosition.y).ease(Linear.INOUT)
                    .setTask(() -> {
                        resetAfterReturn();
                    }).startIn(getActionTarget());
        }

        /**
         * Ends a miss: stops the return loop sound, resumes the swing paused in onPress and
         * re-enables the world so the next tap counts.
         */
        private void resetAfterReturn() {
            reachInSound.stop();
            machineEntity.getAnimationByName("idle");
            rotateTween.resume();
            KScene22bWorld.this.enable();
        }

        private void endRound() {
            finish();
        }

        /**
         * Final reward once every kiwi is caught: the star effect is raised to the highest
         * z-order, the scene fades over 3 s, and one praise clip is picked at random; when it
         * ends, scheduleEndRound shows the end title and finishes the stage 1 s later.
         */
        private void celebrate() {
            createSoundNamed("effect_1");
            SpineAnimationEntity3 fx = (SpineAnimationEntity3) findEntityByName("vfx_star");
            fx.setZOrder(Integer.MAX_VALUE);
            fx.setAnimation("effect_less");
            fadeOut(3f);
            playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_great_work_$", "right_excellent_$", "right_well_done_$"})
            ).setTask(() -> scheduleEndRound());
        }

        private void scheduleEndRound() {
            delayRun(() -> endRound(), 1f);
            endTitle();
        }

        /**
         * Runs after each kiwi lands in the box; a right-answer sound plays every time, and the
         * round ends only when allMatch finds no enabled kiwi, which for an empty kiwi list is
         * true at once.
         */
        private void checkAllCaught() {
            createSoundNamed(rightAnswers.next());
            if (kiwis.stream().allMatch(item -> !item.isEnabled())) {
                celebrate();
            } else {
                rotateTween.resume();
                KScene22bWorld.this.enable();
            }
        }

        /**
         * Lifts the kiwi to z 1000 for the flight, shrinks it to scale 1 over 0.3 s after a 0.2 s
         * delay, and slides it to bone_box_kiwi in about 0.57 s; at 0.34 s, partway through the
         * slide, it drops to BOX_LAYER, between the two scene ranges.
         */
        private void dropKiwiIntoBox(BoneSlotEntity kiwi) {
            kiwi.setZOrder(1000);
            sceneEntity.playWithoutTrack("kiwi_to_box");
            kiwi.tweenScale(1f, 0.3f).delay(0.2f);
            app.tween3.EntityTweens.slideTo(kiwi, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_box_kiwi")), 0.56666666f).start().onComplete(() -> checkAllCaught());
            delayRun(() -> kiwi.setZOrder(BOX_LAYER), 0.34f);
        }

        /**
         * Called once the hook is back at startPosition with the kiwi; plays detach on machine
         * track 1 and only then drops the kiwi into the box.
         */
        private void pullBackHook(BoneSlotEntity caught) {
            machineEntity.getAnimationByName("idle");
            reachInSound.stop();
            machineEntity.setTrackAnimation(1, "detach").setTask(() -> dropKiwiIntoBox(caught));
        }

        /**
         * Moves hook and kiwi back together over the same time, keeping the kiwi's offset from the
         * hook. Example: hook at (400, 300), kiwi at (410, 280) and start at (400, 600) give
         * offset (10, -20), kiwi target (410, 580) and 300 / 500 = 0.6 s.
         */
        private void dragKiwi(BoneSlotEntity caught) {
            machineEntity.setAnimation("idle").loop();
            reachInSound.play();
            Vector2 offsetVector = caught.getPosition().sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hookBone));
            float backTime = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hookBone).dst(startPosition) / HOOK_SPEED;
            Tween.to(hookBone, 103, backTime).target(startPosition.x, startPosition.y).ease(Linear.INOUT).setTask(() -> pullBackHook(caught)).startIn(getActionTarget());
            Tween.to(caught, 210, backTime).target(startPosition.x + offsetVector.x, startPosition.y + offsetVector.y).ease(Linear.INOUT).startIn(getActionTarget());
        }

        /**
         * Blocks the calling thread and polls every 50 ms. Sleep can throw InterruptedException.
         * The tutorial is posted to Plugins.threadExecutor, not run here.
         */
        @Override
        public void autoPlay() throws Exception {
            // Waits until the world is first enabled, then, while the stage runs, posts one tap on
            // the content in each poll where the world is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> playTutorial());
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            scheduleGuideSequence(ObtenoWordBank.kiwiObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            // The second instruction plays only if the first one completed, while the background
            // music starts in either case.
            playTalkAudio(yangYang, "k_scene22b_1_yangyang").withCallback(audio -> {
                if (audio.isComplete()) {
                    playTalkAudio(yangYang, "k_scene22b_2_yangyang");
                }
                playMusicNamed("bgm_v1_238");
            });
            setExitAction(() -> playTalkAudio(yangYang, "k_scene22b_3_yangyang"));
            wrongResponses = new ShuffleBag<>(new String[]{"wrong_sorry_$", "wrong_oops_$", "wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$"});
            rightAnswers = new ShuffleBag<>(new String[]{"right_answer_1", "right_answer_23", "right_answer_28", "right_answer_32"});
            wrongAnswers = new ShuffleBag<>(new String[]{"wrong_answer_5", "wrong_answer_8", "wrong_answer_6", "wrong_answer_11"});
            // Both hook sounds loop, so each must be stopped in code: reach_out when the hook hits
            // or turns back, reach_in once it is home.
            reachOutSound = asset.getMusic("reach_out");
            reachOutSound.setLooping(true);
            reachInSound = asset.getMusic("reach_in");
            reachInSound.setLooping(true);
            effectNames = new ShuffleBag<>(new String[]{"effect1", "effect2", "effect3", "effect4"});
            // The play action is the hint swing built by createHintAction.
            setPlayAction(() -> createHintAction());

            // On press: disables the world, pauses the swing, records the hook's position as the
            // home point for every return tween, then fires the hook outward along the pivot's
            // angle.
            getContent().addTouchListener(new AbstractTouchHandler<Layer>() {
                @Override
                public void onPress(Layer list, float stageX, float stageY) {
                    KScene22bWorld.this.disable();
                    Plugins.touchHandler.playFeedback();
                    rotateTween.pause();
                    yangYang.setAnimation("click");
                    machineEntity.setAnimation("idle").loop();
                    // 移动到击中点

                    startPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hookBone);

                    // 先找到击中点
                    float length = 0f;
                    // Steps 10 px at a time along (0, length) rotated by the pivot angle until the
                    // point leaves the content; if the content ends 235 px away, the loop stops at
                    // 240. If startPosition is already outside, length stays 0 and both tweens get
                    // zero duration.
                    while (getContent().containsVector(startPosition.cpy().add(new Vector2(0, length).rotate(rotateBone.getRotation())))) {
                        length += 10f;
                    }

                    // With length 240, catchTime is 0.48 s; the outward tween runs half of that,
                    // 0.24 s, and the empty return runs the full 0.48 s.
                    float catchTime = length / HOOK_SPEED;
                    Vector2 catchPosition = startPosition.cpy().add(new Vector2(0, length).rotate(rotateBone.getRotation()));
                    Tween catchTween = Tween.to(hookBone, 103, catchTime / 2f).target(catchPosition.x, catchPosition.y).ease(Linear.INOUT);
                    Tween returnTween = Tween.to(hookBone, 103, catchTime).target(startPosition.x, startPosition.y).ease(Linear.INOUT).onComplete(() -> resetIdle());
                    reachOutSound.play();
                    // If the hook reaches the far point with nothing hit, startReturn removes the
                    // hit test and runs returnTween, whose completion calls resetIdle.
                    catchTween.onComplete(() -> startReturn(returnTween)).startIn(getActionTarget());

                    // Tests the check point on every frame while the hook is outbound; the
                    // listener is cleared by startReturn, or by checkHit itself on a hit.
                    addUpdateListener((world, delta) -> checkHit(catchTween, world, delta));
                }

                private void resetIdle() {
                    reachInSound.stop();
                    machineEntity.getAnimationByName("idle");
                    rotateTween.resume();
                    KScene22bWorld.this.enable();
                }

                private void startReturn(Tween returnPosition) {
                    clearUpdateListeners();
                    reachOutSound.stop();
                    reachInSound.play();
                    returnPosition.startIn(getActionTarget());
                }

                // Order settles overlaps: stones are tested first, then ladybugs, then kiwis, so
                // an obstacle overlapping a kiwi counts as a miss. Caught kiwis are skipped
                // because attachKiwi disables them.
                private void checkHit(Tween catchTween, GameWorld world, float delta) {
                    for (BoneSlotEntity stone : stones) {
                        if (stone.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone))) {
                            catchTween.cancel(); // 取消正在执行的 tween
                            releaseHook(stone); // 之后开始归位
                            clearUpdateListeners(); // 取消自己
                            return;
                        }
                    }

                    for (BoneSlotEntity ladybug : ladybugs) {
                        if (ladybug.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone))) {
                            catchTween.cancel(); // 取消正在执行的 tween
                            releaseHook(ladybug); // 之后开始归位
                            clearUpdateListeners(); // 取消自己
                            return;
                        }
                    }

                    for (BoneSlotEntity kiwi : kiwis) {
                        if (kiwi.isEnabled() && kiwi.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone))) {
                            // 夹到猕猴桃
                            catchTween.cancel(); // 取消正在执行的 tween
                            attachKiwi(kiwi); // 之后开始归位
                            clearUpdateListeners(); // 取消自己
                            break;
                        }
                    }
                }
            });
        }

        /**
         * Takes over from the outbound tween on a kiwi hit: disabling the kiwi drops it from later
         * hit tests and counts it as caught in checkAllCaught, and its slot name plus _shadow
         * names the shadow slot that is hidden.
         */
        private void attachKiwi(BoneSlotEntity caught) {
            KScene22bWorld.this.disable();
            caught.disable();
            machineEntity.getAnimationByName("idle");
            sceneEntity.getBoneSlot(caught.getSlotName() + "_shadow").setVisible(false);

            // Moves the kiwi onto the claw bone in 0.1 s and sets z-order 9, just below the
            // machine and cable at 10.
            caught.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(machineEntity.findBone("bone_kiwi")), 0.1f);
            caught.suspendBoneSlots();
            caught.setZOrder(9);
            reachOutSound.stop();

            playEffectNamed(RandomUtil.pickFrom(new String[]{"kiwi_en_$", "k_scene22b_game1_kiwi$_all"})); // 随机播放 kiwi 的读音
            // A word effect appears 50 px below the kiwi, its animation drawn from the effectNames
            // bag.
            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_word", caught.getPosition().sub(0, 50))
                    .setAnimationName(effectNames.next())
                    .build();

            // When the attach animation on track 1 ends, dragKiwi carries the kiwi home.
            machineEntity.setTrackAnimation(1, "attach").setTask(() -> dragKiwi(caught));
        }

        // 提示动作：机器手摆到 -75 后恢复原地摆动
        private Action createHintAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    // Swings the pivot to -75 over 1.5 s; finishAndReturn then stops this action
                    // and starts the yoyo swing.
                    Tween.to(rotateBone, 1, 1.5f).target(-75f).ease(Linear.INOUT).setTask(() -> finishAndReturn()).startIn(getActionTarget());
                }

                private void finishAndReturn() {
                    stop();
                    rotateTween.startIn(getActionTarget());
                }
            };
        }
    }
}
