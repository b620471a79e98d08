/*
 * Holds one DeviceListener in a public field that the constructor sets.
 */
package com.syvorix.discovery.callback;

public class DeviceCallbackHolder {
    public DeviceListener deviceCallBack;

    public DeviceCallbackHolder(DeviceListener deviceCallBack){
        this.deviceCallBack = deviceCallBack;
    }

}
