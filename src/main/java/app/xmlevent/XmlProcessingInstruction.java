package app.xmlevent;

/**
 * Processing instruction, split into a target and a data part.
 */
public interface XmlProcessingInstruction extends XmlEvent
{
    /**
     * Get the data section of this processing instruction
     *
     * @return the data
     */
    public String getData();

    /**
     * Get the target of this processing instruction
     *
     * @return the target
     */
    public String getTarget();
}
