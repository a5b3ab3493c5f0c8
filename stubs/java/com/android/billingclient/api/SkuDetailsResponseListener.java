// Stand-in for the Play Billing library (com.android.billingclient:billing 4.x): hears the plans the store lists.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetails);
}
