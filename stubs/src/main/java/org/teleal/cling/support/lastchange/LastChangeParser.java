package org.teleal.cling.support.lastchange;

import java.util.Map;

import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/** Stand-in for Cling's LastChangeParser: writes the LastChange event XML of a service. */
public abstract class LastChangeParser {
    protected abstract String getNamespace();

    public String generate(Map<UnsignedIntegerFourBytes, Map<String, EventedValue>> instances) {
        StringBuilder sb = new StringBuilder("<Event xmlns=\"").append(getNamespace()).append("\">");
        for (Map.Entry<UnsignedIntegerFourBytes, Map<String, EventedValue>> instance : instances.entrySet()) {
            sb.append("<InstanceID val=\"").append(instance.getKey()).append("\">");
            for (EventedValue ev : instance.getValue().values()) {
                sb.append('<').append(ev.getName()).append(" val=\"").append(escape(ev.toValueString())).append("\"/>");
            }
            sb.append("</InstanceID>");
        }
        return sb.append("</Event>").toString();
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
