/*
 * Converts the server's next-purchase response into a list of view models for the cart screen.
 * Each server item is copied field by field into a new NextPurchaseItemViewModel. Prices, titles
 * and ids keep their server strings. The image path is rewritten for size 350, and a separate
 * analytics price is derived from Payable.
 */
package com.draberix.cart.nextpurchase.mapper;

import com.draberix.DataModelMapper;
import com.draberix.cart.nextpurchase.NextPurchaseItemViewModel;
import com.draberix.cart.nextpurchase.server.ServerNextPurchaseViewModelResponse;
import com.draberix.utils.NumberConverter;
import com.draberix.view.images.BaseImageSizeEnum;
import com.draberix.view.images.ServerImageCropper;

import java.util.ArrayList;

public class NextPurchaseMapper extends DataModelMapper<ServerNextPurchaseViewModelResponse, ArrayList<NextPurchaseItemViewModel>> {

    public NextPurchaseMapper(ServerNextPurchaseViewModelResponse serverDataModel, ArrayList<NextPurchaseItemViewModel> clientDataModels) {
        super(serverDataModel, clientDataModels);
    }

    @Override
    public ArrayList<NextPurchaseItemViewModel> transform() {

        // A fresh list is built on each transform, so the clientDataModels passed to the
        // constructor are not filled in here.
        final ArrayList<NextPurchaseItemViewModel> nextPurchaseItemViewModels = new ArrayList<>();

        // getNextPurchaseItems must be non-null, because size() is called on it; an empty list
        // yields an empty result.
        for (int y = 0; y < serverDataModel.getNextPurchaseItems().size(); y++) {
            NextPurchaseItemViewModel nextPurchaseItemViewModel = new NextPurchaseItemViewModel();
            nextPurchaseItemViewModel.setProductId(serverDataModel.getNextPurchaseItems().get(y).getProductId());
            nextPurchaseItemViewModel.setProductName(serverDataModel.getNextPurchaseItems().get(y).getFaTitle());
            nextPurchaseItemViewModel.setUnitPrice(serverDataModel.getNextPurchaseItems().get(y).getPrice());
            // Commas are stripped, the digits go through NumberConverter, and a "0" is appended as
            // text: Payable "1,250" becomes "1250" and then "12500".
            nextPurchaseItemViewModel.setAnalyticPrice(NumberConverter.convertToEnglishNumber(serverDataModel.getNextPurchaseItems().get(y).getPayable().replace(",", ""))+"0");
            nextPurchaseItemViewModel.setTotalPrice(serverDataModel.getNextPurchaseItems().get(y).getPayable());
            // Only the image path goes through ServerImageCropper; the other values are copied as
            // received.
            nextPurchaseItemViewModel.setImagePath(ServerImageCropper.cropImage(serverDataModel.getNextPurchaseItems().get(y).getImagePath(), BaseImageSizeEnum.SIZE_350));
            nextPurchaseItemViewModel.setItemId(serverDataModel.getNextPurchaseItems().get(y).getId());
            nextPurchaseItemViewModel.setSizeTitle(serverDataModel.getNextPurchaseItems().get(y).getProductSize());
            nextPurchaseItemViewModel.setSizeId(serverDataModel.getNextPurchaseItems().get(y).getProductSize());
            nextPurchaseItemViewModel.setStatus(serverDataModel.getNextPurchaseItems().get(y).getStatus());

            nextPurchaseItemViewModels.add(nextPurchaseItemViewModel);
        }

        return nextPurchaseItemViewModels;
    }
}
