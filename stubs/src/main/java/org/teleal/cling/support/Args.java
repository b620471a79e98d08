package org.teleal.cling.support;

import org.teleal.cling.model.action.ActionException;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.types.ErrorCode;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;
import org.teleal.cling.model.types.UnsignedIntegerTwoBytes;

/** Stand-in part: reads an action's input arguments as the service's Java types. */
public final class Args {
    private Args() {
    }

    public static Object required(ActionInvocation invocation, String name) throws ActionException {
        Object value = invocation.getInput(name);
        if (value == null) {
            throw new ActionException(ErrorCode.INVALID_ARGS, "Missing input argument: " + name);
        }
        return value;
    }

    public static String string(ActionInvocation invocation, String name) {
        Object value = invocation.getInput(name);
        return value == null ? null : value.toString();
    }

    public static UnsignedIntegerFourBytes ui4(ActionInvocation invocation, String name) throws ActionException {
        Object value = required(invocation, name);
        try {
            return value instanceof UnsignedIntegerFourBytes ? (UnsignedIntegerFourBytes) value
                    : new UnsignedIntegerFourBytes(value.toString());
        } catch (NumberFormatException e) {
            throw new ActionException(ErrorCode.INVALID_ARGS, name + ": " + e.getMessage());
        }
    }

    public static UnsignedIntegerTwoBytes ui2(ActionInvocation invocation, String name) throws ActionException {
        Object value = required(invocation, name);
        try {
            return value instanceof UnsignedIntegerTwoBytes ? (UnsignedIntegerTwoBytes) value
                    : new UnsignedIntegerTwoBytes(value.toString());
        } catch (NumberFormatException e) {
            throw new ActionException(ErrorCode.INVALID_ARGS, name + ": " + e.getMessage());
        }
    }

    public static boolean bool(ActionInvocation invocation, String name) throws ActionException {
        Object value = required(invocation, name);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        String s = value.toString();
        return s.equals("1") || s.equalsIgnoreCase("true") || s.equalsIgnoreCase("yes");
    }
}
