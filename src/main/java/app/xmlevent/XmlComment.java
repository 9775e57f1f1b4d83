/*
 * Comment event in the XML event model, exposing the comment's text.
 */
package app.xmlevent;

public interface XmlComment extends XmlEvent
{
    public String getText();
}
