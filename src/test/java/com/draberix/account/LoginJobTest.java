package com.draberix.account;

import android.widget.EditText;
import android.widget.TextView;
import android.support.design.widget.TextInputLayout;

import com.draberix.runner.AppJobTest;

import org.junit.Test;

public class LoginJobTest extends AppJobTest {

    private void open() throws Exception {
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_women", "wait", "click \"پروفایل\"", "wait");
    }
    private void show(String title) { System.out.println("=== " + title); host.printScreen(); }
    private String snack() { try { return ((TextView) host.findById("snackbar_text")).getText().toString(); } catch (RuntimeException e) { return "(none)"; } }
    private String err(String id) { CharSequence e = ((TextInputLayout) host.findById(id)).getError(); return String.valueOf(e); }

    @Test
    public void exploreLoginChecks() throws Exception {
        open();
        steps("click button_fragmentLogin_login");
        System.out.println("EMPTY " + err("textInputLayout_fragmentLogin_userName"));
        steps("type editText_fragmentLogin_userName 0912", "click button_fragmentLogin_login");
        System.out.println("BAD " + err("textInputLayout_fragmentLogin_userName"));
        steps("type editText_fragmentLogin_userName 09121234567", "type editText_fragmentLogin_password 123", "click button_fragmentLogin_login");
        System.out.println("SHORT " + err("textInputLayout_fragmentLogin_userName") + " / " + err("textInputLayout_fragmentLogin_password"));
        steps("type editText_fragmentLogin_password wrong12", "click button_fragmentLogin_login", "wait");
        System.out.println("WRONG " + snack() + " / " + err("textInputLayout_fragmentLogin_password"));
        steps("type editText_fragmentLogin_password pass1234", "click button_fragmentLogin_login", "wait");
        System.out.println("OK " + snack());
        steps("click \"سبد خرید\"", "wait");
        show("cart");
        steps("click \"پروفایل\"", "wait", "item rv_profile 1", "wait", "click iv_userInfo_edit", "wait");
        show("edit");
        steps("type editText_additionalInfo_NationalCode 0012345679", "click button_additionalInfo_confirm");
        System.out.println("NC " + ((EditText) host.findById("editText_additionalInfo_NationalCode")).getError());
        steps("type editText_additionalInfo_NationalCode 1234567891", "item spinner_additionalInfo_province 2", "wait");
        show("province");
        steps("item spinner_additionalInfo_city 2", "type editText_additionalInfo_userName مریم", "click button_additionalInfo_confirm", "wait");
        System.out.println("SAVED " + snack());
        show("saved");
        steps("back", "wait");
        show("back");
        steps("item rv_profile 6", "wait", "type edit_text_old_password pass1234", "type edit_text_new_password newpass1", "type edit_text_confirm_password newpass1", "click btn_change_password", "wait");
        System.out.println("CHPW " + snack());
        show("chpw");
    }
}
