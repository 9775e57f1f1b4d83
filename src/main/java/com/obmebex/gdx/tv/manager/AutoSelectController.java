/*
 * Reacts to left and right focus indexes by finding the nearest enabled entity inside that
 * direction's cone and running world.tweenAlongThen from the focused entity's center to that
 * entity's center, scaled by selectScale. When the tween completes, the focused entity may be
 * confirmed if it passes the PredicateChain given to the constructor. The animating flag is set
 * before the tween and cleared in its completion callback, so index events in between are dropped.
 * While autoSelect2 is on, direct input is mostly swallowed and a selection starts the repeat half
 * a second later. A SelectionListener, if set, hears of each selection and each confirmation.
 */
package com.obmebex.gdx.tv.manager;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tv.TVConstants;

import app.entityorder.EntityVectorOrder;
import functional.PredicateChain;

public class AutoSelectController extends TVGroupFocusIM {

    /**
     * When true, setSelectedEntity bypasses the super implementation and schedules the repeat, and
     * key, enter and confirm-up input is consumed here; setAutoSelect2 also hides the indicator
     * while it is on.
     */
    protected boolean autoSelect2 = true;
    /**
     * Set just before the move tween starts and cleared only in commitSelection; while true,
     * onIndex ignores every new index.
     */
    protected boolean animating;
    /**
     * Passed to tweenAlongThen as the scale for the move between the two centers.
     */
    protected float selectScale = .75f;
    protected SelectionListener listener;

    public <T extends Entity> AutoSelectController (JadeWorld world, PredicateChain<T> sortMethod) {
        super(world);

        setFocusListener(new IndexCallback() {

            @Override
            public void onIndex(int newIndex) {
                if (animating) {
                    return;
                }

                // Only left and right moves are handled here; up and down indexes are left to
                // other code.
                if (newIndex == TVConstants.DIRECTION_UP || newIndex == TVConstants.DIRECTION_DOWN) {
                    return;
                }

                if(focusedEntity == null) {
                    return;
                }

                // Candidates must lie in the direction cone of newIndex from the focused entity
                // and be enabled. The ordering built from the focused center puts the chosen one
                // first, and first() gives null when nothing qualifies.
                Entity closest = getFocusableEntities()
                        .filter((param) -> isSelectable(newIndex, param))
                        .sortWith(new EntityVectorOrder(focusedEntity.getCenter()))
                        .first();

                if (closest == null || !closest.isEnabled()) {
                    return;
                }

                animating = true;

                // The focused entity is pressed only when the touch handler does not already
                // contain it.
                if (!Plugins.touchHandler.containsEntity(focusedEntity)) {
                    world.pressEntity(focusedEntity);
                }

                // commitSelection runs only when the tween ends and reads focusedEntity at that
                // moment, not the entity captured here.
                world.tweenAlongThen(focusedEntity.getCenter(), closest.getCenter(), selectScale,
                        () -> commitSelection(sortMethod, world));
            }

            private boolean isSelectable (int newIndex, Entity entity) {
                return isWithinDirectionCone(entity, focusedEntity, newIndex) && entity.isEnabled();
            }

            private void commitSelection(PredicateChain<T> sortMethod, JadeWorld world) {
                animating = false;

                if (autoSelect2) {
                    // Confirmation needs auto-select still on, a focused entity and acceptance by
                    // the PredicateChain. The entity is disabled before the drag and the listener
                    // call, so isSelectable rejects it in later moves.
                    if (focusedEntity != null && sortMethod.test((T)focusedEntity)) {
                        focusedEntity.disable();
                        world.dragToEntity(focusedEntity);

                        if (listener != null) {
                            listener.onConfirmed(focusedEntity);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setSelectedEntity(Entity e) {
        // In auto-select mode the entity is only stored, and startRepeat runs 0.5 seconds later
        // through the world's delayRun. The listener is told in both modes.
        if (autoSelect2) {
            selected = e;
            world.delayRun(this::startRepeat, .5f);
        } else {
            super.setSelectedEntity(e);
        }

        if (listener != null) {
            listener.onSelected(e);
        }
    }

    public boolean isAutoSelect() {
        return autoSelect2;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setAutoSelect2(boolean autoSelect2) {
        this.autoSelect2 = autoSelect2;
        // The indicator shows only while auto-select is off.
        setIndicatorVisible(!autoSelect2);
    }

    @Override
    public void onActivate() {
        // Set before super.onActivate() runs, and only if no config was assigned.
        if (repeatConfig == null) {
            repeatConfig = new DefaultKeyCodes();
        }

        super.onActivate();
    }

    @Override
    public boolean onKeyDown(int keyCode) {
        // With auto-select on, key events reach the super handler only while a repeat is running;
        // otherwise returning true consumes them. onKeyUp and onKeyPress follow the same rule.
        if (!repeating && autoSelect2) {
            return true;
        }

        return super.onKeyDown(keyCode);
    }

    @Override
    public boolean onKeyUp(int keyCode) {
        if (!repeating && autoSelect2) {
            return true;
        }

        return super.onKeyUp(keyCode);
    }

    @Override
    public boolean onKeyPress(int keyCode) {
        if (!repeating && autoSelect2) {
            return true;
        }

        return super.onKeyPress(keyCode);
    }

    @Override
    public boolean onEnterPressed() {
        // Unlike the key handlers, enter and confirm-up are consumed whenever auto-select is on,
        // even during a repeat.
        if (autoSelect2) {
            return true;
        }

        return super.onEnterPressed();
    }

    @Override
    public boolean onConfirmUp() {
        if (autoSelect2) {
            return true;
        }

        return super.onConfirmUp();
    }

    /**
     * Null is allowed; every notification checks for it first.
     */
    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener<T extends Entity> {

        void onSelected(T selected);

        void onConfirmed(T selected);

        /**
         * A focus manager tells of its focus changing: a newly focused entity is reported to
         * onSelected; losing the focus is not reported.
         */
        default void notifySelection(T entity, boolean selected) {
            if (selected) {
                onSelected(entity);
            }
        }
    }

    /**
     * Default repeat configuration that onActivate installs when none was assigned: ten indices,
     * five of 101 followed by five of 102.
     */
    public static class DefaultKeyCodes extends TVGroupFocusIM.RepeatConfig {
        public DefaultKeyCodes () {
            indices = new int[]{
                    101, 101, 101, 101, 101,
                    102, 102, 102, 102, 102
            };
        }
    }
}
