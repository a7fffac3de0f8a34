/*
 * Input to UseCaseGetBankCert: the ticket and the certificate file name become the two arguments
 * of api.certFile.
 */
package com.prisalin.sdk.android.domain.model.bank;

public final class RequestCertFileDomain {
    private final String ticket;
    private final String certFileName;

    public RequestCertFileDomain(String ticket, String certFileName) {
        this.ticket = ticket;
        this.certFileName = certFileName;
    }

    public String getTicket() {
        return ticket;
    }

    public String getCertFileName() {
        return certFileName;
    }
}
