package org.teleal.cling.model.action;

import java.util.LinkedHashMap;
import java.util.Map;

import org.teleal.cling.model.meta.Action;

/** Stand-in for Cling's ActionInvocation: an action with its input and output values by name. */
public class ActionInvocation {
    private final Action action;
    private final Map<String, Object> input = new LinkedHashMap<String, Object>();
    private final Map<String, Object> output = new LinkedHashMap<String, Object>();
    private ActionException failure;

    public ActionInvocation(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public void setInput(String name, Object value) {
        input.put(name, value);
    }

    public Object getInput(String name) {
        return input.get(name);
    }

    public Map<String, Object> getInputMap() {
        return input;
    }

    public void setOutput(String name, Object value) {
        output.put(name, value);
    }

    public Object getOutput(String name) {
        return output.get(name);
    }

    public Map<String, Object> getOutputMap() {
        return output;
    }

    public ActionException getFailure() {
        return failure;
    }

    public void setFailure(ActionException failure) {
        this.failure = failure;
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") " + (action == null ? null : action.getName());
    }
}
