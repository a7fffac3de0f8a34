package com.draberix.purchase.shipping.data.models.viewmodels;

import java.util.ArrayList;
import java.util.List;

/**
 * One delivery day of a shipping solution: its weekday label, date text, date id and the time
 * slots of that day. The slot list starts empty and is filled by the mapper.
 */
public class DeliveryTimeScopeViewModel {

    private String dayLabel;

    private String date;

    private String dateId;

    private List<DeliveryTimeViewModel> deliveryTimes = new ArrayList<>();

    public String getDayLabel() {
        return dayLabel;
    }

    public void setDayLabel(String dayLabel) {
        this.dayLabel = dayLabel;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }

    public List<DeliveryTimeViewModel> getDeliveryTimes() {
        return deliveryTimes;
    }
}
