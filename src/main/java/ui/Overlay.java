/*
 * Contract for a positioned, scalable visual element that loads from a JSON file handle, either at
 * once or asynchronously with a callback. It also offers showing, hiding, named animations with
 * completion listeners, lifecycle controls and DismissCallback registration.
 */
package ui;

import com.badlogic.gdx.files.FileHandle;

public interface Overlay {
    void setWidth(float width);

    float getHeight();

    float getWidth();

    void setName(String name);

    void setX(float x);

    void load(FileHandle json);

    void setY(float y);

    void loadAsync(FileHandle jsonHandle, Runnable whenReady);

    void dispose();

    void pause();

    void resume();

    float getX();

    void refresh();

    void show();

    void runAnimation(String string, Runnable listener);

    void whenReady(Runnable onReady);

    void setScale(float scale);

    void setHeight(float height);

    float getAlpha();

    void start();

    void stop();

    void hide();

    float getY();

    void addCallback(DismissCallback flowOrganizer);

}
