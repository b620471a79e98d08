package org.teleal.cling.support.lastchange;

import java.beans.PropertyChangeSupport;
import java.util.LinkedHashMap;
import java.util.Map;

import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/**
 * Stand-in for Cling's LastChange: collects changed state variables per instance; fire() sends
 * them as one "LastChange" property change and starts collecting anew.
 */
public class LastChange {
    private final LastChangeParser parser;
    private final Map<UnsignedIntegerFourBytes, Map<String, EventedValue>> instances =
            new LinkedHashMap<UnsignedIntegerFourBytes, Map<String, EventedValue>>();
    private String previousValue;

    public LastChange(LastChangeParser parser) {
        this.parser = parser;
    }

    public synchronized void reset() {
        instances.clear();
    }

    public synchronized void setEventedValue(int instanceID, EventedValue... ev) {
        setEventedValue(new UnsignedIntegerFourBytes(instanceID), ev);
    }

    public synchronized void setEventedValue(UnsignedIntegerFourBytes instanceID, EventedValue... ev) {
        Map<String, EventedValue> values = instances.get(instanceID);
        if (values == null) {
            values = new LinkedHashMap<String, EventedValue>();
            instances.put(instanceID, values);
        }
        for (EventedValue e : ev) {
            if (e != null) {
                values.put(e.getName(), e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <EV extends EventedValue> EV getEventedValue(UnsignedIntegerFourBytes instanceID, Class<EV> type) {
        Map<String, EventedValue> values = instances.get(instanceID);
        return values == null ? null : (EV) values.get(type.getSimpleName());
    }

    public synchronized void fire(PropertyChangeSupport propertyChangeSupport) {
        String lastChanges = toString();
        if (lastChanges != null && lastChanges.length() > 0) {
            propertyChangeSupport.firePropertyChange("LastChange", previousValue, lastChanges);
            previousValue = lastChanges;
            reset();
        }
    }

    @Override
    public synchronized String toString() {
        return instances.isEmpty() ? "" : parser.generate(instances);
    }
}
