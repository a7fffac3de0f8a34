/*
 * Input to UseCaseGetTacStatus: the ticket is passed to api.tac as its own argument and the device
 * is wrapped into the RequestTac body.
 */
package com.prisalin.sdk.android.domain.model;

public final class RequestTacDomain {
    private final DeviceDomain device;
    private final String ticket;

    public RequestTacDomain(DeviceDomain device, String ticket) {
        this.device = device;
        this.ticket = ticket;
    }

    public DeviceDomain getDevice() {
        return device;
    }

    public String getTicket() {
        return ticket;
    }
}
