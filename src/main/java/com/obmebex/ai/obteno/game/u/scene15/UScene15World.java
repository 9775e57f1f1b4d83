/*
 * Runs a letter-shooting scene on the scene_1 Spine skeleton. onPrepare binds textures and
 * starting animations and collects the $_control bone slots, and start queues cutscene_1, nine
 * LetterCannon rounds and cutscene_2. Round n targets controlSlots[n - 1], and each touch fires a
 * bullet from the bullet_start bone toward the aim bone, which moves to the touch point. Hitting
 * the enabled target hides it, shakes neighbouring slots and swaps the cannon letter. Hitting
 * another enabled slot plays a fail explosion and a wrong voice line, and any other shot flies off
 * screen.
 */
package com.obmebex.ai.obteno.game.u.scene15;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class UScene15World extends BaseSceneWorld<UScene15Game, UScene15Asset> {

    /**
     * One letter per round: round n reads letters[n - 1] as its own letter and letters[n] as the
     * next letter for the cannon. Only rounds other than 9 read the next letter, so letters[9] is
     * never read.
     */
    private static final String[] letters = new String[]{
            "bh", "bu", "bi", "su", "bf", "br", "bg", "bq", "bo"
    };
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Holds the cannon, squirrel and control-slot tracks plus the aim and bullet_start bones that
     * every round uses.
     */
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 uncleEntity;
    private SpineAnimationEntity3 fairyEntity281;
    private YangYangEntity yangYang;
    /**
     * Filled in onPrepare. Round n uses element n - 1, and playShakeCombo reads indices 0 to 8, so
     * nine slots are expected.
     */
    private List<BoneSlotEntity> controlSlots;

    /**
     * Track ids on scene1Entity: 13 drives the squirrel's idle, seek-help and match animations, 11
     * the cannon shot and 12 the letter change.
     */
    private static final int SQUIRREL_ID = 13;
    private static final int CANNON_ID = 11;
    private static final int CHANGE_LETTER_ID = 12;

    /**
     * A flight lasts distance / TRAVEL_SPEED, so a point 900 units from bullet_start is reached in
     * 0.5.
     */
    private static final float TRAVEL_SPEED = 1800;

    public UScene15World(UScene15Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        {
            sceneEntity = (SpineAnimationEntity3) getEntity("scene");
            sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
        }

        {
            SpineAnimationEntity3 e = (SpineAnimationEntity3) getEntity("scene_loop");
            e.setRegion("bg_1", asset.getTextureRegion("scene_loop_bg"));
            e.setRegion("bg_2", asset.getTextureRegion("scene_loop_bg"));
        }


        {
            scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
            scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
            // Starting animations: the squirrel track idles, and track 21 starts on idle_1.
            scene1Entity.setSlotKeyword(SQUIRREL_ID, "squirrel_idle");
            scene1Entity.setSlotKeyword(21, "idle_1");
        }

        {
            uncleEntity = (SpineAnimationEntity3) getEntity("uncle_u");
            uncleEntity.setSlotKeyword(0, "idle");
        }

        {
            fairyEntity281 = (SpineAnimationEntity3) getEntity("sz_fairy");
            fairyEntity281.setSlotKeyword(0, "idle");
            fairyEntity281.setSlotKeyword(1, "site_star");
        }

        {
            // The raw yy skeleton is wrapped in a YangYangEntity, and the wrapper replaces it in
            // the world.
            yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
            replaceEntity(getEntity("yy"), yangYang);
        }

        // This needs scene1Entity to be set above; each round later indexes this list by its
        // number.
        controlSlots = scene1Entity.findBoneSlots("$_control");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");

        addLetterCannons();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void addLetterCannons() {
        // The constructor argument picks both the target slot and the letter, so it must stay
        // within 1 to 9.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new LetterCannon(1),
                new LetterCannon(2),
                new LetterCannon(3),
                new LetterCannon(4),
                new LetterCannon(5),
                new LetterCannon(6),
                new LetterCannon(7),
                new LetterCannon(8),
                new LetterCannon(9),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * One shooting round. A correct hit counts once, the correct action plays the letter sound,
     * and the complete action ends the scene after round 9.
     */
    private class LetterCannon extends EntityStage<BoneSlotEntity> {

        private final int index;
        private final String letter;

        /**
         * hit is set when the correct shot is fired, before the bullet lands. Later taps in this
         * round then fall through to the wrong-target or miss paths.
         */
        private BoneSlotEntity target;
        private boolean hit;

        private LetterCannon(int index) {
            this.index = index;
            letter = letters[index - 1];
        }

        /**
         * Simulates a tap on the target; autoPlay posts this repeatedly.
         */
        private void aimAtTarget() {
            world3.tapAt(target.getPosition());
        }

        /**
         * Pre-action that plays the yy voice line and switches the squirrel track to
         * squirrel_seek_help.
         */
        private Action createSeekHelpAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("u_scene15_8_yangyang");
                    getScene1Entity().setTrackAnimation(SQUIRREL_ID, "squirrel_seek_help");
                }
            };
        }

        @Override
        public void defineActions() {
            // Only the first round starts the music and shows and speaks the title.
            if (index == 1) {
                playMusicNamed("bgm_v1_386");
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLettersTitle);
                playEffectNamed("u_scene15_7_yangyang");
            }
            setPreAction(this::createSeekHelpAction);

            final Bone aim = getScene1Entity().findBone("aim");
            final Bone bulletStart = getScene1Entity().findBone("bullet_start");
            // index is 1-based, so round 1 uses slot 0.
            target = controlSlots.get(index - 1);
            target.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            setEntity(target);

            // A snapshot of the other enabled slots, taken when the actions are defined. Later
            // changes to enabled state are not re-checked here, though each press re-checks
            // target.isEnabled().
            List<BoneSlotEntity> otherTargets = controlSlots.stream()
                    .filter(this::isOtherTargetEnabled)
                    .collect(Collectors.toList());

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float worldX, float worldY) {
                    // end is read back from the moved aim bone's world position, so the bullet
                    // heads for the bone rather than the raw touch coordinates.
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(aim, worldX, worldY);
                    getScene1Entity().stopTweens();

                    Vector2 start = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bulletStart);
                    Vector2 end = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(aim);
                    SpineAnimationEntity3 bullet = new SpineAnimationEntity3(asset.getSpine3("bullet"));
                    bullet.setPosition(start);
                    addEntity(bullet);

                    // A press counts as correct only if no hit has been counted yet, the target is
                    // enabled and the aim point lies inside its area.
                    if (!hit && target.isEnabled() && target.getArea().contains(end)) {
                        // 击中目标
                        hit = true;
                        // Flight time scales with distance: a target 1800 units away takes 1.0.
                        bullet.tweenPosition(end, end.dst(start) / TRAVEL_SPEED)
                                .ease(Linear.INOUT)
                                .onComplete(() -> this.onCorrectHit(bullet, end));
                    } else {
                        // Otherwise the first other enabled slot whose area holds the aim point
                        // takes the wrong-hit path; if none does, the bullet flies off.
                        otherTargets.stream()
                                .filter(e -> e.getArea().contains(end))
                                .findFirst()
                                .ifPresentOrElse(
                                        e -> this.moveToWrongTarget(bullet, end, start, e),
                                        () -> this.bounceAway(end, start, bullet));
                    }

                    // Both sounds and the cannon shot play on every press, whatever the outcome.
                    createSoundNamed("bomb_explode_2");
                    createSoundNamed("point");

                    getScene1Entity().setTrackAnimation(CANNON_ID, "cannon_shoot");
                    // This runs on the hit press and on any later press in the round while hit is
                    // true. Round 9 skips it because it has no next letter.
                    if (hit && index != 9) {
                        getScene1Entity().setTrackAnimation(CHANGE_LETTER_ID, "cannon_change_letter")
                                .setListener(this::onTriggerSound);
                    }
                }

                // Runs when the bullet reaches the target: the bullet is removed, the target
                // hidden, the plain and match explosions play there, the shake combo starts and
                // the squirrel plays its match animation.
                private void onCorrectHit(SpineAnimationEntity3 bullet, Vector2 end) {
                    removeEntity(bullet);
                    target.hide();
                    SpineEffectFactory.playSpineEffect(UScene15World.this, "vfx_explosion", end);
                    SpineEffectFactory.playSpineEffect(UScene15World.this, "vfx_explosion_match", end);
                    playShakeCombo(target);
                    getScene1Entity().setTrackAnimation(SQUIRREL_ID, "squirrel_match");
                    placeEntity(target);
                }

                private void moveToWrongTarget(SpineAnimationEntity3 bullet, Vector2 end, Vector2 start, BoneSlotEntity wrongTarget) {
                    bullet.tweenPosition(end, end.dst(start) / TRAVEL_SPEED)
                            .ease(Linear.INOUT)
                            .onComplete(() -> this.onWrongHit(bullet, end, wrongTarget));
                }

                // Runs when the bullet reaches another slot: the plain and fail explosions play,
                // that slot and its neighbours shake, and one of five wrong voice lines is picked
                // at random.
                private void onWrongHit(SpineAnimationEntity3 bullet, Vector2 end, BoneSlotEntity wrongTarget) {
                    removeEntity(bullet);
                    SpineEffectFactory.playSpineEffect(UScene15World.this, "vfx_explosion", end);
                    SpineEffectFactory.playSpineEffect(UScene15World.this, "vfx_explosion_fail", end);
                    playShakeCombo(wrongTarget);
                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"
                    }));
                }

                private void onTriggerSound(SpineTrackAction action, String eventName) {
                    if (eventName.equals("trigger_change_letter")) {
                        // letters[index] is the next round's letter because index is 1-based, so
                        // in round 1 the cannon shows cannon_letter_bu.
                        getScene1Entity().setAttachment("cannon_letter", "cannon_letter_" + letters[index]);
                    }
                }

                private void bounceAway(Vector2 end, Vector2 start, SpineAnimationEntity3 bullet) {
                    // end is changed in place: its offset from start is stretched to 5400 units
                    // along the aim line, so the bullet travels 5400 units in 3 and is then
                    // removed. If end equals start, the offset stays zero and the bullet does not
                    // move.
                    Vector2 to = end.sub(start).setLength(TRAVEL_SPEED * 3).add(start);
                    bullet.tweenPosition(to, to.dst(start) / TRAVEL_SPEED)
                            .ease(Linear.INOUT)
                            .onComplete(() -> this.removeAfterMove(bullet));
                }

                private void removeAfterMove(SpineAnimationEntity3 bullet) {
                    removeEntity(bullet);
                }
            });

            // The correct action receives the hit slot and plays its letter sound.
            setCorrectAction(this::createLetterSoundAction);
            setCompleteAction(this::createFinishAction);
        }

        private boolean isOtherTargetEnabled(BoneSlotEntity e) {
            return e.isEnabled() && e != target;
        }

        /**
         * Uses the slot's tag as both track id and animation prefix: tag 3 plays 3_shake on track
         * 3, and the same is queued on fixed neighbours. The tag must hold an Integer for the
         * casts to succeed.
         */
        private void playShakeCombo(BoneSlotEntity target) {
            int id = (int) target.getTag();
            getScene1Entity().setTrackAnimation(id, id + "_shake");
            Collection<BoneSlotEntity> combos = new ArrayList<>();
            // Neighbours are zero-based controlSlots indices. A tag outside 1 to 9 leaves combos
            // empty, so only the slot itself shakes.
            switch (id) {
                case 1:
                    combos = ObjectList3A.listOf(controlSlots.get(1), controlSlots.get(3), controlSlots.get(4));
                    break;
                case 2:
                    combos = ObjectList3B.listOf(controlSlots.get(0), controlSlots.get(2), controlSlots.get(3));
                    break;
                case 3:
                    combos = ObjectList4A.listOf(controlSlots.get(1), controlSlots.get(3), controlSlots.get(6), controlSlots.get(8));
                    break;
                case 4:
                    combos = ObjectList4B.listOf(controlSlots.get(0), controlSlots.get(1), controlSlots.get(2), controlSlots.get(4));
                    break;
                case 5:
                    combos = ObjectList2A.listOf(controlSlots.get(0), controlSlots.get(5));
                    break;
                case 6:
                    combos = ObjectList2B.listOf(controlSlots.get(4), controlSlots.get(7));
                    break;
                case 7:
                    combos = ObjectList2C.listOf(controlSlots.get(2), controlSlots.get(8));
                    break;
                case 8:
                    combos = ObjectList3C.listOf(controlSlots.get(3), controlSlots.get(4), controlSlots.get(5));
                    break;
                case 9:
                    combos = ObjectList3D.listOf(controlSlots.get(2), controlSlots.get(3), controlSlots.get(6));
                    break;
            }
            List<BoneSlotEntity> targets = combos.stream()
                    .filter(UScene15World.LetterCannon::isTargetEnabled)
                    .collect(Collectors.toList());
            for (int i = 0; i < targets.size(); ++i) {
                int targetId = (int) targets.get(i).getTag();
                // The i-th enabled neighbour is delayed by (i + 1) * 8 / 120: about 0.067, then
                // 0.133, and so on.
                getScene1Entity().addTrackAnimation(targetId, targetId + "_shake", (i + 1) * 8 / 120f);
            }
        }

        private static boolean isTargetEnabled(BoneSlotEntity comboTarget) {
            return comboTarget.isEnabled();
        }

        /**
         * Plays the clip for this round's letter; rounds 2 and 4 share uu_u_$. Rounds 1 to 8 stop
         * at once, while round 9 stops only when runWhenIdle calls back.
         */
        private Action createLetterSoundAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    switch (index) {
                        case 1:
                            playEffectNamed("hh_h_$");
                            break;
                        case 2:
                            playEffectNamed("uu_u_$");
                            break;
                        case 3:
                            playEffectNamed("ii_i_$");
                            break;
                        case 4:
                            playEffectNamed("uu_u_$");
                            break;
                        case 5:
                            playEffectNamed("ff_f_$");
                            break;
                        case 6:
                            playEffectNamed("rr_r_$");
                            break;
                        case 7:
                            playEffectNamed("gg_g_$");
                            break;
                        case 8:
                            playEffectNamed("qq_q_$");
                            break;
                        case 9:
                            playEffectNamed("oo_o_$");
                            break;
                    }
                    if (index != 9) {
                        stop();
                    } else {
                        runWhenIdle(() -> this.stopAfterSeek());
                    }
                }

                private void stopAfterSeek() {
                    stop();
                }
            };
        }

        /**
         * Only round 9 fades out over 3 and ends the title; earlier rounds finish without doing
         * anything.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (index == 9) {
                        fadeOut(3);
                        endTitle();
                    }
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // keep aiming at the target on the worker until this stage finishes
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::aimAtTarget);
                }
                Thread.sleep(50);
            }
        }
    }

    private SpineAnimationEntity3 getScene1Entity() {
        return scene1Entity;
    }
}
