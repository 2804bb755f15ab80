/*
 * Robolectric test of the buy path from the free-version notice, as the host gains the market
 * package, then its billing permission. Each attempt opens a new game, takes the buy button, reads
 * the notice title, and checks that play goes on to the dealer pick.
 */
package com.valbetro.pasor_hokm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /** Opens a new game, chooses "buy the full version" and returns the notice that follows. */
    private String buy() {
        Play1Activity game = Host.open(Host.menu(R.id.buttonPlay1));
        AlertDialog free = Host.dialog();
        assertEquals("نسخه رایگان !", Host.title(free));
        // The negative button is the buy choice, and the notice after it tells why the purchase
        // did not go through.
        Host.press(free, AlertDialog.BUTTON_NEGATIVE);
        AlertDialog notice = Host.dialog();
        String title = Host.title(notice);
        Host.press(notice, AlertDialog.BUTTON_POSITIVE);
        // Five seconds of looper time let the game reach the dealer pick.
        Host.idle(5000);
        assertEquals("تعیین حاکم", Host.title(Host.dialog())); // goes on to the dealer pick
        game.finish();
        return title;
    }

    @Test
    public void buyingWithoutTheMarketOrItsPermissionOrThroughTheStandInLeavesTheFreeVersion() {
        Host.prepare();
        // First attempt: the market package is not installed.
        assertEquals("برنامه کافه بازار بر روی گوشی شما نصب نیست !", buy());

        PackageInfo market = new PackageInfo();
        market.packageName = "ir.mservices.market";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(market);
        // Second attempt: the package is installed but the billing permission is not granted.
        assertEquals("مجوز خرید از بازار برای برنامه فعال نیست !", buy());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("ir.mservices.market.BILLING");
        // Third attempt: the host has both, but the billing flow still fails here.
        assertEquals("خطا !", buy());
        // After the failures the stored dastBazi and kartsImage52 still hold the free version's
        // values.
        assertEquals("0000000000", Host.prefs().getString("dastBazi", ""));
        assertEquals(Host.code("ZERO"), Host.prefs().getString("kartsImage52", ""));
    }
}
