/*
 * Runs scene 33: a cutscene, a spike-matching game, then a second cutscene. onPrepare looks up the
 * Spine entities, hides the characters and the bubble, and wraps "yy" in a YangYangEntity. In the
 * matching stage the player drags control slots of the scene skeleton, each tagged "g", "u" or
 * "k", onto target slots with the same letter. While dragging, a target's light slot is lit. A
 * drop on an enabled overlapping target of the same letter disables both and plays that pair's
 * match animation; any other drop goes through the wrong action, which wobbles the control back
 * home. autoPlay drives the same flow with random pairs.
 */
package com.obmebex.ai.obteno.game.u.scene33;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.entityorder.EntityVectorOrder;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;
import java.util.stream.Collectors;

public class UScene33World extends BaseSceneWorld<UScene33Game, UScene33Asset> {

    /**
     * All four entity fields are null until onPrepare fills them. SpikeMatchAction reads
     * sceneEntity for its bone slots and for the light slots it fades.
     */
    private SpineAnimationEntity3 sceneEntity;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 uncleEntity;
    private SpineAnimationEntity3 fairyEntity;

    public UScene33World(UScene33Asset asset) {
        super(asset);
    }

    /**
     * Hands the three stages to startStages in the order cutscene_1, matching game, cutscene_2;
     * the game stage is a fresh SpikeMatchAction each time this runs.
     */
    private void playCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"), new SpikeMatchAction(),
                new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Replaces the skeleton's "bg" region with the image that AssetInfo loads under the same
        // key.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        uncleEntity = (SpineAnimationEntity3) getEntity("uncle_u");
        uncleEntity.setSlotKeyword(0, "idle");
        uncleEntity.hide();
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");
        fairyEntity.hide();
        // Both getEntity("yy") calls run before replaceEntity, so the wrapper is built on the raw
        // Spine entity that it then replaces in the world.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
        yangYangEntity.hide();
        var bubble = getEntity("bubble_1");
        bubble.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before playCutscenes starts the stage that plays it.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Interactive stage over BoneSlotEntity. defineActions fills controls and targets from
     * sceneEntity, and a SlideDragHandler does the matching. A target counts as used once it is
     * disabled.
     */
    private class SpikeMatchAction extends EntityStage<BoneSlotEntity> {

        /**
         * Controls are stored in the order g, u, k, each with VALUE and ORG_POSITION set; targets
         * carry only VALUE.
         */
        private List<BoneSlotEntity> controls;
        private List<BoneSlotEntity> targets;

        /**
         * Counts hint voice plays; its parity picks which hint line comes next.
         */
        private int counter;

        private boolean isControlEnabled(BoneSlotEntity control) {
            return control.isEnabled();
        }

        /**
         * 执行配对。
         *
         * @param control 控制点
         * @param target  目标点
         */
        private void playPairing(BoneSlotEntity control, BoneSlotEntity target) {
            // Used only by autoPlay. It moves a control onto a target through
            // world3.swipeEntitiesTimed with a 0.2f duration, whether or not their letters match.
            world3.swipeEntitiesTimed(control, target, 0.2f);
        }

