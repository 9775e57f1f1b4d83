/*
 * Runs a letter-shooting scene. onPrepare wires the scene skeleton's slots to the fairy, YangYang
 * and letter entities, and start queues an opening cutscene, a ready-go stage, the shooting stage
 * and a closing cutscene in that order. In the shooting stage each press moves an aim point and
 * fires the next ready bullet from the bullet_start bone toward it. A per-frame listener steps the
 * bullets, tests them against letter targets and recycles them. Hitting bo or so adds points after
 * a delay, any other letter costs points, and the score stays within 0..999 and is drawn as three
 * digit attachments.
 */
package com.obmebex.ai.obteno.game.o.scene9a;

import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import sceneEntity.EffectSpawner;
import app.garvivio.ObtenoWordBank;
import app.tween3.EntityTweens;

import java.util.ArrayList;
import java.util.List;

public class OScene9aWorld extends BaseSceneWorld<OScene9aGame, OScene9aAsset> {

    /**
     * Keys under which each fired bullet stores its launch point and aim point; updateBullets
     * reads both to decide when the bullet has travelled past the aim point.
     */
    private static final String START_POS_KEY = "START_POS";
    private static final String END_POS_KEY = "END_POS";
    private static final int MIN_SCORE = 0;
    private static final int MAX_SCORE = 999;

    /**
     * World units per second: at a delta of 1/60 s a bullet moves 100 units per frame, or 10 per
     * sub-step in updateBullets.
     */
    private static final float BULLET_SPEED = 6000;
    private static final int SCORE_PER_HIT = 10;

