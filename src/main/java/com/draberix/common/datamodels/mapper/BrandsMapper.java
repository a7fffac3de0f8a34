/*
 * Maps a list of server brands by running a BrandMapper on each one with a fresh BrandViewModel
 * and appending the results, in order, to the supplied list. A null source leaves the list
 * unchanged, and entries already in the supplied list are kept.
 */
package com.draberix.common.datamodels.mapper;

import com.draberix.DataModelMapper;
import com.draberix.common.datamodels.server.Brand;
import com.draberix.common.datamodels.viewmodel.BrandViewModel;

import java.util.List;

public class BrandsMapper extends DataModelMapper<List<Brand>, List<BrandViewModel>> {

    public BrandsMapper(List<Brand> source, List<BrandViewModel> viewModel) {
        super(source, viewModel);
    }

    @Override
    public List<BrandViewModel> transform() {
        if (serverDataModel != null) {
            for (int i = 0; i < serverDataModel.size(); i++) {
                BrandMapper brandMapper = new BrandMapper(serverDataModel.get(i), new BrandViewModel());
                viewModel.add(brandMapper.transform());
            }
        }
        return viewModel;
    }
}
