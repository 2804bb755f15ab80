/*
 * Stand-in for the market's in-app billing helper, which is not served here. There is no market
 * to talk to, so it answers unpaid: setup reports that billing is unavailable, and a purchase
 * reports failure to its listener.
 */
package util;

import android.app.Activity;
import android.content.Context;

public class IabHelper {

    /** The market's code for billing that is not available. */
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    /** The market's code for a purchase that did not go through. */
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result);
    }

    public IabHelper(Context context, String base64PublicKey) {
    }

    /**
     * Always unavailable here; the real helper binds the market's billing service.
     */
    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                "Billing service unavailable on device."));
    }

    /**
     * Fails at once; the real helper checks setup and opens a purchase screen.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_ERROR,
                "Purchase of " + sku + " failed."));
    }
}
