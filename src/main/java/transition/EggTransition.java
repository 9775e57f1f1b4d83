/*
 * Runs the egg transition: onStart plays transition_egg, lays out the entities and stores each
 * position under ViewState.ORG_POSITION, then checks for contact with the transition entity on
 * every update. A touched entity is disabled and, 0.05 s later, slides back home with gravity and
 * spins before it is re-enabled; a touched extra is disabled and faded. After the effect
 * animation, the stage ends once all entities are enabled.
 */
package transition;

import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeScheduler;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.util.RandomUtil;

import app.tween3.EntityTweens;

import java.util.List;

public class EggTransition extends JadeStage {

    /**
     * Entities whose re-enabling gates the finish; index i pairs with position i from
     * EntityLayout.layoutEntities.
     */
    private List<BoneSlotEntity> entities;
    private List<BoneSlotEntity> extras;

    public EggTransition(JadeWorld world, List<BoneSlotEntity> entities, List<BoneSlotEntity> extras) {
        super(world);
        this.entities = entities;
        this.extras = extras;
    }

    private void finishTransition() {
        world3.clearUpdateListeners();
        finish();
    }

    private void startAnimation() {
        // Runs when the effect animation completes; the condition looks only at entities, so faded
        // extras, which stay disabled, cannot hold it up.
        JadeScheduler.runWhen(this::allEntitiesEnabled, this::finishTransition);
    }

    private boolean allEntitiesEnabled() {
        return entities.stream()
                .allMatch(EggTransition::isEntityEnabled);
    }

    private static boolean isEntityEnabled(BoneSlotEntity entity) {
        return entity.isEnabled();
    }

    private static void enableEntity(BoneSlotEntity entity) {
        entity.enable();
    }

    private static void flyAway(BoneSlotEntity entity) {
        EntityTweens.slideTo(entity, (Vector2) entity.get(ViewState.ORG_POSITION), 0.75f)
                .setGravity(5000f)
                .start()
                .onComplete(() -> {
                    enableEntity(entity);
                });

        entity.tweenRotation(RandomUtil.nextFloatRange(-45, 45) - 360f, 0.75f)
                .ease(Linear.INOUT);
    }

    private static void shrinkEntity(BoneSlotEntity entity) {
        // Fades to zero alpha in 0.1 s; the extra is never re-enabled.
        entity.tweenAlpha(0f, 0.1f)
                .ease(Linear.INOUT);
    }

    private void updateTransition(SpineAnimationEntity3 entity, GameWorld world, float deltaTime) {
        for (BoneSlotEntity slot : entities) {
            if (slot.isEnabled() && entity.intersectsEntity(slot)) {
                slot.disable();
                float delay = 0.05f;
                world3.delayRun(() -> flyAway(slot), delay);
            }
        }

        for (BoneSlotEntity slot : extras) {
            // The isEnabled check also acts as a once-only guard, since the slot is disabled
            // before its fade is scheduled.
            if (slot.isEnabled() && entity.intersectsEntity(slot)) {
                slot.disable();
                float delay = 0.05f;
                world3.delayRun(() -> shrinkEntity(slot), delay);
            }
        }
    }

    @Override
    public void onStart() {
        world3.playEffectNamed("transition_egg");
        SpineAnimationEntity3 entity = world3.getEntity("transition");
        entity.setAnimation("effect")
                .onComplete(this::startAnimation);
        List<Vector2> positions = EntityLayout.layoutEntities(entities);
        // positions holds one entry per entity in order, so the same index pairs each entity with
        // its home.
        for (int i = 0; i < entities.size(); ++i) {
            BoneSlotEntity slot = entities.get(i);
            slot.put(ViewState.ORG_POSITION, positions.get(i));
        }
        world3.addUpdateListener((world, deltaTime) -> updateTransition(entity, world, deltaTime));
    }
}
