/*
 * Marker event type that adds no methods beyond those of XmlEvent.
 */
package app.xmlevent;

public interface XmlSpace extends XmlEvent
{
}
