package org.teleal.cling.model.meta;

/**
 * Stand-in for Cling's RemoteDevice: how another UpnpService of the in-process network sees a
 * LocalDevice. Its services are RemoteServices that forward to the announced LocalServices.
 */
public class RemoteDevice extends Device {
    private final LocalDevice origin;

    public RemoteDevice(LocalDevice origin) {
        super(origin.getIdentity(), origin.getType(), origin.getDetails(), remoteServices(origin));
        this.origin = origin;
    }

    private static Service[] remoteServices(LocalDevice origin) {
        LocalService[] local = origin.getServices();
        Service[] remote = new Service[local.length];
        for (int i = 0; i < local.length; i++) {
            remote[i] = new RemoteService(local[i]);
        }
        return remote;
    }

    /** The announced device this one stands for. */
    public LocalDevice getOrigin() {
        return origin;
    }

    @Override
    public RemoteService[] getServices() {
        return services.toArray(new RemoteService[services.size()]);
    }
}
