/*
 * Checks that cancelling the store's purchase flow on the premium plan screen leaves the user
 * unpaid and the screen open. The stub backend starts with its usual seed plus payment answers for
 * two products, the plan page and the subscription status. A bare FragmentActivity starts
 * PremiumPlanActivity, the test waits for the subscription fragment, taps the yearly box, and then
 * reads the outcome from the activity's SubscriptionViewModel, the CoroutineBus's latest value,
 * UserLogic and the dialogs shown.
 */
package com.mellatro.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mellatro.R;
import com.mellatro.databinding.FragmentSubscriptionDefaultBinding;
import com.mellatro.logic.SubscribeParams;
import com.mellatro.logic.UserLogic;
import com.mellatro.model.valueobject.type.PaymentSubscribeEvent;
import com.mellatro.ui.coroutines.CoroutineBus;

import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PremiumPlanPurchaseTest {

    /** The backend's seed plus the premium plan's products and page. */
    private static StringReader seedWithPlans() throws Exception {
        // Reads the seed resource that ships next to BackendServer and parses it into an object
        // that can take extra members.
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Each key in the added member is a request path and its value is the stub's answer;
        // JsonObject.add replaces any payment member the seed already has.
        seed.add("payment", JsonParser.parseString("{"
                + "\"/payment/googleplay/product/info\": ["
                + " {\"productId\": \"premium_yearly\", \"priority\": 2, \"isAllowedToSubscribe\": true, \"name\": \"Yearly\", \"disableReason\": \"\", \"heading\": \"Yearly\", \"color\": \"FF8800\", \"viewable\": true},"
                + " {\"productId\": \"premium_monthly\", \"priority\": 1, \"isAllowedToSubscribe\": true, \"name\": \"Monthly\", \"disableReason\": \"\", \"heading\": \"Monthly\", \"color\": \"0088FF\", \"viewable\": true}],"
                + "\"/payment/googleplay/info\": {\"eyeCatchImages\": {\"standard\": \"\", \"freeTrial\": \"\", \"restore\": \"\", \"upgrade\": \"\"},"
                + " \"promotionSectionDtos\": [], \"faqDtos\": [], \"policy\": {\"items\": []}},"
                + "\"/users/1/self/subscriptions/status\": {\"isStudentPlan\": false, \"isVerifiedStudent\": false}}"));
        // The extended seed goes back out as a reader, which BackendServer.start takes as its
        // seed.
        return new StringReader(seed.toString());
    }

    private static void idle() throws InterruptedException {
        // Each call runs three rounds of 300 ms looper time and a 150 ms sleep, 900 ms of looper
        // time in all, because the plan screen waits on several answers in turn.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(150);
        }
    }

    @Test
    public void aCancelledPurchaseLeavesTheUserUnpaidOnThePlanScreen() throws Exception {
        BackendServer server = BackendServer.start(0, seedWithPlans());
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            // Payment button pattern A, as the backend's system properties give it, shows the default screen.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL")
                    .putString("system.properties.app-payment-button-pattern", "A").commit();

            FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
            // The screen is started through its own start method so the intent carries the
            // subscribe parameters; Robolectric only records that intent, and the next lines build
            // the activity from it.
            PremiumPlanActivity.start(host, SubscribeParams.builder().from(SubscribeParams.FROM.MENU).build());
            Intent intent = shadowOf(host).getNextStartedActivity();
            PremiumPlanActivity screen = Robolectric.buildActivity(PremiumPlanActivity.class, intent).setup().get();
            // The screen type comes once the store and the backend have answered.
            Fragment fragment = null;
            // Polls for up to 60 idle calls, each of three rounds, until the fragment container
            // holds a fragment.
            for (int i = 0; i < 60 && fragment == null; i++) {
                idle();
                fragment = screen.getSupportFragmentManager().findFragmentById(R.id.subscription_fragment);
            }
            // String.valueOf puts the fragment found, or "null", into the failure message.
            assertTrue(String.valueOf(fragment), fragment instanceof DefaultSubscriptionFragment);
            // getBinding returns the binding already attached to the fragment's root view, so the
            // tap below reaches the fragment's own views.
            FragmentSubscriptionDefaultBinding binding = DataBindingUtil.getBinding(fragment.requireView());
            assertNotNull(binding);

            binding.yearlyBox.performClick();
            idle();

            // With the activity as owner, the provider returns the instance already stored for the
            // activity, so the test reads the state the tap produced instead of a fresh model.
            SubscriptionViewModel viewModel = new ViewModelProvider(screen).get(SubscriptionViewModel.class);
            // The tap reached the purchase, which launched the store's flow for the yearly plan.
            assertEquals("premium_yearly", viewModel.getSubscribeParams().getProductId());
            // The bus's latest value being a PaymentSubscribeEvent shows that the tap got as far
            // as sending the purchase event.
            assertTrue(CoroutineBus.INSTANCE.getBus().getValueOrNull() instanceof PaymentSubscribeEvent);
            // The flow ended cancelled: no receipt to confirm, no progress dialog, still unpaid, screen open.
            assertNull(viewModel.getSubscribedReceiptEntity().getValue());
            // getLatestDialog is null only when no dialog was shown during the test, so no
            // progress dialog ever opened.
            assertNull(ShadowDialog.getLatestDialog());
            assertFalse(UserLogic.getInstance().isPaidUser());
            assertFalse(screen.isFinishing());
        } finally {
            server.stop();
        }
    }
}
