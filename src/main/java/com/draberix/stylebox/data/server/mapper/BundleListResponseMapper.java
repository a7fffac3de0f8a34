/*
 * Builds a new list of StyleBoxViewModel cards from a bundle list response, one per collection
 * style in server order. Each card gets the style's basic fields, up to three cropped product
 * thumbnails and prices looked up by style id in the response's separate price list. It also gets
 * the first brand, if any, and the remaining time. Prices are copied as they are, except the
 * discount, which is divided by 10 when positive. An empty list is returned when the response has
 * no styles or getFileServerUrl() returns null.
 */
package com.draberix.stylebox.data.server.mapper;

import com.draberix.DataModelMapper;
import com.draberix.common.datamodels.viewmodel.BrandViewModel;
import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.stylebox.data.server.Brand;
import com.draberix.stylebox.data.server.BundlePriceInfo;
import com.draberix.stylebox.data.server.CollectionStyle;
import com.draberix.stylebox.data.server.Product;
import com.draberix.stylebox.data.server.ServerBundleListResponse;
import com.draberix.stylebox.data.viewmodel.RemainingTimeViewModel;
import com.draberix.stylebox.data.viewmodel.StyleBoxViewModel;
import com.draberix.view.images.BaseImageSizeEnum;
import com.draberix.view.images.ServerImageCropper;

import java.util.ArrayList;
import java.util.List;

public class BundleListResponseMapper extends DataModelMapper<ServerBundleListResponse, List<StyleBoxViewModel>> {
    public BundleListResponseMapper(ServerBundleListResponse serverDataModel, List<StyleBoxViewModel> viewModel) {
        super(serverDataModel, viewModel);
    }

    @Override
    public List<StyleBoxViewModel> transform() {
        List<StyleBoxViewModel> result = new ArrayList<>();
        // The base URL is read once and reused for every style image, product thumbnail and brand
        // logo URL.
        String fileServerUrl = ServerUrlsContainer.getInstance().getFileServerUrl();

        if (serverDataModel.getCollectionStyle() != null && fileServerUrl != null) {
            for (int i = 0; i < serverDataModel.getCollectionStyle().size(); i++) {
                StyleBoxViewModel styleBoxViewModel = new StyleBoxViewModel();
                styleBoxViewModel.setId(String.valueOf(serverDataModel.getCollectionStyle().get(i).getId()));
                styleBoxViewModel.setTitle(serverDataModel.getCollectionStyle().get(i).getTitle());
                styleBoxViewModel.setImageUrl(fileServerUrl + serverDataModel.getCollectionStyle().get(i).getImagePath());
                styleBoxViewModel.setCategoryId(String.valueOf(serverDataModel.getCollectionStyle().get(i).getCategoryid()));

                // getProducts() must be non-null. hasMoreImages is set only when there are more
                // than three products, since only the first three get thumbnails; with exactly
                // three it is left untouched.
                if (serverDataModel.getCollectionStyle().get(i).getProducts().size() > 3) {
                    styleBoxViewModel.setHasMoreImages(true);
                }

                try {
                    // With two products, the first two URLs are set and get(2) throws, so the
                    // third stays unset.
                    styleBoxViewModel.setProduct1ImageUrl(ServerImageCropper.cropImage(fileServerUrl + serverDataModel.getCollectionStyle().get(i).getProducts().get(0).getImagePath(), BaseImageSizeEnum.SIZE_180));
                    styleBoxViewModel.setProduct2ImageUrl(ServerImageCropper.cropImage(fileServerUrl + serverDataModel.getCollectionStyle().get(i).getProducts().get(1).getImagePath(), BaseImageSizeEnum.SIZE_180));
                    styleBoxViewModel.setProduct3ImageUrl(ServerImageCropper.cropImage(fileServerUrl + serverDataModel.getCollectionStyle().get(i).getProducts().get(2).getImagePath(), BaseImageSizeEnum.SIZE_180));
                } catch (IndexOutOfBoundsException ignored) {
                    // styles with fewer than three products keep the remaining image urls unset
                }

                // Each style does a linear search over all price entries; getBundlePriceInfo()
                // must be non-null. If no entry matches, the card's prices stay unset.
                for (int j = 0; j < serverDataModel.getBundlePriceInfo().size(); j++) {
                    // Ids are compared with equals, and the break makes the first matching entry
                    // win if ids repeat.
                    if (serverDataModel.getBundlePriceInfo().get(j).getId().equals(serverDataModel.getCollectionStyle().get(i).getId())) {
                        styleBoxViewModel.setTotalPrice(serverDataModel.getBundlePriceInfo().get(j).getPriceInfo().getTotalPriceWithoutBundle());
                        styleBoxViewModel.setPayablePrice(serverDataModel.getBundlePriceInfo().get(j).getPriceInfo().getTotalPriceWithBundle());
                        styleBoxViewModel.setDiscount(serverDataModel.getBundlePriceInfo().get(j).getPriceInfo().getTotalBundleDiscount());

                        // Only a positive discount is scaled: a discount of 250 is stored as 25,
                        // while zero or a negative value is kept as copied.
                        if (styleBoxViewModel.getDiscountValue() > 0) {
                            styleBoxViewModel.setDiscount(styleBoxViewModel.getDiscountValue() / 10);
                        }

                        break;
                    }
                }

                // Only the first brand of a style is shown; a null or empty brand list leaves the
                // card without a brand view model.
                if (serverDataModel.getCollectionStyle().get(i).getBrands() != null && !serverDataModel.getCollectionStyle().get(i).getBrands().isEmpty()) {
                    BrandViewModel brandViewModel = new BrandViewModel();
                    brandViewModel.setId(String.valueOf(serverDataModel.getCollectionStyle().get(i).getBrands().get(0).getId()));
                    brandViewModel.setEnglishTitle(serverDataModel.getCollectionStyle().get(i).getBrands().get(0).getEnTitle());
                    // The title is the Farsi title; when getFaTitle() is null, it falls back
                    // to the English title.
                    if (serverDataModel.getCollectionStyle().get(i).getBrands().get(0).getFaTitle() == null) {
                        brandViewModel.setTitle(brandViewModel.getEnglishTitle());
                    } else {
                        brandViewModel.setTitle(String.valueOf(serverDataModel.getCollectionStyle().get(i).getBrands().get(0).getFaTitle()));
                    }
                    // The logo path is joined to the base URL without cropping.
                    brandViewModel.setLogo(fileServerUrl + serverDataModel.getCollectionStyle().get(i).getBrands().get(0).getLogoPath());
                    brandViewModel.setType(serverDataModel.getCollectionStyle().get(i).getBrands().get(0).getShowType());
                    styleBoxViewModel.setBrandViewModel(brandViewModel);
                }

                // Each style gets its own RemainingTimeViewModel, left at its defaults when there
                // is no end time.
                RemainingTimeViewModel remainingTimeViewModel = new RemainingTimeViewModel();
                if (serverDataModel.getCollectionStyle().get(i).getToDateTime() != null) {
                    remainingTimeViewModel.setDay(serverDataModel.getCollectionStyle().get(i).getToDateTime().getDay());
                    remainingTimeViewModel.setHour(serverDataModel.getCollectionStyle().get(i).getToDateTime().getHour());
                    remainingTimeViewModel.setMin(serverDataModel.getCollectionStyle().get(i).getToDateTime().getMinute());
                }

                styleBoxViewModel.setRemainingTimeViewModel(remainingTimeViewModel);
                result.add(styleBoxViewModel);
            }
        }
        return result;
    }
}
