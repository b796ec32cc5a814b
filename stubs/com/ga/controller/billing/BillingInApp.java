// Stand-in for the store's billing service, which is not rebuilt: every purchase answers unpaid.
package com.ga.controller.billing;

import android.app.Activity;

public class BillingInApp {
  public interface PurchaseListener {
    void onPurchaseResult(String productId, boolean paid);
  }

  private static final BillingInApp INSTANCE = new BillingInApp();

  public static BillingInApp getInstance() {
    return INSTANCE;
  }

  public void purchase(Activity activity, String productId, PurchaseListener listener) {
    listener.onPurchaseResult(productId, false);
  }
}
