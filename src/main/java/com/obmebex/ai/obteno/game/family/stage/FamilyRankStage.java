/*
 * Abstract stage that builds the end-of-game rank screen. Callers set rank and score, and
 * optionally a pending action or disableCountUp, before onStart. onStart runs the subclass's
 * prepare and then builds the screen, at once or through the pending action. The screen dims the
 * world, places rank_1 above all entities, counts the score up on its digit slots and plays a
 * random sound for the rank. The stage finishes two seconds after rank_1_sfx ends. world3 must be
 * a BaseFamilyGameWorld, and rank must be set, because its name selects the animation and the
 * sounds.
 */
package com.obmebex.ai.obteno.game.family.stage;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.util.RandomUtil;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import functional.SupplierEx;

public abstract class FamilyRankStage extends JadeStage {
    private SupplierEx<Action<?>> pendingAction;

    private Rank rank;
    private int score;
    private boolean countUp = true;

    private void finishNow() {
        finish();
    }

    private void finishAfterDelay() {
        world3.delayRun(this::finishNow, 2);
    }

    /**
     * Writes the last four decimal digits into slots score_1000 to score_1. For example, 1234
     * gives number_1, number_2, number_3 and number_4, while 12345 shows 2345.
     */
    private static void setScoreDigits(SpineAnimationEntity3 entity, int score) {
        entity.setAttachment("score_1000", "number_" + (score / 1000) % 10);
        entity.setAttachment("score_100", "number_" + (score / 100) % 10);
        entity.setAttachment("score_10", "number_" + (score / 10) % 10);
        entity.setAttachment("score_1", "number_" + (score / 1) % 10);
    }

    private void playSoundAndIdle(String sfxName, SpineAnimationEntity3 entity) {
        world3.createMusicNamed(sfxName);
        entity.setAnimation("idle").loop();
    }

    private void buildRankScreen() {
        ((BaseFamilyGameWorld) world3).showPauseButtonDelayed();

        // After sorting by z-order the last entity has the highest z, so both dim and rank are
        // placed at that z.
        List<Entity> entities = world3.getAllEntities().stream()
                .sorted(Comparator.comparingInt(FamilyRankStage::getZOrder))
                .collect(Collectors.toList());
        int maxZ = entities.get(entities.size() - 1).getZOrder();

        RectangleEntity dim = new RectangleEntity(0, 0, world3.getWorldWidth(), world3.getWorldHeight());
        dim.setColor(Color.BLACK);
        dim.setAlpha(0);
        dim.setZOrder(maxZ);
        world3.addEntity(dim);

        dim.tweenAlpha(.7f, .5f);

        SpineAnimationEntity3 rank = new SpineAnimationEntity3(world3.getAsset().getSpine3("rank_1"));
        rank.setCenter(world3.getWorldWidth() / 2, world3.getWorldHeight() / 2);
        rank.setZOrder(maxZ);
        world3.addEntity(rank);

        rank.getBoneSlot("btn_home").hide();
        rank.getBoneSlot("btn_restart").hide();

        world3.createMusicNamed("rank_1_sfx")
                .onComplete(this::finishAfterDelay);

        String animName = "rank_" + this.rank.name().toLowerCase();
        int rankScore = getRankScore(this.rank);

        // Schedules one digit update per step of the rank's step count, 1/30 s apart, each showing
        // an even share of score. For example, rank A has 90 steps; with score 45 the display
        // shows 0, 1, 1, 2 and so on, reaching 45 at step 90 after 3 s.
        if (this.countUp) {
            for (int i = 0; i < rankScore; i++) {
                int stepScore = this.score * (i + 1) / rankScore;
                world3.delayRun(() -> setScoreDigits(rank, stepScore), (i + 1) / 30f);
            }

            rank.setAnimationName("number_2");
        } else {
            rank.playWithoutTrack("number_0");
        }

        String sfxPrefix = this.rank.name().toLowerCase() + "_";
        String sfxPostfix = "_" + RandomUtil.pickFrom(new String[]{"joy", "adam"});
        int sfxCount = 0;
        // Counts consecutive sounds named prefix, number, postfix from 1 until one is missing. For
        // example, if a_1_joy and a_2_joy exist but a_3_joy does not, the count is 2, and a number
        // from 1 to that count is then picked.
        while (world3.getAsset().getMusic(sfxPrefix + (sfxCount + 1) + sfxPostfix) != null) {
            sfxCount++;
        }
        String sfxName = sfxPrefix + RandomUtil.nextIntRangeInclusive(1, sfxCount, true) + sfxPostfix;
        // The chosen sound and the looping idle animation are attached as this animation's task.
        rank.setAnimation(animName)
                .setTask(() -> this.playSoundAndIdle(sfxName, rank));
    }

    /**
     * Maps S through F to 100 down to 40 in steps of 10; the value is only used as the number of
     * count-up steps.
     */
    private int getRankScore(Rank rank) {
        if (rank == Rank.S) {
            return 100;
        } else if (rank == Rank.A) {
            return 90;
        } else if (rank == Rank.B) {
            return 80;
        } else if (rank == Rank.C) {
            return 70;
        } else if (rank == Rank.D) {
            return 60;
        } else if (rank == Rank.E) {
            return 50;
        } else {
            return 40;
        }
    }

    @Override
    public void onStart() {
        // prepare runs before the screen is built, and the build is handed to runWhenReady, which
        // may defer it behind the pending action.
        prepare();

        runWhenReady(this::buildRankScreen);
    }

    private static int getZOrder(Entity entity) {
        return entity.getZOrder();
    }

    /**
     * With no pending action, the task runs at once, and a null task is skipped. Otherwise the
     * supplier's Action is given the task and started in world3 unless it is already running.
     */
    public void queueAction(Runnable task) {
        if (pendingAction != null) {
            Action<?> action = pendingAction.get();
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    public void setRank(Rank rank) {
        this.rank = rank;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setPendingAction(SupplierEx<Action<?>> pendingAction) {
        this.pendingAction = pendingAction;
    }

    protected void runWhenReady(Runnable run) {
        queueAction(run);
    }

    public abstract void prepare();

    public void disableCountUp() {
        this.countUp = false;
    }

    public enum Rank {
        S, A, B, C, D, E, F
    }
}
