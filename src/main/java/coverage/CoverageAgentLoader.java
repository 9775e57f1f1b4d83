/*
 * Non-instantiable holder whose one static method returns the JaCoCo runtime agent instance,
 * declaring IllegalStateException for the lookup.
 */
package coverage;

public final class CoverageAgentLoader
{

    private CoverageAgentLoader()
    {
    }

    public static org.jacoco.agent.rt.IAgent getAgent()
        throws IllegalStateException
    {
        return org.jacoco.agent.rt.internal_43f5073.Agent.getInstance();
    }
}
