/*
 * Builds the brand details screen model from one server response by filling the view model passed
 * to the constructor. It sets the id, the title, the logo URL and the HTML-decoded description,
 * then adds a category list produced by CategoryListMapper and the banner image paths.
 */
package com.draberix.brand.branddetails.viewmodel.mapper;

import com.draberix.DataModelMapper;
import com.draberix.brand.branddetails.viewmodel.BrandDetailsViewModel;
import com.draberix.brand.branddetails.viewmodel.server.ServerBrandDetailsResponse;
import com.draberix.common.datamodels.mapper.CategoryListMapper;
import com.draberix.common.datamodels.viewmodel.Level1CategoryViewModel;
import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.view.Util;

import java.util.ArrayList;

public class BrandDetailsMapper extends DataModelMapper<ServerBrandDetailsResponse, BrandDetailsViewModel> {

    public BrandDetailsMapper(ServerBrandDetailsResponse response, BrandDetailsViewModel model) {
        super(response, model);
    }

    @Override
    public BrandDetailsViewModel transform() {

        viewModel.setId(String.valueOf(serverDataModel.getCurrentBrand().getId()));

        // A show type of 1 picks EnTitle, and any other value, such as 0 or 2, picks FaTitle. The
        // Long is unboxed for this comparison, so it must be non-null here.
        if (serverDataModel.getCurrentBrand().getShowType() == 1)
            viewModel.setTitle(serverDataModel.getCurrentBrand().getEnTitle());
        else
            viewModel.setTitle(serverDataModel.getCurrentBrand().getFaTitle());

        // The logo path is joined directly onto the file server URL from the shared container and
        // no separator is added, so any slash between them has to come from one of the two
        // strings.
        viewModel.setLogoUrl(ServerUrlsContainer.getInstance().getFileServerUrl() + serverDataModel.getCurrentBrand().getLogoPath());
        viewModel.setDescription(Util.fromHtml(serverDataModel.getCurrentBrand().getDescription()));

        ArrayList<Level1CategoryViewModel> categoryModels = new ArrayList<>();
        // The freshly made empty list is filled by CategoryListMapper, and the variable is then
        // replaced by whatever that mapper's transform returns.
        categoryModels = new CategoryListMapper(serverDataModel.getCategoryModel().getSideBarItems(), categoryModels).transform();
        viewModel.setCategories(categoryModels);

        if (serverDataModel.getBrandBanners() != null) {
            for (int i = 0; i < serverDataModel.getBrandBanners().size(); i++) {
                // Paths are appended, so mapping the same model twice repeats them.
                viewModel.getBannerImageUrls().add(serverDataModel.getBrandBanners().get(i).getBannerPath());
            }
        }
        return viewModel;
    }
}
