/*
 * Fills the supplied StyleBoxDetailsViewModel from a bundle page response. It sets the style's id,
 * title, category and full image URL, then builds one StyleBoxProductViewModel per product,
 * including its sizes. It then sets the bundle price totals and the remaining time. The view model
 * given to the constructor is mutated and returned. Products are appended to its existing product
 * list, so each call adds another full set of entries. Every price written here is the server
 * value multiplied by 10.
 */
package com.draberix.stylebox.data.server.mapper;

import com.draberix.DataModelMapper;
import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.pdp.viewmodel.SizeViewModel;
import com.draberix.stylebox.data.server.Product;
import com.draberix.stylebox.data.server.ServerBundlePageResponse;
import com.draberix.stylebox.data.server.Size;
import com.draberix.stylebox.data.viewmodel.RemainingTimeViewModel;
import com.draberix.stylebox.data.viewmodel.StyleBoxDetailsViewModel;
import com.draberix.stylebox.data.viewmodel.StyleBoxProductViewModel;
import com.draberix.view.images.BaseImageSizeEnum;
import com.draberix.view.images.ServerImageCropper;

public class BundleDetailsMapper extends DataModelMapper<ServerBundlePageResponse, StyleBoxDetailsViewModel> {
    public BundleDetailsMapper(ServerBundlePageResponse serverDataModel, StyleBoxDetailsViewModel viewModel) {
        super(serverDataModel, viewModel);
    }

    @Override
    public StyleBoxDetailsViewModel transform() {
        // getStyle() is dereferenced without a null check here and throughout, so the response
        // must carry a style.
        viewModel.setId(String.valueOf(serverDataModel.getStyle().getId()));
        viewModel.setTitle(serverDataModel.getStyle().getTitle());
        viewModel.setCategoryId(String.valueOf(serverDataModel.getStyle().getCategoryid()));
        // The style image path is joined to the file server base URL uncropped, unlike the product
        // images below, which are cropped to SIZE_350.
        viewModel.setImageUrl(ServerUrlsContainer.getInstance().getFileServerUrl() + serverDataModel.getStyle().getImagePath());

        // Products are visited in server order, so the product view models keep that order;
        // getProducts() must not be null.
        for (int i = 0; i < serverDataModel.getStyle().getProducts().size(); i++) {
            StyleBoxProductViewModel styleBoxProductViewModel = new StyleBoxProductViewModel();
            styleBoxProductViewModel.setProductTitle(serverDataModel.getStyle().getProducts().get(i).getProductFaTitle());
            styleBoxProductViewModel.setProductId(String.valueOf(serverDataModel.getStyle().getProducts().get(i).getProductId()));
            // A minimum price of 1200 is stored as 12000.
            styleBoxProductViewModel.setPrice(serverDataModel.getStyle().getProducts().get(i).getMinPrice() * 10L);
            styleBoxProductViewModel.setImageUrl(
                    ServerImageCropper.cropImage(ServerUrlsContainer.getInstance().getFileServerUrl() + serverDataModel.getStyle().getProducts().get(i).getImagePath(),
                            BaseImageSizeEnum.SIZE_350));
            styleBoxProductViewModel.setBrandTitle(serverDataModel.getStyle().getProducts().get(i).getBrandTitle());
            styleBoxProductViewModel.setExist(serverDataModel.getStyle().getProducts().get(i).isAvailable());

            // A product with a null size list gets no size entries, the same result as an empty
            // list.
            if (serverDataModel.getStyle().getProducts().get(i).getSizes() != null){
                for (int j = 0; j < serverDataModel.getStyle().getProducts().get(i).getSizes().size(); j++) {
                    SizeViewModel sizeViewModel = new SizeViewModel();
                    sizeViewModel.setId(String.valueOf(serverDataModel.getStyle().getProducts().get(i).getSizes().get(j).getId()));
                    sizeViewModel.setTitle(serverDataModel.getStyle().getProducts().get(i).getSizes().get(j).getTitle());
                    // The size's enabled flag becomes its availability.
                    sizeViewModel.setIs_available(serverDataModel.getStyle().getProducts().get(i).getSizes().get(j).getEnabled());
                    styleBoxProductViewModel.getSizeViewModels().add(sizeViewModel);
                }
            }

            viewModel.getProductViewModels().add(styleBoxProductViewModel);
        }

        // getBundlePriceInfo() must be non-null. Each total is scaled on its own rather than
        // derived from the others: totals of 5000 without the bundle and 4500 with it become 50000
        // and 45000.
        viewModel.setTotalPrice(serverDataModel.getStyle().getBundlePriceInfo().getTotalPriceWithoutBundle() * 10L);
        viewModel.setPayablePrice(serverDataModel.getStyle().getBundlePriceInfo().getTotalPriceWithBundle() * 10L);
        viewModel.setDiscount(serverDataModel.getStyle().getBundlePriceInfo().getTotalBundleDiscount() * 10L);

        // A RemainingTimeViewModel is always set; when the style has no end time, its fields keep
        // their defaults.
        RemainingTimeViewModel remainingTimeViewModel = new RemainingTimeViewModel();
        if (serverDataModel.getStyle().getToDateTime() != null) {
            remainingTimeViewModel.setDay(serverDataModel.getStyle().getToDateTime().getDay());
            remainingTimeViewModel.setMin(serverDataModel.getStyle().getToDateTime().getMinute());
            remainingTimeViewModel.setHour(serverDataModel.getStyle().getToDateTime().getHour());
        }
        viewModel.setRemainingTimeViewModel(remainingTimeViewModel);

        return viewModel;
    }
}
