/*
 * Copies one server brand into its view model. The numeric id becomes a string, the logo path is
 * prefixed with the file server URL, and the English title becomes the title. The passed view
 * model is filled in and returned.
 */
package com.draberix.common.datamodels.mapper;

import com.draberix.DataModelMapper;
import com.draberix.common.datamodels.server.Brand;
import com.draberix.common.datamodels.viewmodel.BrandViewModel;
import com.draberix.helper.webservice.ServerUrlsContainer;

public class BrandMapper extends DataModelMapper<Brand, BrandViewModel> {

    public BrandMapper(Brand source, BrandViewModel viewModel) {
        super(source, viewModel);
    }

    @Override
    public BrandViewModel transform() {
        viewModel.setId(String.valueOf(serverDataModel.getId()));
        viewModel.setLogo(ServerUrlsContainer.getInstance().getFileServerUrl() + serverDataModel.getLogoPath());
        viewModel.setTitle(serverDataModel.getEnTitle());

        return viewModel;
    }
}
