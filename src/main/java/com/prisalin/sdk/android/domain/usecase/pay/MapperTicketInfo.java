/*
 * Converts a ticket info network response into its domain model, turning the image list into
 * ImageDomain objects numbered by position and wrapping the result's message and status in a
 * ResultDomain with null as the third value.
 */
package com.prisalin.sdk.android.domain.usecase.pay;

import com.prisalin.sdk.android.domain.model.ResultDomain;
import com.prisalin.sdk.android.domain.model.pay.ImageDomain;
import com.prisalin.sdk.android.domain.model.pay.TicketInfoDomain;
import com.prisalin.sdk.android.domain.usecase.Mapper;
import com.prisalin.sdk.network.model.pay.ResponseTicketInfo;

import java.util.ArrayList;

public final class MapperTicketInfo implements Mapper<ResponseTicketInfo, TicketInfoDomain> {

    public MapperTicketInfo() {
    }

    @Override
    public TicketInfoDomain map(ResponseTicketInfo responseTicketInfo) {
        ArrayList<ImageDomain> imageDomain = new ArrayList<>();
        // getImages() must not be null, and an empty list gives an empty image list. Each image
        // gets its list index, so images [x, y] become ImageDomain(0, x) and ImageDomain(1, y).
        for (int i = 0; i < responseTicketInfo.getImages().size(); i++) {
            imageDomain.add(new ImageDomain(i, responseTicketInfo.getImages().get(i)));
        }
        return new TicketInfoDomain(new ResultDomain(responseTicketInfo.getResult().getMessage(), responseTicketInfo.getResult().getStatus(), null), responseTicketInfo.getAmount(), responseTicketInfo.getCertFile(), imageDomain, responseTicketInfo.getWalletBalance());
    }
}
