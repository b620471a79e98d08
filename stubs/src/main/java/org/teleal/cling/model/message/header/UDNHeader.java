package org.teleal.cling.model.message.header;

import org.teleal.cling.model.types.UDN;

/** Stand-in for Cling's UDNHeader: search for the one device with this UDN. */
public class UDNHeader extends UpnpHeader<UDN> {
    public UDNHeader(UDN udn) {
        setValue(udn);
    }
}
