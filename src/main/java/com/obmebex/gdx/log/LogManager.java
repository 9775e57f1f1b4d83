package com.obmebex.gdx.log;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.plugin.ILogPlugin;

/**
 * Log plugin that writes each entry to the application log, with the category as the tag:
 * "key, field1:value1, field2:value2". Before the libGDX application exists the entry goes to
 * standard output.
 */
public class LogManager implements ILogPlugin {

    @Override
    public void log(String category, String key, LogField... args) {
        StringBuilder message = new StringBuilder(String.valueOf(key));
        if (args != null) {
            for (LogField field : args) {
                message.append(", ").append(field);
            }
        }

        if (Gdx.app != null) {
            Gdx.app.log(category, message.toString());
        } else {
            System.out.println(category + ": " + message);
        }
    }
}
