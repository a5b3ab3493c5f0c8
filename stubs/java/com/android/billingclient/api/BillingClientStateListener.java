// Stand-in for the Play Billing library (com.android.billingclient:billing 4.x): hears that the connection to the store is set up or lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);
    void onBillingServiceDisconnected();
}
