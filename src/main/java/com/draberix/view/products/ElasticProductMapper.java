package com.draberix.view.products;

import com.draberix.DataModelMapper;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.view.images.BaseImageSizeEnum;
import com.draberix.view.images.ServerImageCropper;
import com.draberix.view.products.server.ElasticProductViewModel;

/**
 * Maps one search document onto a product cell: the brand is the primary title, the Persian
 * title the secondary one. MinPriceList is the price before discount and MinPrice the price paid;
 * when they are equal the primary price is left 0 so no struck-through price is shown.
 */
public class ElasticProductMapper extends DataModelMapper<ElasticProductViewModel, ProductViewModel> {

    public ElasticProductMapper(ElasticProductViewModel serverDataModel, ProductViewModel viewModel) {
        super(serverDataModel, viewModel);
    }

    @Override
    public ProductViewModel transform() {
        viewModel.setId(String.valueOf(serverDataModel.getId()));
        viewModel.setPrimaryTitle(serverDataModel.getProductBrand());
        viewModel.setSecondaryTitle(serverDataModel.getFaTitle());
        if (serverDataModel.getImagePath() != null) {
            viewModel.setThumbnailUrl(ServerImageCropper.cropImage(ServerUrlsContainer.getInstance().getFileServerUrl()
                    + serverDataModel.getImagePath(), BaseImageSizeEnum.SIZE_350));
        }
        long price = serverDataModel.getMinPrice() != null ? serverDataModel.getMinPrice() : 0;
        long listPrice = serverDataModel.getMinPriceList() != null ? serverDataModel.getMinPriceList() : 0;
        viewModel.setDiscountedPriceValue(price);
        if (listPrice > price) {
            viewModel.setPrimaryPriceValue(listPrice);
            viewModel.setOnSale(true);
        }
        viewModel.setHasGift(Boolean.TRUE.equals(serverDataModel.getHasGift()));
        viewModel.setExitStatus(serverDataModel.getExistStatus());
        return viewModel;
    }
}
