/*
 * A FloatProperty that always reads 0 and discards every value written to it.
 */
package app.plugin;

import com.obmebex.gdx.plugin.FloatProperty;

public class ZeroValuePlugin implements FloatProperty
{
    @Override
    public float getValue()
    {
        return 0;
    }

    @Override
    public void setValue(float value)
    {
    }
}
