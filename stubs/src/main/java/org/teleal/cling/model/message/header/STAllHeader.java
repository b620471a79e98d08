package org.teleal.cling.model.message.header;

/** Stand-in for Cling's STAllHeader: search for every device (ssdp:all). */
public class STAllHeader extends UpnpHeader<String> {
    public STAllHeader() {
        setValue("ssdp:all");
    }
}
