/*
 * Runs the pinata scene: onPrepare looks up the Spine entities into fields, and start loops two
 * ambient sounds and queues a fixed list of stages that drive those entities. The first stage ties
 * the music to an audio key and ends by putting both monkey groups on looping idles. Eighteen hit
 * stages each wait for a touch on the pinata bone slot and move the candy and progress animations
 * along. The eighteenth hit clears the pinata and calls fadeOut and endTitle. A later stage
 * restores the idle loops once the monkeys' cutscene_2 animations have run their length.
 */
package com.obmebex.ai.obteno.game.m.scene28a;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

public class MScene28aWorld extends BaseSceneWorld<MScene28aGame, MScene28aAsset> {

    /**
     * These are track indices on monkeys1 used by the hit stages. PINATA_HIT_SLOT is also the slot
     * keyword index for the pinata idle, and the candy tracks start above these at PINATA_HIT_SLOT
     * + 10.
     */
    private static final int PINATA_HIT_SLOT = 11;
    private static final int PINATA_PROGRESS_SLOT = 12;
    private static final int PROGRESS_ICON_SLOT = 13;
    private static final int PINATA_BROKEN_SLOT = 14;
    /**
     * Must equal the number of PinataHitStage entries in startCutscene: only the stage whose
     * hitIndex equals it runs the break action, and it scales the progress track time.
     */
    private static final int FINAL_HIT_COUNT = 18;
    /**
     * Set in onPrepare and read by the inner stage classes, so no stage may run before onPrepare
     * has filled them.
     */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 monkeyThief;
    private SpineAnimationEntity3 monkeyChief;
    private SpineAnimationEntity3 monkeys1;
    private SpineAnimationEntity3 monkeys2;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    public MScene28aWorld(MScene28aAsset asset) {
        super(asset);
    }

