/*
 * Lets one key code stand in for touching an entity: press sends touch code 3 and release sends
 * code 1 to each of the entity's touch listeners, with all four coordinates zero.
 */
package app.input;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.EntityTouchListener;

/**
 * 这种KeyListener负责将按键映射到Entity上
 * 
 */
public class EntityKeyListener implements KeyInputListener {

    private int keyCode;
    private Entity entity;

    public EntityKeyListener(int pi_iKeyCode, Entity entity) {
        super();

        this.keyCode = pi_iKeyCode;
        this.entity = entity;
    }

    @Override
    public boolean onKeyDown(int pi_iKeyCode) {
        // Returns true for the bound key even when the entity has no touch listeners; other keys
        // and typed characters return false.
        if (pi_iKeyCode == keyCode) {
            for (EntityTouchListener etl : entity.getTouchListeners()) {
                etl.onTouch(entity, 3, 0f, 0f, 0f, 0f); // 3: 按下
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean onKeyUp(int pi_iKeyCode) {
        if (pi_iKeyCode == keyCode) {
            for (EntityTouchListener etl : entity.getTouchListeners()) {
                etl.onTouch(entity, 1, 0f, 0f, 0f, 0f); // 1: 抬起
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean onCharTyped(char character) {
        return false;
    }
}
