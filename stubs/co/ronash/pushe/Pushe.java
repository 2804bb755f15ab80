/*
 * Stand-in for the Pushe push-notification service, which is not served here. It registers
 * nothing and sends nothing: it only lets the app's call run.
 */
package co.ronash.pushe;

import android.content.Context;

public class Pushe {

    /**
     * Empty here; real Pushe registers the device.
     */
    public static void initialize(Context context, boolean showDialog) {
    }
}
