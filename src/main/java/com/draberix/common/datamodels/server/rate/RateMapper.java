/*
 * Maps a server rating response into the rating view model by copying average and count onto the
 * model passed to the constructor.
 */
package com.draberix.common.datamodels.server.rate;

import com.draberix.DataModelMapper;
import com.draberix.pdp.viewmodel.RateViewModel;

public class RateMapper extends DataModelMapper<ServerRateResponse, RateViewModel> {

    public RateMapper(ServerRateResponse serverDataModel, RateViewModel viewModel) {
        super(serverDataModel, viewModel);
    }

    @Override
    public RateViewModel transform() {
        // The base is fixed at 5 and is not read from the response.
        viewModel.setBase(5L);
        viewModel.setAverage(serverDataModel.getRatesAverage());
        viewModel.setCount(serverDataModel.getRatesCount());
        return viewModel;
    }
}
