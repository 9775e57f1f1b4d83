package app.xmlevent;

/**
 * A reference carries its name and the declaration it resolves to.
 */
public interface XmlEntityReference extends XmlEvent
{
    /**
     * @return the name declared for this EntityReference
     */
    public String getName();

    public XmlEntityDeclaration getEntityDeclaration();
}
