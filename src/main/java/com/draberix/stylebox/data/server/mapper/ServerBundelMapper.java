/*
 * Fills the supplied StyleBoxViewModel from a single Style, building the same card as the list
 * mapper but reading the price info directly from the style. The same view model is mutated and
 * returned. Prices, including the discount, are copied without any scaling.
 */
package com.draberix.stylebox.data.server.mapper;

import com.draberix.DataModelMapper;
import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.stylebox.data.server.Product;
import com.draberix.stylebox.data.server.Style;
import com.draberix.stylebox.data.viewmodel.RemainingTimeViewModel;
import com.draberix.stylebox.data.viewmodel.StyleBoxViewModel;
import com.draberix.view.images.BaseImageSizeEnum;
import com.draberix.view.images.ServerImageCropper;

public class ServerBundelMapper extends DataModelMapper<Style, StyleBoxViewModel> {
    public ServerBundelMapper(Style serverDataModel, StyleBoxViewModel viewModel) {
        super(serverDataModel, viewModel);
    }

    @Override
    public StyleBoxViewModel transform() {
        // The base URL is read once and reused for the cover image and all thumbnails.
        String fileServerUrl = ServerUrlsContainer.getInstance().getFileServerUrl();

        viewModel.setId(String.valueOf(serverDataModel.getId()));
        viewModel.setTitle(serverDataModel.getTitle());
        viewModel.setImageUrl(fileServerUrl + serverDataModel.getImagePath());
        viewModel.setCategoryId(String.valueOf(serverDataModel.getCategoryid()));

        // getProducts() must be non-null; the flag is set only for more than three products and is
        // otherwise left as it was.
        if (serverDataModel.getProducts().size() > 3) {
            viewModel.setHasMoreImages(true);
        }

        try {
            // With one product, only the first thumbnail is set; get(1) throws and ends the block.
            viewModel.setProduct1ImageUrl(ServerImageCropper.cropImage(fileServerUrl + serverDataModel.getProducts().get(0).getImagePath(), BaseImageSizeEnum.SIZE_180));
            viewModel.setProduct2ImageUrl(ServerImageCropper.cropImage(fileServerUrl + serverDataModel.getProducts().get(1).getImagePath(), BaseImageSizeEnum.SIZE_180));
            viewModel.setProduct3ImageUrl(ServerImageCropper.cropImage(fileServerUrl + serverDataModel.getProducts().get(2).getImagePath(), BaseImageSizeEnum.SIZE_180));
        } catch (IndexOutOfBoundsException ignored) {
            // styles with fewer than three products keep the remaining image urls unset
        }
        // Any exception while reading price info, such as a null getBundlePriceInfo(), is
        // swallowed. A failure before any setter leaves the prices as they were, while a later
        // failure keeps the prices already written.
        try {
            viewModel.setTotalPrice(serverDataModel.getBundlePriceInfo().getTotalPriceWithoutBundle());
            viewModel.setPayablePrice(serverDataModel.getBundlePriceInfo().getTotalPriceWithBundle());
            viewModel.setDiscount(serverDataModel.getBundlePriceInfo().getTotalBundleDiscount());

        } catch (Exception e) {

        }

        // The remaining time is always set, with default fields when getToDateTime() is null.
        RemainingTimeViewModel remainingTimeViewModel = new RemainingTimeViewModel();
        if (serverDataModel.getToDateTime() != null) {
            remainingTimeViewModel.setDay(serverDataModel.getToDateTime().getDay());
            remainingTimeViewModel.setHour(serverDataModel.getToDateTime().getHour());
            remainingTimeViewModel.setMin(serverDataModel.getToDateTime().getMinute());
        }

        viewModel.setRemainingTimeViewModel(remainingTimeViewModel);
        return viewModel;
    }
}
