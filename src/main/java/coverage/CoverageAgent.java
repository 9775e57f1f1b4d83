/*
 * Declares what a coverage agent exposes: its collected execution data, returned as bytes or
 * written out, plus session, output-path, version and reset controls.
 */
package coverage;

import java.io.IOException;

public interface CoverageAgent
{

    public abstract void setOutputPath( String s );

    public abstract String getSessionId();

    public abstract byte[] getExecutionData( boolean flag );

    public abstract void writeExecutionData( boolean flag )
            throws IOException;

    public abstract String getVersion();

    public abstract void reset();

}
