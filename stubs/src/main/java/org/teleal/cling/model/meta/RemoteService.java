package org.teleal.cling.model.meta;

/** Stand-in for Cling's RemoteService: a service of a RemoteDevice; calls go to the origin. */
public class RemoteService extends Service {
    private final LocalService origin;

    public RemoteService(LocalService origin) {
        super(origin.getServiceType(), origin.getServiceId(), names(origin));
        this.origin = origin;
    }

    private static String[] names(LocalService origin) {
        Action[] actions = origin.getActions();
        String[] names = new String[actions.length];
        for (int i = 0; i < actions.length; i++) {
            names[i] = actions[i].getName();
        }
        return names;
    }

    public LocalService getOrigin() {
        return origin;
    }

    @Override
    public RemoteDevice getDevice() {
        return (RemoteDevice) super.getDevice();
    }
}
