/*
 * Runs a drag-to-match step in which a control bone slot is paired with a target bone slot on a
 * codex Spine entity, after which the codex closes and leaves. The constructor registers a begin
 * action with looping idle and hint animations, the touch handlers, a leave action that restores
 * idle, and a pair action. The pair action chains the match animation, talk audio, a one-second
 * delay, the closing animation, and then either a move-and-disappear or an out animation.
 * startLevel calls the subclass's initWorld, reads both characters from the scene world and wires
 * the single pairing.
 */
package com.obmebex.ai.obteno.stage;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

public abstract class CodexBoneStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

    /**
     * Cast of world3 made in startLevel; supplies the talk audio and both characters.
     */
    private BaseSceneWorld<?, ?> sceneWorld;

    private SpineAnimationEntity3 mainEntity;

    /**
     * Entity the codex flies into after a match; when null, the codex plays codex_out in place
     * instead of moving.
     */
    private SpineAnimationEntity3 targetEntity;

    private SpineAnimationEntity3 codexEntity;

    private BoneSlotEntity controlSlot;

    /**
     * Prefix for the codex's animation and bone names, as in <name>_hint, <name>_match and
     * <name>_target.
     */
    private String codexName;

    private String matchKey;

    /**
     * When true, startLevel hides the codex and control slot and finishes at once, and the begin
     * action plays nothing.
     */
    private boolean skipEnabled;

    public CodexBoneStage() {
        setBeginAction(this::createIdleAction);
        // Three handlers are installed together: a bone-slot handler built with 0.5, a scale
        // handler built with 1.1, and an inline handler whose press only looks up the idle track
        // on the control slot's child.
        setTouchHandlers(new BoneSlotTouchHandler<>(0.5f), new ScaleTouchHandler<>(1.1f), new AbstractTouchHandler<BoneSlotEntity>() {

            @Override
            public void onPress( BoneSlotEntity boneSlotEntity, float x, float y) {
                controlSlot.getChild().findTrack("idle");
            }
        });
        setLeaveAction(this::createRestingAction);
        // 配对后
        setPairAction(this::createMatchAction);
    }

    /**
     * Chainable; call it before startLevel, which reads the flag once to decide whether to skip.
     */
    public CodexBoneStage enableSkip() {
        this.skipEnabled = true;
        return this;
    }

    /**
     * Begin action: loops idle on track 1 of the control child, codex_open_idle on codex track 11
     * and the hint on codex track 10, so the three run together; does nothing when skipping.
     */
    private Action createIdleAction() {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                if (!isSkipEnabled()) {
                    // 操作动画
                    SpineAnimationEntity3 child = controlSlot.getChild();
                    child.setTrackAnimation(1, "idle").loop();
                    // 图鉴动画
                    codexEntity.setTrackAnimation(11, "codex_open_idle").loop();
                    // 提示动画
                    codexEntity.setTrackAnimation(10, codexName + "_hint").loop();
                }
            }
        };
    }

    /**
     * Leave action: while the stage is not complete, puts the control child back into its looping
     * idle on track 1; the entity argument is not read.
     */
    private Action createRestingAction( BoneSlotEntity entity) {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                if (!isComplete()) {
                    SpineAnimationEntity3 animationEntity = controlSlot.getChild();
                    animationEntity.setTrackAnimation(1, "idle").loop();
                }
            }
        };
    }

    /**
     * Pair action in which each step starts the next from its completion task: match animations,
     * then the talk for matchKey, then a one-second delay, then open-to-close, then move or out.
     * The timed action stops only when the last animation finishes.
     */
    private Action createMatchAction( BoneSlotEntity source,  BoneSlotEntity target) {
        return new TimedFunctionAction() {

            private void stopAfterDisappear() {
                this.stop();
            }

            private void playCodexDisappear() {
                codexEntity.setTrackAnimation(1, "codex_disappear");
                // The stop is tied to the target entity's disappear track, not the codex's.
                targetEntity.setTrackAnimation(0, "codex_disappear")
                        .setTask(this::stopAfterDisappear);
            }

            private void stopAfterOut() {
                this.stop();
            }

            private void playCodexMoveOrOut() {
                // With a target entity, the codex_control bone slot glides to that entity's
                // codex_target bone over 0.67 seconds, then both entities play codex_disappear.
                if (targetEntity != null) {
                    codexEntity.setTrackAnimation(1, "codex_move");
                    codexEntity.getBoneSlot("codex_control")
                            .tweenPosition(targetEntity.getBoneSlot("codex_target").getPosition(), 0.67f)
                            .setTask(this::playCodexDisappear);
                    return;
                }
                codexEntity.setTrackAnimation(1, "codex_out").setTask(this::stopAfterOut);
            }

            private void beginCloseCodex() {
                codexEntity.findTrack("codex_open_idle");
                codexEntity.setTrackAnimation(1, "codex_open_to_close")
                        .setTask(this::playCodexMoveOrOut);
            }

            private void delayCloseCodex() {
                // Waits one second after the talk finishes before the codex starts closing.
                CodexBoneStage.this.world3.delayRun(this::beginCloseCodex, 1f);
            }

            private void playMatchTalk() {
                sceneWorld.playTalkAudio(mainEntity, matchKey).addTask(this::delayCloseCodex);
            }

            @Override
            public void execute() {
                codexEntity.findTrack(codexName + "_hint");
                codexEntity.setTrackAnimation(1, codexName + "_match");
                controlSlot.getChild().setTrackAnimation(1, "match")
                        .setTask(this::playMatchTalk);
            }
        };
    }

    @Override
    public void startLevel() {
        // initWorld runs first, so the codex bindings and world3 may be set up inside it; they
        // must all exist before getBoneSlot below.
        initWorld();

        // Raw cast: if world3 is not a BaseSceneWorld, this throws ClassCastException.
        sceneWorld = ((BaseSceneWorld) world3);
        mainEntity = sceneWorld.getYangYang();
        targetEntity = sceneWorld.getFairy();

        // The target is found by name, so the codex skeleton needs a bone named codexName +
        // "_target"; setSingleEntity pairs the control slot with that one slot only.
        BoneSlotEntity targetSlot = codexEntity.getBoneSlot(codexName + "_target");
        setSingleEntity(controlSlot, new SingleMatcher(targetSlot));

        if (isSkipEnabled()) {
            codexEntity.hide();
            controlSlot.hide();
            finish();
        }
    }

    public abstract void initWorld();

    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    public void bindControl(BoneSlotEntity controlSlot) {
        // Takes the codex name from the part of the bone name before "_control": "apple_control"
        // gives "apple". A name without "_control" makes indexOf return -1, and substring then
        // throws StringIndexOutOfBoundsException. The slot's owner entity becomes the codex
        // entity.
        bindCodex(controlSlot.getOwnerEntity(), controlSlot, controlSlot.getBoneName().substring(0, controlSlot.getBoneName().indexOf("_control")));
    }

    /**
     * Only stores the values; a null here surfaces later, in startLevel or the actions.
     */
    public void bindCodex(SpineAnimationEntity3 codexEntity, BoneSlotEntity controlSlot, String codexName) {
        this.codexEntity = codexEntity;
        this.controlSlot = controlSlot;
        this.codexName = codexName;
    }

    public void setMatchKey(String key) {
        this.matchKey = key;
    }
}
