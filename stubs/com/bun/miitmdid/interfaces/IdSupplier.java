// Stand-in for the MSA OAID SDK (com.bun.miitmdid): the device ids and whether they are supported.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();
}
