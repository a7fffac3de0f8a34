/*
 * Describes one shipping option that can be chosen at checkout: its id, title, description, cost,
 * payment type, flags and available delivery time scopes. Every field has a plain getter and
 * setter except the cost, whose getter adds the app's currency label for display.
 */
package com.draberix.purchase.shipping.data.models.viewmodels;

import com.draberix.App;
import com.draberix.R;

import java.util.List;

public class ShippingSolutionViewModel {

    private int id;

    private String shippingCost;

    /**
     * Null until setTimeScopes is called; the getter returns the same list object without copying
     * it.
     */
    private List<DeliveryTimeScopeViewModel> timeScopes;

    private String title;

    private String description;

    private boolean isDefault;

    private boolean isExpress;

    private String paymentType;

    private boolean hasTimeScope;

    public boolean isExpress() {
        return isExpress;
    }

    public void setExpress(boolean express) {
        isExpress = express;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public boolean isHasTimeScope() {
        return hasTimeScope;
    }

    public void setHasTimeScope(boolean hasTimeScope) {
        this.hasTimeScope = hasTimeScope;
    }

    /**
     * A cost matching either of the two free-of-charge words, ignoring case, is returned
     * unchanged; any other value, such as "25000", becomes "25000 " followed by the
     * all_currencyLabel string from the App instance. shippingCost must be set first, since
     * calling equalsIgnoreCase on null throws a NullPointerException.
     */
    public String getShippingCost() {
        return shippingCost.equalsIgnoreCase("رایگان") || shippingCost.equalsIgnoreCase("Free") ? shippingCost :
                shippingCost + " " + App.getInstance().getString(R.string.all_currencyLabel);
    }

    public void setShippingCost(String shippingCost) {
        this.shippingCost = shippingCost;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DeliveryTimeScopeViewModel> getTimeScopes() {
        return timeScopes;
    }

    public void setTimeScopes(List<DeliveryTimeScopeViewModel> timeScopes) {
        this.timeScopes = timeScopes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