    /**
     * Stages are listed as cutscene_1, then hits 1 to 18, then cutscene_2 and cutscene_3. Hit
     * stage n carries hitIndex n, so adding or removing a hit stage also requires changing
     * FINAL_HIT_COUNT.
     */
    private void startCutscene() {
        this.startStages(
                new BgmCutscene().withName("cutscene_1"),
                new PinataHitStage(1),
                new PinataHitStage(2),
                new PinataHitStage(3),
                new PinataHitStage(4),
                new PinataHitStage(5),
                new PinataHitStage(6),
                new PinataHitStage(7),
                new PinataHitStage(8),
                new PinataHitStage(9),
                new PinataHitStage(10),
                new PinataHitStage(11),
                new PinataHitStage(12),
                new PinataHitStage(13),
                new PinataHitStage(14),
                new PinataHitStage(15),
                new PinataHitStage(16),
                new PinataHitStage(17),
                new PinataHitStage(18),
                new IdleMonkeysCutscene().withName("cutscene_2"),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBg = (SpineAnimationEntity3) this.getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg1"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");

        sceneFg = (SpineAnimationEntity3) this.getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_1");

        monkeyThief = (SpineAnimationEntity3) this.getEntity("monkey_thief");
        monkeyThief.hide();

        monkeyChief = (SpineAnimationEntity3) this.getEntity("monkey_chief");

        monkeys1 = (SpineAnimationEntity3) this.getEntity("monkeys_1");
        // The pinata slot starts on its idle keyword; the final break action clears this same slot
        // by setting its keyword to null.
        monkeys1.setSlotKeyword(PINATA_HIT_SLOT, "pinata_idle");

        monkeys2 = (SpineAnimationEntity3) this.getEntity("monkeys_2");

        szFairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // Wraps the yy skeleton in YangYangEntity and swaps the wrapper into the world in its
        // place, so stages talk through the yangYang field.
        yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), yangYang);

        SpineAnimationEntity3 hand = (SpineAnimationEntity3) this.getEntity("hand");
        hand.setRegion("bg", asset.getTextureRegion("bg2"));
        hand.hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        this.resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_monkey").loop();
        createSoundNamed("bg_idle_forest_1").loop();

        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class BgmCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            monkeyChief.setSlotKeyword(0, "game_idle");

            // Ties playBgm to the audio/m_scene28a_1_z key, matching the start point noted for
            // bgm_v1_256 in EffectInfo.
            putRunnable("audio/m_scene28a_1_z", true, () -> {
                playBgm();
            });

            setFinishActionSupplier(() -> createIdleAction());
        }

        private void playBgm() {
            playMusicNamed("bgm_v1_256");
        }

        private Action createIdleAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Tracks 1 to 5 on monkeys1 and 1 to 6 on monkeys2 each get their own looping
                    // idle; IdleMonkeysCutscene repeats this same track setup later.
                    monkeys1.setTrackAnimation(1, "m1_idle").loop();
                    monkeys1.setTrackAnimation(2, "m2_idle").loop();
                    monkeys1.setTrackAnimation(3, "m3_idle").loop();
                    monkeys1.setTrackAnimation(4, "m4_idle").loop();
                    monkeys1.setTrackAnimation(5, "m5_idle").loop();

                    monkeys2.setTrackAnimation(1, "1_idle").loop();
                    monkeys2.setTrackAnimation(2, "2_idle").loop();
                    monkeys2.setTrackAnimation(3, "3_idle").loop();
                    monkeys2.setTrackAnimation(4, "4_idle").loop();
                    monkeys2.setTrackAnimation(5, "5_idle").loop();
                    monkeys2.setTrackAnimation(6, "6_idle").loop();
                }

            };
        }

    }

    /**
     * Returns the chief to its plain idle. Each monkey group's delay is read from its own
     * cutscene_2 animation, so the two groups can resume their loops at different moments.
     */
    private class IdleMonkeysCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            monkeyChief.setSlotKeyword(0, "idle");

            monkeys1.getCurrentTrack(1);
            monkeys1.getCurrentTrack(2);
            monkeys1.getCurrentTrack(3);
            monkeys1.getCurrentTrack(4);
            monkeys1.getCurrentTrack(5);

            monkeys2.getCurrentTrack(1);
            monkeys2.getCurrentTrack(2);
            monkeys2.getCurrentTrack(3);
            monkeys2.getCurrentTrack(4);
            monkeys2.getCurrentTrack(5);
            monkeys2.getCurrentTrack(6);

            // resume the idle loops once the cutscene animations have finished
            delayRun(() -> loopMonkeysIdle(), monkeys1.findAnimation("cutscene_2").getDuration());
            delayRun(() -> loopMonkeys2Idle(), monkeys2.findAnimation("cutscene_2").getDuration());
        }

        private void loopMonkeysIdle() {
            monkeys1.setTrackAnimation(1, "m1_idle").loop();
            monkeys1.setTrackAnimation(2, "m2_idle").loop();
            monkeys1.setTrackAnimation(3, "m3_idle").loop();
            monkeys1.setTrackAnimation(4, "m4_idle").loop();
            monkeys1.setTrackAnimation(5, "m5_idle").loop();
        }

        private void loopMonkeys2Idle() {
            monkeys2.setTrackAnimation(1, "1_idle").loop();
            monkeys2.setTrackAnimation(2, "2_idle").loop();
            monkeys2.setTrackAnimation(3, "3_idle").loop();
            monkeys2.setTrackAnimation(4, "4_idle").loop();
            monkeys2.setTrackAnimation(5, "5_idle").loop();
            monkeys2.setTrackAnimation(6, "6_idle").loop();
        }

    }

    /**
     * One stage per hit: the target is the pinata_control bone slot of monkeys1, a press creates
     * the hit sound, and a success advances the pinata animations for this hitIndex.
     */
    private class PinataHitStage extends BaseFindEntityStage<BoneSlotEntity> {

        private final int hitIndex;

        private PinataHitStage(int hitIndex) {
            this.hitIndex = hitIndex;
        }

        @Override
        public void setupStage() {
            // Only the first hit stage shows the title and plays the opening yangyang line.
            if (hitIndex == 1) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.comprehensionAbilityTitle);
                yangYang.talk("m_scene28a_4b_yangyang");
            }
            // Each lambda builds a new Action; the actions read hitIndex and the outer entity
            // fields when they execute, not when setupStage runs.
            setIdleActionSupplier(() -> createYangYangAction());
            setSingleEntity(monkeys1.getBoneSlot("pinata_control"));
            setPressAction((entity, worldTouch) -> createHitSoundAction(entity, worldTouch));
            setStartActionSupplier(() -> createProgressAction());
            setSuccessAction((entity) -> createHitAction(entity));
            setCompleteActionSupplier(() -> createBreakAction());
        }

        private Action createYangYangAction() {
            return yangYang.talk("m_scene28a_4c_yangyang");
        }

        private Action createHitSoundAction(BoneSlotEntity entity, Vector2 worldTouch) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("hit");
                }

            };
        }

        /**
         * This timed start action ends only when stop is called. That happens at once on hits 2 to
         * 18. On hit 1 it happens only inside showProgress, which runs as the task of the slide-in
         * animation.
         */
        private Action createProgressAction() {
            return new TimedFunctionAction() {

                private void showProgress() {
                    // Progress and broken-pinata animations are queued on tracks 12 and 14, whose
                    // play times the hit action then sets on each hit.
                    monkeys1.queueAnimation(PINATA_PROGRESS_SLOT, "pinata_hit_progress");
                    monkeys1.setTrackAnimation(PROGRESS_ICON_SLOT, "pinata_hit_progress_icon_shake").repeat(-1, 3f);
                    monkeys1.queueAnimation(PINATA_BROKEN_SLOT, "pinata_broken_progress");
                    this.stop();
                }

                @Override
                public void execute() {
                    // the progress bar slides in only before the first hit
                    if (hitIndex == 1) {
                        monkeys1.setTrackAnimation(PINATA_PROGRESS_SLOT, "pinata_hit_progress_in")
                                .setTask(() -> showProgress());
                    } else {
                        this.stop();
                    }
                }

            };
        }

        private Action createHitAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Picks 1, 2 or 3 to choose among the chief's game_hit1, game_hit2 and
                    // game_hit3 animations.
                    int randomWord = RandomUtil.pickFrom(new Integer[]{1, 2, 3});
                    monkeyChief.playAnimation("game_hit" + randomWord);
                    monkeys1.setTrackAnimation(PINATA_HIT_SLOT, "pinata_hit");
                    // The candy track is 11 + 9 + hitIndex, so hit 1 plays candy_1 on track 21 and
                    // hit 18 plays candy_18 on track 38, each hit on its own track.
                    monkeys1.setTrackAnimation(PINATA_HIT_SLOT + 9 + hitIndex, "candy_" + hitIndex);
                    // Casting to float keeps hitIndex / 18 from truncating to 0. Hit 9 gives 9 /
                    // 18 * 3.3333333, about 1.667, and hit 18 reaches about 3.333.
                    monkeys1.setTrackTime(PINATA_PROGRESS_SLOT, hitIndex / (float) FINAL_HIT_COUNT * 3.3333333f);
                    // 5.0f makes the product a float before dividing by 95; hit 1 gives about
                    // 0.053, and hit 18 gives 90 / 95, about 0.947.
                    monkeys1.setTrackTime(PINATA_BROKEN_SLOT, 5.0f * hitIndex / 95.0f);
                    // The effect is placed at the centre of the world, not at the touch point.
                    SpineEffectFactory.playSpineEffect(MScene28aWorld.this, "vfx_pinata", new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f));
                }

            };
        }

        /**
         * Every hit stage gets this complete action, but only the stage whose hitIndex equals
         * FINAL_HIT_COUNT does anything; on the others it does nothing.
         */
        private Action createBreakAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    if (hitIndex == FINAL_HIT_COUNT) {
                        // Clears the pinata idle keyword set in onPrepare and resets the
                        // broken-progress track before fadeOut(3.0f) and endTitle.
                        monkeys1.setSlotKeyword(PINATA_HIT_SLOT, null);
                        monkeys1.resetTrack(PINATA_BROKEN_SLOT);
                        fadeOut(3.0f);
                        endTitle();
                    }
                }

            };
        }

    }

}
