/*
 * Input to UseCaseTicketInfo: infoUrl selects the endpoint of api.ticketInfo and the ticket is its
 * second argument.
 */
package com.prisalin.sdk.android.domain.model.pay;

public final class RequestTicketInfoDomain {
    private final String ticket;
    private final String infoUrl;

    public RequestTicketInfoDomain(String ticket, String infoUrl) {
        this.ticket = ticket;
        this.infoUrl = infoUrl;
    }

    public String getTicket() {
        return ticket;
    }

    public String getInfoUrl() {
        return infoUrl;
    }
}
