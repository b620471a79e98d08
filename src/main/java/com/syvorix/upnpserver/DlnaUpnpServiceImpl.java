/*
 * Cling service whose router is a Wi-Fi switchable router built by the owning DlnaUpnpService,
 * paired with a NetworkStateReceiver that relays router events back to this instance. Because the
 * superclass constructor calls createRouter before the service field can be set, the constructor
 * parks the service in a thread-local during the super call and clears it afterwards.
 */
package com.syvorix.upnpserver;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.syvorix.receiver.NetworkStateReceiver;

import org.teleal.cling.UpnpServiceConfiguration;
import org.teleal.cling.UpnpServiceImpl;
import org.teleal.cling.android.AndroidWifiSwitchableRouter;
import org.teleal.cling.model.ModelUtil;
import org.teleal.cling.protocol.ProtocolFactory;
import org.teleal.cling.registry.Registry;
import org.teleal.cling.registry.RegistryListener;
import org.teleal.cling.transport.Router;

class DlnaUpnpServiceImpl extends UpnpServiceImpl {
    // createRouter() is called from the super constructor, before the service field is assigned
    private static final ThreadLocal<DlnaUpnpService> PENDING_SERVICE = new ThreadLocal<DlnaUpnpService>();

    final DlnaUpnpService service;
    DlnaUpnpServiceImpl(DlnaUpnpService service, UpnpServiceConfiguration configuration, RegistryListener... registryListeners) {
        // bindService runs as an argument to super, the only code allowed before super, so the
        // service is visible to createRouter on the same thread.
        super(bindService(service, configuration), registryListeners);
        // Clearing the thread-local keeps a later construction on this thread from seeing a stale
        // service.
        PENDING_SERVICE.remove();
        this.service = service;
    }

    private static UpnpServiceConfiguration bindService(DlnaUpnpService service, UpnpServiceConfiguration configuration) {
        PENDING_SERVICE.set(service);
        return configuration;
    }

    private DlnaUpnpService currentService() {
        return this.service != null ? this.service : PENDING_SERVICE.get();
    }

    @Override
    protected Router createRouter(ProtocolFactory protocolFactory, Registry registry) {
        DlnaUpnpService service = currentService();
        AndroidWifiSwitchableRouter router = service.createWifiRouter(
                getConfiguration(),
                protocolFactory,
                service.wifiManager,
                service.connectivityManager
        );

        service.networkStateReceiver = new NetworkStateReceiver(
                router,
                new RouterEventRelay(this)
        );
        // On the emulator no broadcast receiver is registered, so connectivity and hotspot changes
        // are not relayed there.
        if(!ModelUtil.ANDROID_EMULATOR){
            IntentFilter networkIntentFilter = new IntentFilter();
            networkIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            networkIntentFilter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
            service.registerReceiver(service.networkStateReceiver, networkIntentFilter);
        }

        return router;

    }

}
