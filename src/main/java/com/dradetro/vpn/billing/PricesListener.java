/*
 * Callback that receives either a loaded Price through onReady or a failure through onError.
 */
package com.dradetro.vpn.billing;

public interface PricesListener {
    void onReady(Price price);
    void onError();
}