    private static final String VELOCITY_KEY = "VELOCITY";

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBoEntity;
    private SpineAnimationEntity3 fairySoEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public OScene9aWorld(OScene9aAsset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        // Stages run in argument order, so the shooter starts only after the opening cutscene and
        // the ready-go stage.
        startStages(new OpeningCutscene().withName("cutscene_1"), new ReadyGoScene(), new BulletShooter(), new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky_1", asset.getTextureRegion("sky"));
        sceneEntity.setRegion("sky_2", asset.getTextureRegion("sky"));
        sceneEntity.setRegion("sky_3", asset.getTextureRegion("sky"));
        fairyBoEntity = (SpineAnimationEntity3) getEntity("fairy_bo");
        fairyBoEntity.setSlotKeyword(0, "idle");
        fairySoEntity = (SpineAnimationEntity3) getEntity("fairy_so");
        fairySoEntity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");
        // The yy skeleton is wrapped, the wrapper replaces it in the world, and only then is the
        // wrapper attached to yy_control, so the slot carries the wrapper and not the replaced
        // entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
        sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
        sceneEntity.getBoneSlot("sz_control").attachChild(szFairyEntity, "sz_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Rewinds cutscene_1 before the stages start so the opening plays from its first frame.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Shooting stage: the aim slot is the stage entity, bullets move between readyBullets and
     * movingBullets, and targets holds every letter slot not yet hit.
     */
    private class BulletShooter extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity aimEntity;
        private List<BoneSlotEntity> readyBullets;
        private List<BoneSlotEntity> movingBullets;

        private List<BoneSlotEntity> targets;

        /**
         * Starts at 0 and changes only through addScore, which keeps it in range.
         */
        private int score;

        @Override
        public void defineActions() {
            OScene9aWorld.this.showTitleAndSpeak(ObtenoWordBank.recognizeLetterOoTitle);
            setPreAction(() -> createYangYangHintAction());

        	aimEntity = sceneEntity.getBoneSlot("aim_control");
        	// The aim may be placed anywhere in the world rectangle.
        	aimEntity.setBounds(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
        	setEntity(aimEntity);

        	// Every slot matching the bullet pattern becomes a reusable bullet; each bullet's
        	// radius-5 circle is created once and moved to the bullet's current position whenever
        	// its shape is asked for.
        	readyBullets = sceneEntity.findBoneSlots("bullet_$_control");
            for (BoneSlotEntity bulletEntity : readyBullets) {
                Circle circle = new Circle(bulletEntity.getPosition(), 5);
                bulletEntity.setShapeProvider(() -> {
                    circle.setPosition(bulletEntity.getPosition());
                    return circle;
                });
            }

            movingBullets = new ArrayList<>();
            targets = new ArrayList<>();
            ShuffleBag<String> ripple = new ShuffleBag<>(new String[]{"bo", "so"});

            // Fills three rows of 17, 15 and 20 slots, 52 targets in all; each slot gets its own
            // letter skeleton and keeps its letter under ViewState.VALUE for the hit test.
            for (int i = 1; i <= 3; i++) {
                for (int j = 1, count = LETTER_COUNTS[i - 1]; j <= count; j++) {
                    String slotKey = "scene_" + i + "_" + j + "_control";
                    String attachmentKey = "scene_" + i + "_" + j + "_facade";

                    String letter;

                    // A draw of at least 0.4 takes a scoring letter from the bag, and a lower draw
                    // picks a distractor from LETTER_SET.
                    if (RandomUtil.nextFloatRange(0, 1) >= 0.4f) {
                        letter = ripple.next();
                    } else {
                        letter = RandomUtil.pickFrom(LETTER_SET);
                    }

                    BoneSlotEntity targetEntity = sceneEntity.getBoneSlot(slotKey);
                    SpineAnimationEntity3 letterEntity = new SpineAnimationEntity3(asset.getSpine3("letter"));
                    targetEntity.attachChild(letterEntity, attachmentKey);
                    targets.add(targetEntity);

                    // The hit shape is the world shape of the letter slot in the child skeleton,
                    // so it follows the letter's animation.
                    targetEntity.setShapeProvider(() -> com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(letterEntity.findSlotByName("letter")));

                    targetEntity.put(ViewState.VALUE, letter);

                    letterEntity.setTrackAnimation(0, "idle").loop();
                    letterEntity.setTrackAnimation(1, "letter_" + letter);
                }
            }

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

            	@Override
            	public void onPress(BoneSlotEntity entity, float x, float y) {
            		// A press fires only while readyBullets holds a bullet, because remove(0) on an
            		// empty list throws.
            		aimEntity.setPosition(x, y);
            		if (readyBullets.isEmpty()) {
            			return;
            		}
            		shoot();
            	}

            });

            // Bullets are stepped on every world update until createHitAction clears the
            // listeners.
            addUpdateListener((world, delta) -> updateBullets(world, delta));

            setStartAction(() -> createCutsceneAction());
            setCorrectAction((hit) -> createHitAction(hit));
            setCompleteAction(() -> createEndAction());
        }

        @Override
        public void autoPlay() throws Exception {
        	while (!world3.isEnabled()) {
        		Thread.sleep(50L);
        	}

        	while (!isFinished()) {
        		if (world3.isEnabled()) {
        			Plugins.threadExecutor.post(() -> focusOnVisibleTarget());
        		}

        		Thread.sleep(50L);
        	}
        }

        /**
         * Disabled bullets and hit targets are pruned first. A bullet returned during this pass
         * stays in movingBullets until the next call, which is why each sub-step checks
         * isDisabled.
         */
        private void updateBullets(GameWorld world, float delta) {
            movingBullets.removeIf((bullet) -> bullet.isDisabled());
            targets.removeIf((target) -> target.isDisabled());

            for (BoneSlotEntity entity : movingBullets) {
                Vector2 startPos = entity.get(START_POS_KEY);
                Vector2 endPos = entity.get(END_POS_KEY);

                // Move in small steps so a fast bullet cannot pass through a target within one frame
                float segments = 10;
                for (int i = 0; i < segments; i++) {
                    if (entity.isDisabled()) {
                        continue;
                    }

                    Vector2 velocity = entity.get(VELOCITY_KEY);
                    entity.setPosition(entity.getX() + velocity.x * delta / segments, entity.getY() + velocity.y * delta / segments);

                    // While the bullet is no farther from its start than the aim point is, it can
                    // hit the first enabled target it overlaps. Once past that distance it snaps
                    // to the aim point, bursts there and goes back to the ready list: with the aim
                    // 300 units away, a bullet at 310 is set back onto the aim point.
                    if (entity.getPosition().dst(startPos) <= endPos.dst(startPos)) {
                        targets.stream().filter((targetEntity) -> {
                            return overlapsTarget(entity, targetEntity);
                        }).findFirst().ifPresent((targetEntity) -> {
                            onBulletHit(entity, velocity, targetEntity);
                        });
                    } else {
                        entity.setPosition(endPos);
                        SpineEffectFactory.playSpineEffect(OScene9aWorld.this, "vfx_bullet", entity.getPosition());
                        returnBullet(entity);
                    }
                }
            }
        }

        private boolean overlapsTarget(BoneSlotEntity bullet, BoneSlotEntity targetEntity) {
            return targetEntity.isEnabled() && targetEntity.intersectsEntity(bullet);
        }

        /**
         * Recycles the bullet, then frees the letter: its links are cleared and it is added as its
         * own entity so it can stay or tween, while the slot is disabled, emptied and removed so
         * it can't be hit again.
         */
        private void onBulletHit(BoneSlotEntity entity, Vector2 velocity, BoneSlotEntity targetEntity) {
            SpineEffectFactory.playSpineEffect(OScene9aWorld.this, "vfx_bullet", entity.getPosition());
            returnBullet(entity);

            SpineAnimationEntity3 letterEntity = targetEntity.getChild();
            letterEntity.clearLinks();
            addEntity(letterEntity);
            targetEntity.disable();
            targetEntity.detachChild();
            sceneEntity.setAttachment(targetEntity.getSlotName().replace("_control", "_facade"), (String) null);
            removeEntity(targetEntity);

            // Scoring letters burst into stars, spawn an effect aimed 100 units below the
            // car_control bone, vanish, and add SCORE_PER_HIT after 0.7 s. Any other letter costs
            // 2 points and slides above the top of the world, drifting 150 to 250 units sideways
            // in the bullet's x direction, and is removed when the slide ends.
            if (targetEntity.get(ViewState.VALUE).equals(FAIRY_LETTERS[0]) || targetEntity.get(ViewState.VALUE).equals(FAIRY_LETTERS[1])) {
                playEffectNamed("o_$");
                createSoundNamed("match");
                SpineEffectFactory.createSpineEffect(OScene9aWorld.this, "vfx_star", letterEntity.getPosition()).setScale(0.3f).build();
                EffectSpawner.spawn(OScene9aWorld.this, letterEntity.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("car_control")).add(0, -100));
                removeEntity(letterEntity);
                delayRun(() -> addBonusPoints(), 0.7f);
            } else {
                float scale;
                Vector2 destPos;

                if (velocity.x > 0) {
                    destPos = new Vector2(letterEntity.getX() + RandomUtil.nextFloatRange(150, 250), getWorldHeight() + 100);
                    scale = 180;
                } else {
                    destPos = new Vector2(letterEntity.getX() - RandomUtil.nextFloatRange(150, 250), getWorldHeight() + 100);
                    scale = -180;
                }

                EntityTweens.slideTo(letterEntity, destPos, 1).start().setTask(() -> removeLetter(letterEntity));
                letterEntity.tweenScale(scale, 1.5f);
                addScore(-2);
            }
        }

        private void addBonusPoints() {
            addScore(SCORE_PER_HIT);
        }

        private void removeLetter(SpineAnimationEntity3 entity) {
            removeEntity(entity);
        }

        /**
         * Returned bullets join the back of readyBullets while shoot takes from the front, so
         * bullets are reused first in, first out.
         */
        private void returnBullet(BoneSlotEntity entity) {
            entity.disable();
            readyBullets.add(entity);
            entity.clear();
            entity.hide();
        }

        /**
         * readyBullets must not be empty. The velocity points from the bullet_start bone toward
         * the aim point at BULLET_SPEED: aiming straight up gives 90 degrees and about (0, 6000).
         * The bullet also grows from scale 0.5 to 1.5 over one thirtieth of a second.
         */
        private void shoot() {
            sceneEntity.setTrackAnimation(1, "shoot");

            BoneSlotEntity bulletEntity = readyBullets.remove(0);
            bulletEntity.enable();
            bulletEntity.show();

            Bone bone = sceneEntity.findBone("bullet_start");
            Vector2 bonePos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone);
            float angle = bone.getRotation();

            bulletEntity.setPosition(bonePos);
            bulletEntity.setRotation(angle);

            float degrees = aimEntity.getPosition().sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone)).angle();
            bulletEntity.put(VELOCITY_KEY, new Vector2((float) Math.cos(Math.toRadians(degrees)) * BULLET_SPEED, (float) Math.sin(Math.toRadians(degrees)) * BULLET_SPEED));
            bulletEntity.put(START_POS_KEY, bonePos);
            bulletEntity.put(END_POS_KEY, aimEntity.getPosition());
            bulletEntity.withScale(0.5f).tweenScale(1.5f, 1f / 30).ease(Linear.INOUT);

            movingBullets.add(bulletEntity);
        }

        private Action createYangYangHintAction() {
            return yangYangEntity.talk("o_scene9a_5_yangyang");
        }

        private Action createCutsceneAction() {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The aim slot is placed only after the scene animation completes.
                    sceneEntity.setAnimation("scene").onComplete(() -> placeEntity(aimEntity));
                }
            };
        }

        /**
         * Stops every audio action, disables the world and drops its update listeners so bullets
         * stop moving, then returns each bullet still in flight to the ready list.
         */
        private Action createHitAction(BoneSlotEntity entity) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    OScene9aWorld.this.disable();
                    OScene9aWorld.this.clearUpdateListeners();
                    for (BoneSlotEntity bullet : movingBullets) {
                        returnBullet(bullet);
                    }
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3);
                    endTitle();
                }
            };
        }

        /**
         * Clamps the score to 0..999 before drawing it, so a miss at 0 stays at 0. Each digit goes
         * to its own attachment: 137 shows number_7, number_3 and number_1 on score_1, score_10
         * and score_100.
         */
        private void addScore(int value) {
            score += value;
            if (score <= MIN_SCORE) {
                score = MIN_SCORE;
            }

            if (score >= MAX_SCORE) {
                score = MAX_SCORE;
            }

            sceneEntity.setAttachment("score_1", "number_" + score % 10);
            sceneEntity.setAttachment("score_10", "number_" + score / 10 % 10);
            sceneEntity.setAttachment("score_100", "number_" + score / 100 % 10);
        }

        /**
         * Only enabled targets whose x is not negative count; the other screen edges are not
         * tested.
         */
        private boolean isOnScreen(BoneSlotEntity entity) {
            return entity.isEnabled() && entity.getX() >= 0;
        }

        private void focusOn(BoneSlotEntity entity) {
            world3.tapAt(entity.getPosition());
        }

        private void focusOnVisibleTarget() {
            targets.stream().filter((entity) -> {
                return isOnScreen(entity);
            }).findFirst().ifPresent((entity) -> {
                focusOn(entity);
            });
        }

    }

    /**
     * Opening stage: the trigger_start_bgm event starts the music, and when the cutscene finishes
     * it adds its hint, bullet, burst and letter entities to the world.
     */
    private class OpeningCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_start_bgm", true, () -> startBgm());
            setFinishActionSupplier(() -> createCutsceneHintAction());
        }

        private void startBgm() {
            playMusicNamed("bgm_v1_410");
        }

        private Action createCutsceneHintAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    addEntities(getEntity("cutscene_hint"), getEntity("cutscene_vfx_bullet"), getEntity("cutscene_bullet"), getEntity("cutscene_letter_1"), getEntity("cutscene_letter_2"), getEntity("cutscene_letter_3"));
                }
            };
        }

    }

    /**
     * Letters that score when hit; hitting any other letter costs points.
     */
    private static final String[] FAIRY_LETTERS = {
            "bo", "so"
    };

    /**
     * Distractors, picked when the random draw is below 0.4.
     */
    private static final String[] LETTER_SET = {
            "ba", "sa", "sc", "se", "sf", "bm", "bn", "sn"
    };

    /**
     * Slot count per row, matching the slots scene_<row>_<n>_control.
     */
    private static final int[] LETTER_COUNTS = {
            17, 15, 20
    };

}
