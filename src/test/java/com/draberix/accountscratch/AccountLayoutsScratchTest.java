package com.draberix.accountscratch;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.draberix.R;
import com.draberix.account.registerbyphone.RegisterByPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = ScratchApp.class)
public class AccountLayoutsScratchTest {
    @Test
    public void inflate() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RegisterByPhoneActivity.class);
        i.putExtra("phone", "09121234567");
        i.putExtra("passowrd", "pass1234");
        ActivityController<RegisterByPhoneActivity> c = Robolectric.buildActivity(RegisterByPhoneActivity.class, i).setup();
        RegisterByPhoneActivity a = c.get();
        int[] ls = {R.layout.fragment_authentication, R.layout.fragment_login_constraint, R.layout.fragment_signup_constraint,
                R.layout.dialog_forgot_password, R.layout.fragment_profile, R.layout.item_profile_header, R.layout.item_profile,
                R.layout.fragment_change_password, R.layout.fragment_user_orders, R.layout.item_user_order, R.layout.item_user_order_item,
                R.layout.fragment_user_comments, R.layout.item_user_comment, R.layout.item_spinner, R.layout.item_custome_spinner,
                R.layout.fragment_user_info, R.layout.fragment_additional_info, R.layout.fragment_add_address};
        FrameLayout parent = new FrameLayout(a);
        for (int l : ls) {
            System.out.println("inflating " + a.getResources().getResourceEntryName(l));
            LayoutInflater.from(a).inflate(l, parent, false);
        }
        System.out.println("description: " + ((android.widget.TextView) a.findViewById(R.id.tv_registerByPhone_description)).getText());
        c.pause().stop();
    }
}
