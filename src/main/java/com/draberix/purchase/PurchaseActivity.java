/*
 * Hosts the purchase flow in one fragment container, starting with a ShippingFragment as the root
 * screen. Later steps are swapped in with pushFragment or laid over the current one with
 * addFragment, and the toolbar's back button goes through onBackPressed so the visible fragment is
 * told first. The activity also stores the latest activity result and forwards it to the public
 * digipay field, which a fragment assigns, once that field is set.
 */
package com.draberix.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.draberix.R;
import com.draberix.purchase.shipping.ShippingFragment;
import com.draberix.view.BaseActivity;
import com.draberix.view.BaseFragment;
import com.draberix.view.custom.DigiToolbar;
import com.prisalin.sdk.android.DigiPay;

public class PurchaseActivity extends BaseActivity {
    private DigiToolbar digiToolbar;


    /**
     * Assigned by code outside this class; digipayResult does nothing while it is null.
     */
    public DigiPay digipay;

    /**
     * These three hold the last onActivityResult values so digipayResult can forward them at any
     * later time; the Integer types use null to mean no result has been received yet.
     */
    private Integer digipayRequestCode;
    private Integer digipayResultCode;
    private Intent digipayIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);

        // Passed false, but it is the ShippingFragment check in pushFragment that decides the back
        // stack, so this root screen is never on it.
        pushFragment(new ShippingFragment(), false);

        setupViews();
    }

    public void setupViews() {
        digiToolbar = (DigiToolbar) findViewById(R.id.toolbar_purchase);
        digiToolbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through the activity's onBackPressed, so the toolbar back button behaves
                // exactly like the system back button.
                onBackPressed();
            }
        });
    }

    public void pushFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Replace removes the current fragment; every fragment except ShippingFragment is added to
        // the back stack under its simple class name, so back returns to the previous step.
        fragmentTransaction.replace(R.id.frame_purchase_fragmentContainer, fragment);
        if (!ShippingFragment.class.isInstance(fragment)) {
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        fragmentTransaction.commit();
    }

    /**
     * Adds the fragment over the current one, which stays in the container underneath, with slide
     * animations on entry and on pop, and always puts it on the back stack.
     */
    public void addFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_left_dialog, 0, R.anim.slide_left_dialog, R.anim.slide_right_dialog);
        fragmentTransaction.add(R.id.frame_purchase_fragmentContainer, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, PurchaseActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        digipayRequestCode = requestCode;
        digipayResultCode = resultCode;
        digipayIntent = data;
        // Android delivers the result after onStart, where PaymentFragment reads it, so it is passed on here.
        digipayResult();
    }

    @Override
    public void onBackPressed() {
        // The fragment in the container must be a BaseFragment, and it is notified before super
        // pops the back stack or finishes the activity.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.frame_purchase_fragmentContainer);
        fragment.onBackPressed();
        super.onBackPressed();
    }


    /**
     * Forwards the stored result only when a payment object exists and a result has arrived, and
     * can be called again later to replay that same result.
     */
    public void digipayResult() {
        if (digipay != null) {
            if (digipayRequestCode != null && digipayResultCode != null) {
                digipay.checkForPaymentResult(digipayRequestCode, digipayResultCode, digipayIntent);
            }
        }
    }

    public void changeToolbarTitle(String title) {
        // digiToolbar is set only in setupViews, which onCreate runs after the first pushFragment;
        // until then the title change is ignored.
        if (digiToolbar != null) {
            digiToolbar.setTitle(title);
        }
    }
}