        /**
         * 创建语音动作
         */
        private Action createVoiceAction() {
            // Each action built here shares the stage's counter. Counter 0 plays the "_2" line, 1
            // plays "_3", 2 plays "_2" again, and so on.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (counter % 2 == 0) {
                        playEffectNamed("u_scene33_2_yangyang");
                    } else {
                        playEffectNamed("u_scene33_3_yangyang");
                    }
                    counter++;
                }
            };
        }

        /**
         * 创建配对失败动作。
         *
         * @param control 控制点
         */
        private Action createWrongAnswerAction(BoneSlotEntity control) {
            // Order of steps: wobble the control, then tween it to its ORG_POSITION over 0.5f,
            // then resume its bone slots and stop. stop is reached only from the tween's end task,
            // so the action stays running through the whole return. The cast needs ORG_POSITION to
            // hold a Vector2, which defineActions stores for every control.
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // 摇晃
                    RotationWobble.wobble(control)
                            .setTask(() -> moveBack(control));

                    // 音效
                    createSoundNamed("wrong_answer_5");
                }

                /**
                 * 由 wobble 调用的方法。
                 */
                private void moveBack(BoneSlotEntity control) {
                    // 移动到原位
                    control.tweenPosition((Vector2) control.get(ViewState.ORG_POSITION), 0.5f)
                            .setTask(() -> resumeAndStop(control));

                    // The 0.4f delay is shorter than the 0.5f tween started just above, so
                    // "fall_to" plays about 0.1f before the control lands.
                    delayRun(() -> playFallSound(), 0.4f);
                }

                private void playFallSound() {
                    createSoundNamed("fall_to");
                }

                private void resumeAndStop(BoneSlotEntity control) {
                    // Undoes the suspendBoneSlots call made in onPress; onMatched does the same
                    // for a correct drop.
                    control.resumeBoneSlots();
                    stop();
                }

            };
        }

        /**
         * 创建完成后执行的动作。
         */
        private Action createResetAction() {
            // Gives both slot lists back to the world's entity list, then ends the title shown
            // when the stage began.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    UScene33World.this.addEntityList(controls);
                    UScene33World.this.addEntityList(targets);
                    endTitle();

                }
            };
        }

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_401");
            showTitleAndSpeak(ObtenoWordBank.recognizeLettersTitle);
            playEffectNamed("u_scene33_1_yangyang");
            // setPreAction is passed a supplier, so each call builds a new voice action, and all
            // of them advance the same counter.
            setPreAction(() -> createVoiceAction());
            // 获取控制点
            List<BoneSlotEntity> gControls = sceneEntity.findBoneSlots("g_$_control");
            for (var entity : gControls) {
                // VALUE holds the letter that isMatchingOverlap compares with a target's letter;
                // ORG_POSITION holds the start position the wrong-answer action tweens back to.
                entity.put(ViewState.VALUE, "g");
                entity.put(ViewState.ORG_POSITION, entity.getPosition());
            }
            List<BoneSlotEntity> uControls = sceneEntity.findBoneSlots("u_$_control");
            for (var entity : uControls) {
                entity.put(ViewState.VALUE, "u");
                entity.put(ViewState.ORG_POSITION, entity.getPosition());
            }
            List<BoneSlotEntity> kControls = sceneEntity.findBoneSlots("k_$_control");
            for (var entity : kControls) {
                entity.put(ViewState.VALUE, "k");
                entity.put(ViewState.ORG_POSITION, entity.getPosition());
            }
            controls = ListUtils.concatAll(gControls, uControls, kControls);
            // 获取目标点
            List<BoneSlotEntity> gTargets = sceneEntity.findBoneSlots("g_$_target");
            // Targets get only a letter; they never move, so no ORG_POSITION is stored for them.
            for (var entity : gTargets) {
                entity.put(ViewState.VALUE, "g");
            }
            List<BoneSlotEntity> uTargets = sceneEntity.findBoneSlots("u_$_target");
            for (var entity : uTargets) {
                entity.put(ViewState.VALUE, "u");
            }
            List<BoneSlotEntity> kTargets = sceneEntity.findBoneSlots("k_$_target");
            for (var entity : kTargets) {
                entity.put(ViewState.VALUE, "k");
            }
            targets = ListUtils.concatAll(gTargets, uTargets, kTargets);
            // 设置拖拽列表
            setEntityList(controls);

            // Each target has a light slot whose name replaces "_target" with "_light", for
            // example "g_1_target" becomes "g_1_light". Drag callbacks set that slot's alpha to 1
            // or 0.
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onDragMove(BoneSlotEntity entity, float xGrab, float yGrab, float stageX, float stageY,
                                       float localX, float localY) {
                    // Every enabled light is first cleared to 0, so only the choice made below
                    // stays lit.
                    super.onDragMove(entity, xGrab, yGrab, stageX, stageY, localX, localY);
                    // 重置高亮
                    for (var target : targets) {
                        if (!target.isEnabled()) {
                            continue;
                        }
                        String lightName = target.getSlotName().replace("_target", "_light");
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName(lightName), 0);
                    }
                    // Candidates are the enabled targets the dragged control overlaps, whatever
                    // their letter.
                    List<BoneSlotEntity> eligibleTargets = targets.stream()
                            .filter(target -> target.isEnabled() && target.intersectsEntity(entity))
                            .collect(Collectors.toList());
                    // With several candidates, the first one whose letter matches is lit and the
                    // rest are set to 0. For example, a "u" control over g_1_target and u_2_target
                    // lights only u_2_light.
                    if (eligibleTargets.size() > 1) {
                        BoneSlotEntity eligibleTarget = eligibleTargets.stream()
                                .filter(target -> target.get(ViewState.VALUE).equals(entity.get(ViewState.VALUE)))
                                .findFirst()
                                .orElse(null);
                        if (eligibleTarget != null) {
                            for (BoneSlotEntity target : eligibleTargets) {
                                String lightName = target.getSlotName().replace("_target", "_light");
                                if (target == eligibleTarget) {
                                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName(lightName), 1);
                                    continue;
                                }
                                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName(lightName), 0);
                            }
                        } else {
                            // No candidate matches the letter: the candidates are ordered by an
                            // EntityVectorOrder built from the control's position. The first is
                            // lit and the second set to 0; any others were already cleared above.
                            eligibleTargets.sort((t1, t2) -> new EntityVectorOrder(entity.getPosition()).compare(t1, t2));
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName(eligibleTargets.get(0).getSlotName().replace("_target", "_light")), 1);
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName(eligibleTargets.get(1).getSlotName().replace("_target", "_light")), 0);
                        }

                    } else if (eligibleTargets.size() == 1) {
                        // A single overlapped target is lit even when its letter differs from the
                        // control's.
                        BoneSlotEntity eligibleTarget = eligibleTargets.get(0);
                        String lightName = eligibleTarget.getSlotName().replace("_target", "_light");
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName(lightName), 1);
                    }
                }

                private boolean isDisabledEntity(BoneSlotEntity entity) {
                    return entity.isDisabled();
                }

                @Override
                public void onDragEnd(BoneSlotEntity e, float xGrab, float yGrab, float stageX, float stageY,
                                      float localX, float localY) {
                    super.onDragEnd(e, xGrab, yGrab, stageX, stageY, localX, localY);
                    // 判定是否放对
                    targets.stream().filter(t -> isMatchingOverlap(e, t)).findFirst()
                            .ifPresentOrElse(target -> onMatched(e, target), () -> onRejected(e));

                    // 重置高亮
                    for (BoneSlotEntity target : targets) {
                        if (!target.isEnabled()) {
                            continue;
                        }
                        String lightName = target.getSlotName().replace("_target", "_light");
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName(lightName), 0);
                    }
                }

                private boolean isMatchingOverlap(BoneSlotEntity control, BoneSlotEntity target) {
                    // The enabled check stops a target that is already paired from matching twice.
                    // The VALUE of a target is never null, because defineActions tags every target
                    // before the handler is installed.
                    return target.isEnabled() && target.get(ViewState.VALUE).equals(control.get(ViewState.VALUE))
                            && target.intersectsEntity(control);
                }

                private void onRejected(BoneSlotEntity e) {
                    // Hands the control to the stage's rejectEntity; setWrongAction below supplies
                    // createWrongAnswerAction for wrong drops.
                    rejectEntity(e);
                }

                private void onMatched(BoneSlotEntity control, BoneSlotEntity target) {
                    // 禁用已配对的刺和目标
                    control.disable();
                    // The target is disabled before complete is computed, so the last correct drop
                    // sees every target disabled and passes true.
                    target.disable();
                    control.resumeBoneSlots();
                    control.hide();
                    // 检测是否全部完成
                    boolean complete = targets.stream().allMatch(t -> isDisabledEntity(t));
                    // 切换控制组对应态
                    String value = (String) control.get(ViewState.VALUE);
                    // The target's tag must be an Integer. With value "u" and tag 2 this gives
                    // animation "u_2_match" and bone "display_spike_u_2", and the bone is offset
                    // to the control's drop position before the animation plays.
                    int id = (Integer) target.getTag();
                    String animationName = value + "_" + id + "_match";
                    String spikeName = "display_spike_" + value + "_" + id;
                    sceneEntity.applyBoneOffsetByName(animationName, spikeName, 0, control.getPosition());
                    // 注册结束事件
                    sceneEntity.playWithoutTrack(animationName)
                            .setTask(() -> onMatchResult(complete));
                    // Only "g", "u" and "k" are ever assigned as values, so each correct drop
                    // plays one of these three effects.
                    switch (value) {
                        case "g":
                            playEffectNamed("ggg_g_$");
                            break;
                        case "u":
                            playEffectNamed("uuu_u_$");
                            break;
                        case "k":
                            playEffectNamed("kkk_k_$");
                            break;
                    }
                }

                /**
                 * 匹配结果判定
                 *
                 * @param complete 是否全对
                 */
                private void onMatchResult(boolean complete) {
                    // 回收控制点
                    if (complete) {
                        // Only the final match, with complete true, places the controls, and only
                        // once the stage is idle; earlier matches do nothing when their animation
                        // ends.
                        runWhenIdle(() -> placeAllControls());
                    }
                }

                private void placeAllControls() {
                    for (BoneSlotEntity control : controls) {
                        placeEntity(control);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    super.onPress(e, x, y);
                    // Bone slots are suspended while the control is held and resumed either in
                    // onMatched or at the end of the wrong-answer action.
                    e.suspendBoneSlots();
                    createSoundNamed("touch_down_26");
                }

            });
            // 刺放错时触发
            setWrongAction(control -> createWrongAnswerAction(control));
            // 完成后触发
            setCompleteAction(() -> createResetAction());
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled before any move is tried.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // A random enabled control and a random enabled target are picked
                    // independently, so their letters may differ and wrong drops can happen too. A
                    // move is posted only when both picks are non-null.
                    BoneSlotEntity control = RandomUtil
                            .pickFromList(controls.stream().filter(c -> isControlEnabled(c)).collect(Collectors.toList()));
                    BoneSlotEntity t = RandomUtil
                            .pickFromList(targets.stream().filter(ti -> isTargetEnabled(ti)).collect(Collectors.toList()));
                    if (control != null && t != null) {
                        // The pairing runs through Plugins.threadExecutor rather than on this
                        // polling thread.
                        Plugins.threadExecutor.post(() -> playPairing(control, t));
                    }
                    // When world3 is enabled each try waits 150 ms in total; when it is not, the
                    // loop only waits 50 ms.
                    Thread.sleep(100);
                }
                Thread.sleep(50);
            }
        }

        private boolean isTargetEnabled(BoneSlotEntity t) {
            return t.isEnabled();
        }

    }
}
